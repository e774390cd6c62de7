/*
 * Declares the two sides of the registration screen: the view receives regsiterSuccess and
 * toSecondVerify, and the presenter offers sendSmsCode and emailReg.
 */
package com.obvador.zg.ui.login.regster;

import com.obvador.zg.base.BasePresenter;
import com.obvador.zg.base.BaseView;

public class RegisterContract {

    public interface View extends BaseView {
        void toSecondVerify(String requestId);

        /**
         * 注册成功
         */
        void regsiterSuccess();
    }

    public interface Presenter extends BasePresenter<View> {
        void sendSmsCode(String email, int type);

        void emailReg(String email, String nickName, String emailCode, String emailPass);
    }
}
