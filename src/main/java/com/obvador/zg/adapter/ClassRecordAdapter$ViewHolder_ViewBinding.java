/*
 * Connects each field of a ClassRecordAdapter.ViewHolder to its view in a row layout and later
 * clears those references. The constructor looks up eight views by id inside the given row view
 * and stores them on the holder. unbind drops them again and can run only once per binding.
 */
package com.obvador.zg.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvador.zg.R;

public class ClassRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassRecordAdapter.ViewHolder target;

  @UiThread
  public ClassRecordAdapter$ViewHolder_ViewBinding(ClassRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view found has another
    // type, and the quoted text names the field in that error.
    target.imageClassCheck = Utils.findRequiredViewAsType(source, R.id.image_class_check, "field 'imageClassCheck'", ImageView.class);
    target.className = Utils.findRequiredViewAsType(source, R.id.class_title_content, "field 'className'", TextView.class);
    target.classPaystate = Utils.findRequiredViewAsType(source, R.id.class_pay_state, "field 'classPaystate'", TextView.class);
    target.titleRechargeHours = Utils.findRequiredViewAsType(source, R.id.id_title_recharge_hours, "field 'titleRechargeHours'", TextView.class);
    target.tvFreeHours = Utils.findRequiredViewAsType(source, R.id.id_title_free_hours, "field 'tvFreeHours'", TextView.class);
    target.tvActualPay = Utils.findRequiredViewAsType(source, R.id.id_title_actual_payment, "field 'tvActualPay'", TextView.class);
    target.tvTradeTime = Utils.findRequiredViewAsType(source, R.id.id_title_trade_time, "field 'tvTradeTime'", TextView.class);
    target.tvContentLong = Utils.findRequiredViewAsType(source, R.id.class_title_content_long, "field 'tvContentLong'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassRecordAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageClassCheck = null;
    target.className = null;
    target.classPaystate = null;
    target.titleRechargeHours = null;
    target.tvFreeHours = null;
    target.tvActualPay = null;
    target.tvTradeTime = null;
    target.tvContentLong = null;
  }
}
