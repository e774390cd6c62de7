/*
 * Binds and releases the six views of a cancelled-lesson row. The constructor looks each view up
 * by id in the row and stores it in the matching holder field, and unbind empties those fields
 * again. One binding serves one holder, and unbind can run only once.
 */
package com.obvador.zg.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvador.zg.R;

public class ClassCancelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassCancelAdapter.ViewHolder target;

  @UiThread
  public ClassCancelAdapter$ViewHolder_ViewBinding(ClassCancelAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is of another class. A
    // layout change therefore fails at bind time rather than leaving a null field for later.
    target.teacherIcon = Utils.findRequiredViewAsType(source, R.id.id_teacher_head, "field 'teacherIcon'", ImageView.class);
    target.tvTeachName = Utils.findRequiredViewAsType(source, R.id.tv_teach_name, "field 'tvTeachName'", TextView.class);
    target.tvClassTime = Utils.findRequiredViewAsType(source, R.id.tv_class_time, "field 'tvClassTime'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_title_name, "field 'tvClassName'", TextView.class);
    target.tvClassType = Utils.findRequiredViewAsType(source, R.id.tv_class_type, "field 'tvClassType'", TextView.class);
    target.tvIsPayFree = Utils.findRequiredViewAsType(source, R.id.tv_is_pay_free, "field 'tvIsPayFree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassCancelAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teacherIcon = null;
    target.tvTeachName = null;
    target.tvClassTime = null;
    target.tvClassName = null;
    target.tvClassType = null;
    target.tvIsPayFree = null;
  }
}
