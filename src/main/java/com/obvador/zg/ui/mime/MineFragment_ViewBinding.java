/*
 * Connects MineFragment to its inflated layout. The constructor looks up five views into the
 * fragment's fields and attaches a click listener to nine views, each forwarding to onViewClicked.
 * Each clickable view is kept in its own field so that unbind can detach its listener later.
 * unbind clears the fragment's fields and every listener, and it may run only once: a second call
 * throws.
 */
package com.obvador.zg.ui.mime;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvador.zg.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. Null means the bindings have already been cleared.
   */
  private MineFragment target;

  /**
   * Each of these nine fields holds one clickable view from the constructor until unbind removes
   * its listener.
   */
  private View view2131298758;

  private View view2131298265;

  private View view2131298501;

  private View view2131298421;

  private View view2131298747;

  private View view2131298763;

  private View view2131298552;

  private View view2131298553;

  private View view2131297417;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type. The
    // description string names the field in that error.
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userName'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvLoginTime = Utils.findRequiredViewAsType(source, R.id.tv_login_time, "field 'tvLoginTime'", TextView.class);
    target.levelTv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'levelTv'", TextView.class);
    target.defaultHeadImage = Utils.findRequiredViewAsType(source, R.id.header_default_img, "field 'defaultHeadImage'", CircleImageView.class);
    // The local view is reused for each lookup, so each result is copied into its own field before
    // the next lookup.
    view = Utils.findRequiredView(source, R.id.relayout_setting, "method 'onViewClicked'");
    view2131298758 = view;
    // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself after
    // the previous one, so a fast double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relayout_self_info, "method 'onViewClicked'");
    view2131298265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.study_center_relay, "method 'onViewClicked'");
    view2131298501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relay_buy_class, "method 'onViewClicked'");
    view2131298421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_buy_record_relay, "method 'onViewClicked'");
    view2131298747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relayout_check_device, "method 'onViewClicked'");
    view2131298763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relay_invite_friend, "method 'onViewClicked'");
    view2131298552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_bg, "method 'onViewClicked'");
    view2131298553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last of the nine listeners. All of them call the same method, which tells them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.id_edit_img, "method 'onViewClicked'");
    view2131297417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call fails the check above instead of running the cleanup
    // again.
    this.target = null;

    target.userName = null;
    target.tvArea = null;
    target.tvLoginTime = null;
    target.levelTv = null;
    target.defaultHeadImage = null;

    // Removing each listener drops the anonymous class that refers to the fragment, and nulling
    // the field drops the view itself.
    view2131298758.setOnClickListener(null);
    view2131298758 = null;
    view2131298265.setOnClickListener(null);
    view2131298265 = null;
    view2131298501.setOnClickListener(null);
    view2131298501 = null;
    view2131298421.setOnClickListener(null);
    view2131298421 = null;
    view2131298747.setOnClickListener(null);
    view2131298747 = null;
    view2131298763.setOnClickListener(null);
    view2131298763 = null;
    view2131298552.setOnClickListener(null);
    view2131298552 = null;
    view2131298553.setOnClickListener(null);
    view2131298553 = null;
    view2131297417.setOnClickListener(null);
    view2131297417 = null;
  }
}
