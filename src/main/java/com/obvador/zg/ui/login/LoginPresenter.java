/*
 * Sends the email-login request and reports back to the view. doLogin stamps the request with the
 * current time, a random value and an MD5 token made from a fixed prefix plus those two values.
 * The request goes out on the io scheduler while a loading indicator shows. On success the user id
 * is stored under "USER_INFO_ID" before the view's loginSuccess runs. Failures are logged or
 * passed to the view's onError.
 */
package com.obvador.zg.ui.login;

import android.util.Log;

import com.orhanobut.logger.Logger;
import com.obvador.zg.api.ApiService;
import com.obvador.zg.api.ResultHandle;
import com.obvador.zg.app.QWZWAPP;
import com.obvador.zg.base.rx.MyRxPresenter;
import com.obvador.zg.bean.BaseRespBean;
import com.obvador.zg.bean.req.LoginEmailInfo;
import com.obvador.zg.bean.response.LoginBean;
import com.obvador.zg.util.HeadUtil;
import com.obvador.zg.util.ReqParamUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class LoginPresenter extends MyRxPresenter<LoginContract.View> implements LoginContract.Presenter {
    private ApiService apiService;

    @Inject
    public LoginPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void doLogin(String userName, String pass) {
        // The same time and random strings feed the hash and are also placed in the request body
        // beside the token.
        String time = "" + HeadUtil.currentTimeMillis();
        String ramdom = "" + HeadUtil.getRundom();
        String token_data = "TOKEN_SALT_PLACEHOLDER" + time + ramdom;
        // The token is the MD5 of prefix + time + random, lowercased. Changing the order of the
        // parts or the case changes the token.
        String token = HeadUtil.getMD5(token_data).toLowerCase();
        LoginEmailInfo loginEmailInfo = new LoginEmailInfo();
        loginEmailInfo.setEmail(userName);
        loginEmailInfo.setPassword(pass);
        loginEmailInfo.setRandom(ramdom);
        loginEmailInfo.setTime(time);
        loginEmailInfo.setToken(token);
        // doOnSubscribe shows the loading indicator, and doFinally hides it after success, error
        // or cancellation. Both check that mView is not null, so they can run while no view is
        // attached.
        this.addSubscribe(apiService.emailLogin(ReqParamUtils.getParamsBody(loginEmailInfo)).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Subscription>() {
            @Override
            public void accept(Subscription subscription) throws Exception {
                if (mView != null) {
                    mView.showLoading();
                }
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                if (mView != null) {
                    mView.dismissLoading();
                }
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultHandle<BaseRespBean<LoginBean>>() {
            @Override
            protected void error(BaseRespBean<LoginBean> loginBeanBaseRespBean) {
                // A failed response is only logged, so the view gets no callback here apart from
                // the loading indicator being hidden.
                Logger.e("loginStep1 error", loginBeanBaseRespBean.getMsg());

            }

            @Override
            public void success(final BaseRespBean<LoginBean> response) {
                // A response with null data stops here. The loading indicator still goes away
                // through doFinally, but the screen stays open and no id is saved.
                if (response.getData() == null) {
                    return;
                }
                //登录成功，保存ID
                QWZWAPP.getAppComponent().getPreferHelper()
                        .putStringValue("USER_INFO_ID", response.getData().getUid() + "");
                Log.e("ZG", "response" + response.getData().getUid());
                mView.loginSuccess();
            }
        }, throwable -> mView.onError("loginStep1-throwable" + throwable.getMessage(), null)));
    }

}
