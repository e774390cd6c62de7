/*
 * Looks up the three views of a TimeBarAdapter row by id and stores them in the holder's fields,
 * then clears them on unbind. The constructor has to run first. Unbind works once: it nulls
 * target, so a second call throws.
 */
package com.obvador.zg.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvador.zg.R;

public class TimeBarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TimeBarAdapter.ViewHolder target;

  @UiThread
  public TimeBarAdapter$ViewHolder_ViewBinding(TimeBarAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view is not of the requested
    // type, and the message names the field.
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.id_week, "field 'tvWeek'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.id_day, "field 'tvDay'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TimeBarAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeek = null;
    target.tvDay = null;
    target.layout = null;
  }
}
