/*
 * Runs the login screen. On start it fills the email box from the preference key "USER_INFO_NAME"
 * and hides the header image while the soft keyboard is open. Clicks are routed to other screens,
 * or to the presenter's doLogin with the trimmed email and the text of editCode. The presenter
 * calls loginSuccess when the server returns data. loginSuccess writes the trimmed email back
 * under the same key and closes the screen, so the next launch starts with that address filled in.
 */
package com.obvador.zg.ui.login;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvador.zg.R;
import com.obvador.zg.app.QWZWAPP;
import com.obvador.zg.base.activity.BaseActivity;
import com.obvador.zg.util.QWZWUrlConstant;
import com.obvador.zg.wigets.KeyBoardShowListener;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.edit_email)
    EditText editEmail;
    @BindView(R.id.edit_email_code)
    EditText editCode;
    @BindView(R.id.img_login_top)
    ImageView imgLogin;
    @BindView(R.id.liear_login_center)
    LinearLayout loginCenterLayout;
    @BindView(R.id.relayout_all)
    RelativeLayout relativeLayoutAll;

    @Override
    protected void initEventAndData() {
        // The default of "" means a missing key is treated like an empty saved value, and the
        // isEmpty check below then leaves the box untouched.
        String email = QWZWAPP.getAppComponent().getPreferHelper().getStringValue("USER_INFO_NAME","");
        if (!TextUtils.isEmpty(email)) {
            editEmail.setText(email);
        }
        relativeLayoutAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        /**
         * 键盘监听
         */
        new KeyBoardShowListener(this).setKeyboardListener(new KeyBoardShowListener.OnKeyboardVisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean isShown) {
                // Only this callback changes imgLogin's visibility. GONE, rather than INVISIBLE,
                // frees the header's space so the form can move up above the keyboard.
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

    @OnClick({R.id.reg_title_tv, R.id.id_btn_login, R.id.tv_forget_pass, R.id.web_bar_back,R.id.id_user_private_tv,R.id.id_private_tv})
    public void onViewClicked(View view) {
        // Each id here must also appear in the @OnClick list above, because only those views get a
        // listener that forwards to this method.
        switch (view.getId()) {
            case R.id.reg_title_tv:
                // Finishing after starting the register route takes this screen off the back
                // stack. The forgot-password route below does not finish, so Back from that screen
                // returns here.
                ARouter.getInstance().build("/ui/login/register/RegisterAvtivity").navigation();
                finish();
                break;
            case R.id.id_btn_login:
                // checkData returns true when a field is empty, so the tap returns without any
                // request or message.
                if (checkData()) {
                    return;
                }
                // The code box's text is passed as doLogin's password argument. Both values are
                // trimmed here, while checkData tested the untrimmed text.
                mPresenter.doLogin(editEmail.getText().toString().trim(), editCode.getText().toString().trim());
                break;
            case R.id.tv_forget_pass:
                ARouter.getInstance().build("/ui/login/forget/ForgetPassActivity").navigation();
                break;
            case R.id.web_bar_back:
                finish();
                break;
            case R.id.id_private_tv:
                // The web screen receives the page address as the "url" string extra. Only the
                // constant chosen differs between this case and the next.
                ARouter.getInstance().build("/ui/WebActivty").withString("url", QWZWUrlConstant.USER_Private).navigation();
                break;
            case R.id.id_user_private_tv:
                ARouter.getInstance().build("/ui/WebActivty").withString("url", QWZWUrlConstant.USER_AGREEMENT).navigation();
                break;
        }
    }

    private boolean checkData() {
        // The raw text is tested, so "  " counts as filled and reaches doLogin as an empty string
        // after trim.
        boolean emailEmpty = TextUtils.isEmpty(editEmail.getText().toString());
        boolean codeEmpty = TextUtils.isEmpty(editCode.getText().toString());
        // The true/false sense is inverted: true means "cannot log in".
        return emailEmpty || codeEmpty;


    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void loginSuccess() {
        // The email is saved only here, after a successful response, so a failed attempt never
        // replaces the stored address.
        Log.e("ZG", "loginSuccess");
        //保存用户账号
        QWZWAPP.getAppComponent().getPreferHelper().putStringValue("USER_INFO_NAME", editEmail.getText().toString().trim());
        finish();
    }


    @Override
    public void toSecondVerify(String challenge) {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_login;
    }
}
