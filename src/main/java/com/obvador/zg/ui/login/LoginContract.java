/*
 * Pairs the login presenter's single doLogin call with the two view callbacks it may use.
 * LoginPresenter and LoginActivity implement the two sides.
 */
package com.obvador.zg.ui.login;

import com.obvador.zg.base.BasePresenter;
import com.obvador.zg.base.BaseView;

public class LoginContract {

    public interface Presenter extends BasePresenter<View> {

        void doLogin(String userName, String pass);

    }

    public interface View extends BaseView {


        void loginSuccess();
        void toSecondVerify(String s);

    }
}
