/*
 * Wires the settings activity's seven clickable views to its single onViewClicked handler. Each
 * view is looked up once, kept in a field and given a debouncing listener. unbind later removes
 * those listeners and drops every reference.
 */
package com.obvador.zg.ui.mime.system;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvador.zg.R;

/**
 * Binding the same activity twice leaves two listener sets, one from each binding. Only the
 * binding that is unbound gets cleared.
 */
public class SystemSettingActivity_ViewBinding implements Unbinder {
  private SystemSettingActivity target;

  /**
   * Each field holds one clicked view so that unbind can detach its listener. The hex suffix only
   * makes the field names distinct.
   */
  private View view7f0801c5;

  private View view7f080271;

  private View view7f080263;

  private View view7f080512;

  private View view7f080192;

  private View view7f080510;

  private View view7f08007a;

  public SystemSettingActivity_ViewBinding(SystemSettingActivity target) {
    // With no explicit root, the window's decor view is used, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public SystemSettingActivity_ViewBinding(final SystemSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The quoted text names the
    // binding in that error message.
    view = Utils.findRequiredView(source, R.id.feedback_relay, "method 'onViewClicked'");
    view7f0801c5 = view;
    // Once a click is taken, DebouncingOnClickListener ignores further clicks until its re-enable
    // runnable runs on the main thread. A quick double tap therefore reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.web_bar_back, "method 'onViewClicked'");
    view7f080271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_agreement_relay, "method 'onViewClicked'");
    view7f080263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_agreement_useer_relay, "method 'onViewClicked'");
    view7f080512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_back, "method 'onViewClicked'");
    view7f080192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_agreement_relay, "method 'onViewClicked'");
    view7f080510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_image_cache, "method 'onViewClicked'");
    view7f08007a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of silently running again on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The anonymous listeners capture the activity. Removing them stops the views from keeping a
    // destroyed activity reachable.
    view7f0801c5.setOnClickListener(null);
    view7f0801c5 = null;
    view7f080271.setOnClickListener(null);
    view7f080271 = null;
    view7f080263.setOnClickListener(null);
    view7f080263 = null;
    view7f080512.setOnClickListener(null);
    view7f080512 = null;
    view7f080192.setOnClickListener(null);
    view7f080192 = null;
    view7f080510.setOnClickListener(null);
    view7f080510 = null;
    view7f08007a.setOnClickListener(null);
    view7f08007a = null;
  }
}
