/*
 * Registration screen that collects email, verification code, nickname and password, and forwards
 * button clicks to RegisterPresenter. Sending a code needs a non-blank email, and registering
 * needs the agreement box ticked. The top image is hidden while the soft keyboard is open. On
 * regsiterSuccess the screen saves the entered email in preferences and closes.
 */
package com.obvador.zg.ui.login.regster;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvador.zg.R;
import com.obvador.zg.app.QWZWAPP;
import com.obvador.zg.base.activity.BaseActivity;
import com.obvador.zg.util.QWZWUrlConstant;
import com.obvador.zg.wigets.KeyBoardShowListener;

/**
 * 注册
 */

public class RegisterAvtivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {

    @BindView(R.id.img_login_top)
    ImageView imgLogin;

    @BindView(R.id.login_check_box)
    CheckBox checkBox;

    @BindView(R.id.id_edit_email)
    EditText editTextEmail;

    @BindView(R.id.id_edit_code)
    EditText editCode;

    @BindView(R.id.id_edit_nick_name)
    EditText editNikeName;

    @BindView(R.id.id_eidt_pass)
    EditText editPass;

    @Override
    protected void initEventAndData() {
        // The callback gets the keyboard's visibility on each change: the image is removed from
        // layout while the keyboard shows and restored when it hides.
        new KeyBoardShowListener(this).setKeyboardListener((show) -> {
            if (show) {
                imgLogin.setVisibility(View.GONE);
            } else {
                imgLogin.setVisibility(View.VISIBLE);
            }
        }, this);
    }

    @Override
    protected void initInject() {
        // Fills mPresenter through the activity component, which places a RegisterPresenter taken
        // from its provider.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_register;
    }

    /**
     * All five ids share this handler, wired up by RegisterAvtivity_ViewBinding; the switch picks
     * the action by view id.
     */
    @OnClick({R.id.web_bar_back, R.id.web_title_tv, R.id.btn_click_send, R.id.id_btn_register, R.id.linea_layout_rules})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linea_layout_rules:
                // Opens the user agreement in the web screen through ARouter, passing the address
                // as the url extra; this screen stays open underneath.
                ARouter.getInstance().build("/ui/WebActivty")
                        .withString("url", QWZWUrlConstant.USER_AGREEMENT)
                        .navigation();
                break;
            case R.id.web_bar_back:
                finish();
                break;
            case R.id.web_title_tv:
                // Goes to the login screen and finishes, so pressing back does not return here.
                ARouter.getInstance().build("/ui/login/LoginActivity").navigation();
                finish();
                break;

            case R.id.btn_click_send:
                // A null Editable and a blank trimmed text both stop here with the same toast, so
                // an email of only spaces counts as empty.
                if (editTextEmail.getText() == null) {
                    Toast.makeText(this, "请输入邮件", Toast.LENGTH_LONG).show();
                    return;
                }

                if (TextUtils.isEmpty(editTextEmail.getText().toString().trim())) {
                    Toast.makeText(this, "请输入邮件", Toast.LENGTH_LONG).show();
                    return;
                }

                String email = editTextEmail.getText().toString().trim();

                // Type 1 is passed here, while ForgetPresenter sends 2 for its own code request.
                mPresenter.sendSmsCode(email, 1);

                break;
            case R.id.id_btn_register:

                // Only the agreement box is checked before sending; the four fields are trimmed
                // and passed on as they are, even when empty.
                if (!checkBox.isChecked()) {
                    Toast.makeText(this, "请勾选用户协议", Toast.LENGTH_LONG).show();
                    return;
                }

                String emailRo = editTextEmail.getText().toString().trim();
                String emailCode = editCode.getText().toString().trim();
                String nickName = editNikeName.getText().toString().trim();
                String emailPass = editPass.getText().toString().trim();


                // The argument order differs from the order the fields are read: the nickname
                // comes before the code, matching emailReg's parameters.
                mPresenter.emailReg(emailRo, nickName, emailCode, emailPass);
                break;
        }
    }

    @Override
    public void toSecondVerify(String requestId) {
    }


    @Override
    public void regsiterSuccess() {
        // Runs after RegisterPresenter has stored the new uid; this saves the trimmed email under
        // USER_INFO_NAME and then closes the screen.
        QWZWAPP.getAppComponent()
                .getPreferHelper()
                .putStringValue("USER_INFO_NAME", editTextEmail.getText().toString().trim());
        finish();
    }
}
