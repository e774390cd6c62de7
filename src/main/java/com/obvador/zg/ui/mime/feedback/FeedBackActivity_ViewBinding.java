/*
 * ButterKnife binder for FeedBackActivity. The constructor finds the edit field and the two
 * clickable views under the given root and routes both clicks to onViewClicked. unbind later
 * clears those references and listeners. The one-argument constructor uses the window's decor view
 * as the root.
 */
package com.obvador.zg.ui.mime.feedback;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvador.zg.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View webBarBackView;

  private View submitView;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    // Required lookup: a missing or wrongly typed view fails here at bind time, not at first use.
    target.helpEdit = Utils.findRequiredViewAsType(source, R.id.help_feedback, "field 'helpEdit'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.web_bar_back, "method 'onViewClicked'");
    webBarBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on a button
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_comtent, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // target is nulled on the first unbind, so a second call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpEdit = null;

    webBarBackView.setOnClickListener(null);
    webBarBackView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
