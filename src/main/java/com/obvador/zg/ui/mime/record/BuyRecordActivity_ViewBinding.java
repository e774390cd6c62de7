/*
 * ButterKnife binder for BuyRecordActivity. The constructor finds the RecyclerView, the refresh
 * layout and the back button under the given root, and routes the back click to onViewClicked.
 * unbind clears these again. The one-argument constructor uses the window's decor view as the
 * root.
 */
package com.obvador.zg.ui.mime.record;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvador.zg.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BuyRecordActivity_ViewBinding implements Unbinder {
  private BuyRecordActivity target;

  private View webBarBackView;

  public BuyRecordActivity_ViewBinding(BuyRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyRecordActivity_ViewBinding(final BuyRecordActivity target, View source) {
    this.target = target;

    // Required lookups: a missing or wrongly typed view fails here at bind time.
    target.dataReccord = Utils.findRequiredViewAsType(source, R.id.class_view_recyle, "field 'dataReccord'", RecyclerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.web_bar_back, "method 'onViewClicked'");
    webBarBackView = view;
    // Debouncing suppresses rapid repeat taps on the back button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BuyRecordActivity target = this.target;
    // target is nulled on the first unbind, so a second call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataReccord = null;
    target.refreshlayout = null;

    webBarBackView.setOnClickListener(null);
    webBarBackView = null;
  }
}
