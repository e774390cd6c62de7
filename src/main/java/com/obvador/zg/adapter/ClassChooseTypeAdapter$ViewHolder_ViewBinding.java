/*
 * Binds and releases the three views of a course-choice row. The image, frame and background found
 * by id are stored in the holder fields, and unbind clears them again.
 */
package com.obvador.zg.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvador.zg.R;

public class ClassChooseTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassChooseTypeAdapter.ViewHolder target;

  @UiThread
  public ClassChooseTypeAdapter$ViewHolder_ViewBinding(ClassChooseTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the row or names a view of another class.
    target.imageClassCheck = Utils.findRequiredViewAsType(source, R.id.tv_game_name_id, "field 'imageClassCheck'", ImageView.class);
    target.classChooseAngle = Utils.findRequiredViewAsType(source, R.id.frame_layout_choose, "field 'classChooseAngle'", FrameLayout.class);
    target.layoutBg = Utils.findRequiredViewAsType(source, R.id.relayout_choose_class_bg, "field 'layoutBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassChooseTypeAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageClassCheck = null;
    target.classChooseAngle = null;
    target.layoutBg = null;
  }
}
