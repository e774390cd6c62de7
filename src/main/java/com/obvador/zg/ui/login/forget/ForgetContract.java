/*
 * Pairs the password-reset presenter's two actions with the view's two success callbacks.
 * submitChangePass takes an email, a code and a new password bundled together, and sendSms needs
 * only the email.
 */
package com.obvador.zg.ui.login.forget;

import com.obvador.zg.base.BasePresenter;
import com.obvador.zg.base.BaseView;
import com.obvador.zg.bean.req.ForgetPassBean;

public class ForgetContract {
    public interface View extends BaseView {
        void changPassSuccess();
        void sendSmsCodeSuccess();
    }

    public interface Presenter extends BasePresenter<View> {

        void submitChangePass(ForgetPassBean forgetPassBean);

        void sendSms(String email);
    }
}
