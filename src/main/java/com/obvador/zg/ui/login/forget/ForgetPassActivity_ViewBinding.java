/*
 * Connects ForgetPassActivity to its layout. The constructor stores three text boxes, the header
 * image and the checkbox in the activity's fields. It gives four clickable views a debouncing
 * listener that calls the activity's onViewClicked, and it keeps each of those views. unbind
 * clears the fields and listeners and throws if it is called again.
 */
package com.obvador.zg.ui.login.forget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvador.zg.R;

public class ForgetPassActivity_ViewBinding implements Unbinder {
  private ForgetPassActivity target;

  private View view7f0905a8;

  private View view7f09009d;

  private View view7f09017c;

  private View view7f09038d;

  public ForgetPassActivity_ViewBinding(ForgetPassActivity target) {
    // The decor view is used as the search root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPassActivity_ViewBinding(final ForgetPassActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes these lookups throw, with the quoted field name
    // in the message.
    target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.id_edit_email, "field 'editTextEmail'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.id_edit_code, "field 'editCode'", EditText.class);
    target.editPass = Utils.findRequiredViewAsType(source, R.id.id_eidt_new_pass, "field 'editPass'", EditText.class);
    target.imgLogin = Utils.findRequiredViewAsType(source, R.id.img_head_top, "field 'imgLogin'", ImageView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.login_check_box, "field 'checkBox'", CheckBox.class);
    // Only these four ids get listeners, so only these cases of the activity's switch can be
    // reached through this binding.
    view = Utils.findRequiredView(source, R.id.web_bar_back, "method 'onViewClicked'");
    view7f0905a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_click_send, "method 'onViewClicked'");
    view7f09009d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_btn_register, "method 'onViewClicked'");
    view7f09017c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.right__title_tv_login, "method 'onViewClicked'");
    view7f09038d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPassActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind fails fast with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextEmail = null;
    target.editCode = null;
    target.editPass = null;
    target.imgLogin = null;
    target.checkBox = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes that capture target.
    view7f0905a8.setOnClickListener(null);
    view7f0905a8 = null;
    view7f09009d.setOnClickListener(null);
    view7f09009d = null;
    view7f09017c.setOnClickListener(null);
    view7f09017c = null;
    view7f09038d.setOnClickListener(null);
    view7f09038d = null;
  }
}
