/*
 * Connects StudyCenterActivity to its layout. The constructor looks up the class list and the two
 * clickable views in the given root, failing if any of them is absent, and sends both clicks to
 * onViewClicked. unbind undoes this once: it clears the list field and both listeners, so the
 * views no longer point back at the activity.
 */
package com.obvador.zg.ui.mime.studycenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvador.zg.R;

public class StudyCenterActivity_ViewBinding implements Unbinder {
  private StudyCenterActivity target;

  private View view7f0905a8;

  private View view7f090277;

  public StudyCenterActivity_ViewBinding(StudyCenterActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public StudyCenterActivity_ViewBinding(final StudyCenterActivity target, View source) {
    this.target = target;

    View view;
    target.classRecyclerView = Utils.findRequiredViewAsType(source, R.id.class_view_recyle, "field 'classRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.web_bar_back, "method 'onViewClicked'");
    view7f0905a8 = view;
    // The debouncing listener ignores further clicks until the main thread has run the reset it
    // posts after a click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lineay_choose_pop, "method 'onViewClicked'");
    view7f090277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StudyCenterActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classRecyclerView = null;

    view7f0905a8.setOnClickListener(null);
    view7f0905a8 = null;
    view7f090277.setOnClickListener(null);
    view7f090277 = null;
  }
}
