/*
 * Binds and releases the three views of a package row. The check box, package name and price text
 * are found by id and stored in the holder, and unbind clears them after marking the binding as
 * used.
 */
package com.obvador.zg.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvador.zg.R;

public class ClassPackageTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassPackageTypeAdapter.ViewHolder target;

  @UiThread
  public ClassPackageTypeAdapter$ViewHolder_ViewBinding(ClassPackageTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the row or names a view of another class.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_data_id, "field 'checkBox'", CheckBox.class);
    target.tvPackagename = Utils.findRequiredViewAsType(source, R.id.id_tv_package_name, "field 'tvPackagename'", TextView.class);
    target.tvPriceContent = Utils.findRequiredViewAsType(source, R.id.id_tv_price_content, "field 'tvPriceContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassPackageTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.tvPackagename = null;
    target.tvPriceContent = null;
  }
}
