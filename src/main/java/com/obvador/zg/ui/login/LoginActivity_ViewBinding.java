/*
 * Connects LoginActivity to its layout. The constructor looks up five views by id and stores them
 * in the activity's fields. It gives six clickable views a debouncing listener that calls the
 * activity's onViewClicked with the clicked view, and it keeps a reference to each of those views.
 * unbind reverses this work and may be called only once per binding.
 */
package com.obvador.zg.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvador.zg.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The six fields below exist only so that unbind can take away the click listener of each view
   * it wired.
   */
  private View view7f0905a8;

  private View view7f09019e;

  private View view7f0901b7;

  private View view7f090356;

  private View view7f09017a;

  private View view7f09050b;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // description goes into that exception's message.
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_email_code, "field 'editCode'", EditText.class);
    target.imgLogin = Utils.findRequiredViewAsType(source, R.id.img_login_top, "field 'imgLogin'", ImageView.class);
    target.loginCenterLayout = Utils.findRequiredViewAsType(source, R.id.liear_login_center, "field 'loginCenterLayout'", LinearLayout.class);
    target.relativeLayoutAll = Utils.findRequiredViewAsType(source, R.id.relayout_all, "field 'relativeLayoutAll'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.web_bar_back, "method 'onViewClicked'");
    view7f0905a8 = view;
    // All six listeners call the same target method. The activity's switch on view.getId() is what
    // tells the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_private_tv, "method 'onViewClicked'");
    view7f09019e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_user_private_tv, "method 'onViewClicked'");
    view7f0901b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.reg_title_tv, "method 'onViewClicked'");
    view7f090356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_btn_login, "method 'onViewClicked'");
    view7f09017a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pass, "method 'onViewClicked'");
    view7f09050b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws IllegalStateException
    // instead of failing later on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so the views can be freed
    // once the layout is gone.
    target.editEmail = null;
    target.editCode = null;
    target.imgLogin = null;
    target.loginCenterLayout = null;
    target.relativeLayoutAll = null;

    // Each listener is an anonymous class that holds target. Clearing it stops a view that stays
    // alive from keeping the activity reachable.
    view7f0905a8.setOnClickListener(null);
    view7f0905a8 = null;
    view7f09019e.setOnClickListener(null);
    view7f09019e = null;
    view7f0901b7.setOnClickListener(null);
    view7f0901b7 = null;
    view7f090356.setOnClickListener(null);
    view7f090356 = null;
    view7f09017a.setOnClickListener(null);
    view7f09017a = null;
    view7f09050b.setOnClickListener(null);
    view7f09050b = null;
  }
}
