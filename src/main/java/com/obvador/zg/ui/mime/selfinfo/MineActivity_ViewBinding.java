/*
 * Wires MineActivity's widget fields to views found under a root view and routes taps on eight
 * views to the activity's onViewClicked. The constructor does every lookup and listener setup at
 * once. unbind undoes this by clearing the activity's fields, detaching each listener and dropping
 * the kept view references. The view7f fields exist so unbind can reach clickable views that have
 * no field on the activity. After unbind the target is null, and a second unbind throws.
 */
package com.obvador.zg.ui.mime.selfinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvador.zg.R;

public class MineActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is the marker that the bindings were already cleared.
   */
  private MineActivity target;

  /**
   * Kept so unbind can remove this view's click listener; the same holds for each view7f field
   * below.
   */
  private View view7f090165;

  private View view7f090180;

  private View view7f0905a8;

  private View view7f09041f;

  private View view7f09041e;

  private View view7f090420;

  private View view7f09041b;

  private View view7f090376;

  /**
   * Searches the whole window through its decor view, so the activity's layout must already be set
   * or the required lookups fail.
   */
  public MineActivity_ViewBinding(MineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is missing or the view has the wrong type, and the
   * quoted text names the field or method in the message, so a layout that drops one of these ids
   * fails here at bind time.
   */
  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    View view;
    target.tvEditName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvEditName'", EditText.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level_content, "field 'tvLevel'", TextView.class);
    target.tvEditNameClick = Utils.findRequiredViewAsType(source, R.id.edit_name_btn, "field 'tvEditNameClick'", TextView.class);
    // The head image needs both a field and a listener, so it is found once as a plain View, cast
    // for the field and then given the listener.
    view = Utils.findRequiredView(source, R.id.head_image_icon, "field 'headImg' and method 'onViewClicked'");
    target.headImg = Utils.castView(view, R.id.head_image_icon, "field 'headImg'", ImageView.class);
    view7f090165 = view;
    // DebouncingOnClickListener drops taps that arrive before the previous one has been handled.
    // Every binding here calls the same onViewClicked with the tapped view, so that method must
    // tell the views apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEmailName = Utils.findRequiredViewAsType(source, R.id.id_user_email_tv, "field 'tvEmailName'", EditText.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.id_user_name_tv, "field 'tvUserName'", EditText.class);
    target.tvChooseLangage = Utils.findRequiredViewAsType(source, R.id.id_choose_langage, "field 'tvChooseLangage'", TextView.class);
    target.tvSexTv = Utils.findRequiredViewAsType(source, R.id.id_tv_sex, "field 'tvSexTv'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.id_tv_age, "field 'tvAge'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_time_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_choose_area, "field 'tvPhoneArea' and method 'onViewClicked'");
    target.tvPhoneArea = Utils.castView(view, R.id.id_choose_area, "field 'tvPhoneArea'", TextView.class);
    view7f090180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEditePhone = Utils.findRequiredViewAsType(source, R.id.id_phone_input, "field 'tvEditePhone'", EditText.class);
    // The back bar and the rows below have no field on the activity, so the view7f fields are the
    // only references to them.
    view = Utils.findRequiredView(source, R.id.web_bar_back, "method 'onViewClicked'");
    view7f0905a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.str_self_info_name_relay, "method 'onViewClicked'");
    view7f09041f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.str_self_info_language_relay, "method 'onViewClicked'");
    view7f09041e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.str_self_info_sex_relay, "method 'onViewClicked'");
    view7f090420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.str_self_info_age_relay, "method 'onViewClicked'");
    view7f09041b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relay_time_area, "method 'onViewClicked'");
    view7f090376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineActivity target = this.target;
    // Because target is cleared first, a second call takes this branch instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEditName = null;
    target.tvLevel = null;
    target.tvEditNameClick = null;
    target.headImg = null;
    target.tvEmailName = null;
    target.tvUserName = null;
    target.tvChooseLangage = null;
    target.tvSexTv = null;
    target.tvAge = null;
    target.tvArea = null;
    target.tvPhoneArea = null;
    target.tvEditePhone = null;

    // Each anonymous listener holds the activity, so it is removed from its view before the
    // reference is dropped; otherwise the views would keep the activity reachable.
    view7f090165.setOnClickListener(null);
    view7f090165 = null;
    view7f090180.setOnClickListener(null);
    view7f090180 = null;
    view7f0905a8.setOnClickListener(null);
    view7f0905a8 = null;
    view7f09041f.setOnClickListener(null);
    view7f09041f = null;
    view7f09041e.setOnClickListener(null);
    view7f09041e = null;
    view7f090420.setOnClickListener(null);
    view7f090420 = null;
    view7f09041b.setOnClickListener(null);
    view7f09041b = null;
    view7f090376.setOnClickListener(null);
    view7f090376 = null;
  }
}
