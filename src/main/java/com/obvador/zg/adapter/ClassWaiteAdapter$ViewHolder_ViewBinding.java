/*
 * Connects each field of a ClassWaiteAdapter.ViewHolder to its view in a row layout and clears
 * them on request. The constructor finds one image, four text views and three clickable layouts by
 * id inside the source view. unbind sets all eight back to null.
 */
package com.obvador.zg.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvador.zg.R;

public class ClassWaiteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassWaiteAdapter.ViewHolder target;

  @UiThread
  public ClassWaiteAdapter$ViewHolder_ViewBinding(ClassWaiteAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, naming the field from the
    // quoted text.
    target.teacherPic = Utils.findRequiredViewAsType(source, R.id.default_head_img, "field 'teacherPic'", ImageView.class);
    target.classTime = Utils.findRequiredViewAsType(source, R.id.class_time, "field 'classTime'", TextView.class);
    target.className = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'className'", TextView.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'teacherName'", TextView.class);
    target.classType = Utils.findRequiredViewAsType(source, R.id.class_type, "field 'classType'", TextView.class);
    // The three RelativeLayout fields are the row's tap targets that ClassWaiteAdapter wires to
    // its callback.
    target.enterRelay = Utils.findRequiredViewAsType(source, R.id.relay_enter_class, "field 'enterRelay'", RelativeLayout.class);
    target.idWatchWork = Utils.findRequiredViewAsType(source, R.id.id_watch_work, "field 'idWatchWork'", RelativeLayout.class);
    target.cancelClass = Utils.findRequiredViewAsType(source, R.id.relay_cancel_class, "field 'cancelClass'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ClassWaiteAdapter.ViewHolder target = this.target;
    // Clearing a second time throws, since the first unbind already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teacherPic = null;
    target.classTime = null;
    target.className = null;
    target.teacherName = null;
    target.classType = null;
    target.enterRelay = null;
    target.idWatchWork = null;
    target.cancelClass = null;
  }
}
