/*
 * Binds and releases the eleven views of a finished-lesson row. The constructor looks up each id
 * in the row and writes the view into the matching holder field. The fields are a teacher picture,
 * four text fields for name, time, lesson and type, an enter label, and five RelativeLayouts that
 * the adapter uses as click targets. unbind clears the stored holder first and then nulls each
 * field, so a second call fails at the null check.
 */
package com.obvador.zg.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvador.zg.R;

public class ClassFinishAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassFinishAdapter.ViewHolder target;

  @UiThread
  public ClassFinishAdapter$ViewHolder_ViewBinding(ClassFinishAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the found view is not of the
    // requested class, and the message names the field.
    target.teacherPic = Utils.findRequiredViewAsType(source, R.id.teacher_head_img, "field 'teacherPic'", ImageView.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'teacherName'", TextView.class);
    target.classTime = Utils.findRequiredViewAsType(source, R.id.class_time, "field 'classTime'", TextView.class);
    target.className = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'className'", TextView.class);
    target.classType = Utils.findRequiredViewAsType(source, R.id.class_type, "field 'classType'", TextView.class);
    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter_class, "field 'tvEnter'", TextView.class);
    target.relativeLayoutShowClass = Utils.findRequiredViewAsType(source, R.id.relay_back_to_show, "field 'relativeLayoutShowClass'", RelativeLayout.class);
    target.relativeLayoutShowPPt = Utils.findRequiredViewAsType(source, R.id.relay_show_class_ppt, "field 'relativeLayoutShowPPt'", RelativeLayout.class);
    target.relativeLayoutShowWork = Utils.findRequiredViewAsType(source, R.id.relay_show_work_ppt, "field 'relativeLayoutShowWork'", RelativeLayout.class);
    target.teacherBack = Utils.findRequiredViewAsType(source, R.id.relayout_teacher_back, "field 'teacherBack'", RelativeLayout.class);
    target.teacherComment = Utils.findRequiredViewAsType(source, R.id.relay_give_teacher, "field 'teacherComment'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassFinishAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the holder reference before the fields makes unbind one-shot, because the check
    // above fails on any later call.
    this.target = null;

    target.teacherPic = null;
    target.teacherName = null;
    target.classTime = null;
    target.className = null;
    target.classType = null;
    target.tvEnter = null;
    target.relativeLayoutShowClass = null;
    target.relativeLayoutShowPPt = null;
    target.relativeLayoutShowWork = null;
    target.teacherBack = null;
    target.teacherComment = null;
  }
}
