/*
 * Connects RegisterAvtivity to its layout. The constructor looks up six views and stores them in
 * the activity's fields, then gives five clickable views listeners that all call onViewClicked
 * with the clicked view. unbind reverses this once, clearing the activity's fields and detaching
 * the listeners, so the views no longer point back at the activity.
 */
package com.obvador.zg.ui.login.regster;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvador.zg.R;

public class RegisterAvtivity_ViewBinding implements Unbinder {
  private RegisterAvtivity target;

  /**
   * These five references are kept only so unbind can detach their listeners.
   */
  private View webBarBackView;

  private View webTitleTvView;

  private View btnClickSendView;

  private View idBtnRegisterView;

  private View lineaLayoutRulesView;

  public RegisterAvtivity_ViewBinding(RegisterAvtivity target) {
    // Given only the activity, the window's decor view becomes the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterAvtivity_ViewBinding(final RegisterAvtivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given type; the quoted text names the field in that message.
    target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.id_edit_email, "field 'editTextEmail'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.id_edit_code, "field 'editCode'", EditText.class);
    target.editNikeName = Utils.findRequiredViewAsType(source, R.id.id_edit_nick_name, "field 'editNikeName'", EditText.class);
    target.editPass = Utils.findRequiredViewAsType(source, R.id.id_eidt_pass, "field 'editPass'", EditText.class);
    target.imgLogin = Utils.findRequiredViewAsType(source, R.id.img_login_top, "field 'imgLogin'", ImageView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.login_check_box, "field 'checkBox'", CheckBox.class);
    // DebouncingOnClickListener ignores a click that arrives right after another, which also
    // guards the send and register buttons, since onViewClicked has no such check of its own.
    view = Utils.findRequiredView(source, R.id.web_bar_back, "method 'onViewClicked'");
    webBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.web_title_tv, "method 'onViewClicked'");
    webTitleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_click_send, "method 'onViewClicked'");
    btnClickSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_btn_register, "method 'onViewClicked'");
    idBtnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linea_layout_rules, "method 'onViewClicked'");
    lineaLayoutRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterAvtivity target = this.target;
    // A second unbind throws here instead of failing later on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.editTextEmail = null;
    target.editCode = null;
    target.editNikeName = null;
    target.editPass = null;
    target.imgLogin = null;
    target.checkBox = null;

    // Each listener is removed before its reference is dropped, so the view no longer calls into
    // the activity.
    webBarBackView.setOnClickListener(null);
    webBarBackView = null;
    webTitleTvView.setOnClickListener(null);
    webTitleTvView = null;
    btnClickSendView.setOnClickListener(null);
    btnClickSendView = null;
    idBtnRegisterView.setOnClickListener(null);
    idBtnRegisterView = null;
    lineaLayoutRulesView.setOnClickListener(null);
    lineaLayoutRulesView = null;
  }
}
