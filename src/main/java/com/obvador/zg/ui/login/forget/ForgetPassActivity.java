/*
 * Runs the password-reset screen. The user enters an email and taps send, which calls the
 * presenter's sendSms. The user then fills in the code and a new password and ticks the agreement
 * box. Submit checks the fields in order, packs them into a ForgetPassBean and hands it to
 * submitChangePass. On success, changPassSuccess shows a toast and closes the screen. As on the
 * login screen, the header image hides while the keyboard is open.
 */
package com.obvador.zg.ui.login.forget;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvador.zg.R;
import com.obvador.zg.base.activity.BaseActivity;
import com.obvador.zg.bean.req.ForgetPassBean;
import com.obvador.zg.util.QWZWUrlConstant;
import com.obvador.zg.wigets.KeyBoardShowListener;
import com.obvador.zg.wigets.WidgetUtils;

public class ForgetPassActivity extends BaseActivity<ForgetPresenter> implements ForgetContract.View {
    @BindView(R.id.img_head_top)
    ImageView imgLogin;

    @BindView(R.id.id_edit_email)
    EditText editTextEmail;

    @BindView(R.id.id_edit_code)
    EditText editCode;

    @BindView(R.id.id_eidt_new_pass)
    EditText editPass;

    @BindView(R.id.login_check_box)
    CheckBox checkBox;

    @Override
    protected void initEventAndData() {
        /**
         * 键盘监听
         */
        new KeyBoardShowListener(this).setKeyboardListener(new KeyBoardShowListener.OnKeyboardVisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean isShown) {
                // imgLogin's visibility changes only here: it is hidden while the keyboard is up
                // and shown again when the keyboard closes.
                if (isShown) {
                    //键盘弹起
                    imgLogin.setVisibility(View.GONE);
                } else {
                    //键盘收起
                    imgLogin.setVisibility(View.VISIBLE);
                }
            }
        }, this);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.right__title_tv_login, R.id.id_btn_register, R.id.web_bar_back, R.id.btn_click_send})
    public void onViewClicked(View view) {
        // Cases run only for views that were given a listener, which are the ids named in
        // @OnClick.
        switch (view.getId()) {
            case R.id.right__title_tv_login:
                // Starting the login route and then finishing replaces this screen instead of
                // stacking another screen on top of it.
                ARouter.getInstance().build("/ui/login/LoginActivity").navigation();
                finish();
                break;
            case R.id.id_btn_register:
                // The checks run in order: email, code, password, then the checkbox. The first one
                // that fails shows a long toast and returns, so each tap gives one message and
                // sends nothing.
                if (TextUtils.isEmpty(editTextEmail.getText().toString())) {
                    Toast.makeText(ForgetPassActivity.this, "请输入邮件", Toast.LENGTH_LONG).show();
                    return;
                }

                if (TextUtils.isEmpty(editTextEmail.getText().toString())) {
                    Toast.makeText(ForgetPassActivity.this, "请输入邮件", Toast.LENGTH_LONG).show();
                    return;
                }
                // The emptiness tests use raw text while the stored values are trimmed, so input
                // of only spaces passes and is sent as "".
                String email = editTextEmail.getText().toString().trim();


                if (TextUtils.isEmpty(editCode.getText().toString())) {
                    Toast.makeText(ForgetPassActivity.this, "请输入验证码", Toast.LENGTH_LONG).show();
                    return;
                }

                if (TextUtils.isEmpty(editCode.getText().toString())) {
                    Toast.makeText(ForgetPassActivity.this, "请输入验证码", Toast.LENGTH_LONG).show();
                    return;
                }

                String code = editCode.getText().toString().trim();


                if (TextUtils.isEmpty(editPass.getText().toString())) {
                    Toast.makeText(ForgetPassActivity.this, "请输入密码", Toast.LENGTH_LONG).show();
                    return;
                }

                if (TextUtils.isEmpty(editPass.getText().toString())) {
                    Toast.makeText(ForgetPassActivity.this, "请输入密码", Toast.LENGTH_LONG).show();
                    return;
                }
                // The agreement box is checked last, so an empty field is reported before an
                // unticked box.
                if (!checkBox.isChecked()) {
                    Toast.makeText(ForgetPassActivity.this, "请勾选用户协议", Toast.LENGTH_LONG).show();
                    return;
                }
                String pass = editPass.getText().toString().trim();

                // The bean is built only after every check above has passed.
                ForgetPassBean forgetPassBean = new ForgetPassBean();
                forgetPassBean.setEmail(email);
                forgetPassBean.setPassword(pass);
                forgetPassBean.setCode(code);
                mPresenter.submitChangePass(forgetPassBean);

                break;
            case R.id.linea_layout_rules:
                ARouter.getInstance().build("/ui/WebActivty").withString("url", QWZWUrlConstant.USER_AGREEMENT).navigation();
                break;
            case R.id.web_bar_back:
                finish();
                break;
            // Sending the code needs only the email. The code, password and checkbox are not
            // looked at on this path.
            case R.id.btn_click_send:
                if (TextUtils.isEmpty(editTextEmail.getText().toString())) {
                    Toast.makeText(ForgetPassActivity.this, "请输入邮件", Toast.LENGTH_LONG).show();
                    return;
                }
                String emailStr = editTextEmail.getText().toString().trim();
                mPresenter.sendSms(emailStr);
                break;
        }
    }

    @Override
    public void changPassSuccess() {
        // Closing on success leaves whichever screen is underneath. From the login screen's
        // forgot-password route, that is the login screen.
        WidgetUtils.getInstance().showToast("密码修改成功");
        finish();
    }

    @Override
    public void sendSmsCodeSuccess() {
        Log.e("ZG", "sendSmsCodeSuccess=====");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_forget_pass;
    }
}
