/*
 * Carries out the registration requests for RegisterAvtivity: sendSmsCode asks the server to mail
 * a code for a given type, and emailReg submits email, nickname, code and password. Each request
 * gets a fresh time, random value and lowercase MD5 token over the app key, time and random. The
 * call is subscribed on an io thread, with a loading state shown on the main thread. On a
 * successful registration, the returned uid is saved to preferences before the view is told.
 */
package com.obvador.zg.ui.login.regster;

import com.orhanobut.logger.Logger;
import com.obvador.zg.api.ApiService;
import com.obvador.zg.api.ResultHandle;
import com.obvador.zg.app.QWZWAPP;
import com.obvador.zg.base.rx.MyRxPresenter;
import com.obvador.zg.bean.BaseRespBean;
import com.obvador.zg.bean.req.RegisterInfo;
import com.obvador.zg.bean.req.SMSCodeGetInfo;
import com.obvador.zg.bean.response.RegBeanRes;
import com.obvador.zg.util.HeadUtil;
import com.obvador.zg.util.ReqParamUtils;
import com.obvador.zg.wigets.WidgetUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RegisterPresenter extends MyRxPresenter<RegisterContract.View>
        implements RegisterContract.Presenter {

    /**
     * Set once by the injected constructor and used by both requests.
     */
    private ApiService apiService;

    @Inject
    public RegisterPresenter(ApiService apiService) {
        this.apiService = apiService;
    }


    @Override
    public void sendSmsCode(String email, int type) {
        SMSCodeGetInfo smsCodeGetInfo = new SMSCodeGetInfo();

        // The same time and random strings go both into the request and into the token hash, so
        // they are computed once per call.
        String time = "" + HeadUtil.currentTimeMillis();
        String random = "" + HeadUtil.getRundom();
        //拼接
        String encString =
                HeadUtil.getMD5("YOUR_APP_KEY" + "" + time + random).toLowerCase();
        // The token is the lowercased MD5 of the app key string followed by time and then random;
        // for time 123 and random 45, the hashed text ends in 12345.
        smsCodeGetInfo.setEmail(email);
        // The type is sent as decimal text, so 1 from the registration screen becomes "1".
        smsCodeGetInfo.setType(type + "");
        smsCodeGetInfo.setRandom(random);
        smsCodeGetInfo.setToken(encString);
        smsCodeGetInfo.setTime(time);
        // The first subscribeOn puts the network call on io, and the later subscribeOn(mainThread)
        // makes the doOnSubscribe above it, and so showLoading, run on the main thread. doFinally
        // hides loading after success, error or disposal; observeOn delivers results on the main
        // thread.
        addSubscribe(apiService.sendSMSCode(ReqParamUtils.getParamsBody(smsCodeGetInfo))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (mView != null) {
                        mView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mView != null) {
                        mView.dismissLoading();
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandle<BaseRespBean<Void>>() {
                    @Override
                    protected void error(BaseRespBean<Void> bean) {
                        // Only logs and toasts the response message; the view gets no callback.
                        Logger.e("loginStep====", bean.getMsg());
                        WidgetUtils.getInstance().showToast(bean.getMsg());

                    }

                    @Override
                    public void success(BaseRespBean<Void> bean) {
                        // Success only shows the message as a toast; the view gets no callback, so
                        // its fields are left as they are.
                        WidgetUtils.getInstance().showToast(bean.getMsg());
                    }

                }, throwable -> mView.onError("loginStep1-throwable" + throwable.getMessage(), null)));

    }

    @Override
    public void emailReg(String email, String nickName, String emailCode, String emailPass) {
        String time = "" + HeadUtil.currentTimeMillis();
        String random = "" + HeadUtil.getRundom();
        //拼接
        String encString =
                HeadUtil.getMD5("YOUR_APP_KEY" + "" + time + random).toLowerCase();

        // A new RegisterInfo is built per call; the strings go in as the caller gave them, which
        // RegisterAvtivity has already trimmed.
        RegisterInfo registerInfo = new RegisterInfo();
        registerInfo.setCode(emailCode);
        registerInfo.setEmail(email);
        registerInfo.setNickname(nickName);
        registerInfo.setPassword(emailPass);
        registerInfo.setTime(time);
        registerInfo.setRandom(random);
        registerInfo.setToken(encString);
        addSubscribe(apiService.emailRegister(ReqParamUtils.getParamsBody(registerInfo))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (mView != null) {
                        mView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mView != null) {
                        mView.dismissLoading();
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandle<BaseRespBean<RegBeanRes>>() {
                    @Override
                    protected void error(BaseRespBean<RegBeanRes> bean) {
                        Logger.e("loginStep1", bean.getMsg());
                        WidgetUtils.getInstance().showToast(bean.getMsg());
                    }

                    @Override
                    public void success(BaseRespBean<RegBeanRes> bean) {
                        // Reads getData().getUid(), so a success response is expected to carry
                        // data. The uid is stored as text under USER_INFO_ID before
                        // regsiterSuccess, so the view's own save of USER_INFO_NAME happens after
                        // this one.
                        QWZWAPP.getAppComponent()
                                .getPreferHelper()
                                .putStringValue("USER_INFO_ID", bean.getData().getUid() + "");
                        WidgetUtils.getInstance().showToast(bean.getMsg());
                        mView.regsiterSuccess();
                    }

                }, throwable -> mView.onError("loginStep1-throwable" + throwable.getMessage(), null)));


    }

}
