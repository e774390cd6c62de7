/*
 * Connects each field of a StudyCenterAdapter.ViewHolder to its view in a row layout and clears
 * them later. The constructor finds one image, four text views and three linear layouts by id
 * inside the source view. unbind sets all eight back to null.
 */
package com.obvador.zg.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvador.zg.R;

public class StudyCenterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudyCenterAdapter.ViewHolder target;

  @UiThread
  public StudyCenterAdapter$ViewHolder_ViewBinding(StudyCenterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the found view has another
    // type, and the quoted text names the field in that error.
    target.imageClassCheck = Utils.findRequiredViewAsType(source, R.id.image_class_check, "field 'imageClassCheck'", ImageView.class);
    target.classTitle = Utils.findRequiredViewAsType(source, R.id.class_title_content, "field 'classTitle'", TextView.class);
    target.tvCourseWare = Utils.findRequiredViewAsType(source, R.id.tv_course_ware, "field 'tvCourseWare'", TextView.class);
    target.tvHomeContent = Utils.findRequiredViewAsType(source, R.id.tv_homework_content, "field 'tvHomeContent'", TextView.class);
    target.tvStudyReplay = Utils.findRequiredViewAsType(source, R.id.tv_study_replay, "field 'tvStudyReplay'", TextView.class);
    target.videoBack = Utils.findRequiredViewAsType(source, R.id.linear_video_back, "field 'videoBack'", LinearLayout.class);
    target.homeWork = Utils.findRequiredViewAsType(source, R.id.linea_home_work, "field 'homeWork'", LinearLayout.class);
    target.lineaPPT = Utils.findRequiredViewAsType(source, R.id.linear_ppt, "field 'lineaPPT'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudyCenterAdapter.ViewHolder target = this.target;
    // A second call throws, as the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageClassCheck = null;
    target.classTitle = null;
    target.tvCourseWare = null;
    target.tvHomeContent = null;
    target.tvStudyReplay = null;
    target.videoBack = null;
    target.homeWork = null;
    target.lineaPPT = null;
  }
}
