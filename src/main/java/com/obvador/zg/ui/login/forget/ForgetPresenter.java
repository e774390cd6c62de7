/*
 * Drives the forgot-password screen: sendSms asks the server to mail a verification code, and
 * submitChangePass sends the filled-in reset request. Both requests are stamped with the current
 * time, a random value and a lowercase MD5 token over the app key, time and random. Each
 * ApiService call is subscribed on an io thread, shows a loading state while it runs, and reports
 * back to the view on the main thread. Each subscription is handed to addSubscribe from
 * MyRxPresenter.
 */
package com.obvador.zg.ui.login.forget;

import android.util.Log;

import com.orhanobut.logger.Logger;
import com.obvador.zg.api.ApiService;
import com.obvador.zg.api.ResultHandle;
import com.obvador.zg.base.rx.MyRxPresenter;
import com.obvador.zg.bean.BaseRespBean;
import com.obvador.zg.bean.req.ForgetPassBean;
import com.obvador.zg.bean.req.SMSCodeGetInfo;
import com.obvador.zg.util.HeadUtil;
import com.obvador.zg.util.ReqParamUtils;
import com.obvador.zg.wigets.WidgetUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ForgetPresenter extends MyRxPresenter<ForgetContract.View>
        implements ForgetContract.Presenter {

    /**
     * Set once by the injected constructor and used by both requests.
     */
    private ApiService apiService;

    @Inject
    public ForgetPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void sendSms(String email) {
        SMSCodeGetInfo smsCodeGetInfo = new SMSCodeGetInfo();

        // The same two strings are both set on the request and fed into the token hash, so they
        // are computed once and reused for both.
        String time = "" + HeadUtil.currentTimeMillis();
        String random = "" + HeadUtil.getRundom();
        //拼接
        String encString =
                HeadUtil.getMD5("YOUR_APP_KEY" + "" + time + random).toLowerCase();
        // The token is the lowercased MD5 of the app key string followed by time and then random;
        // for time 123 and random 45, the hashed text ends in 12345.
        smsCodeGetInfo.setEmail(email);
        // The type is fixed at 2 here, while the registration screen passes 1 through
        // RegisterPresenter.sendSmsCode.
        smsCodeGetInfo.setType("2");
        smsCodeGetInfo.setRandom(random);
        smsCodeGetInfo.setToken(encString);
        smsCodeGetInfo.setTime(time);
        // The first subscribeOn puts the network call on the io scheduler. The later
        // subscribeOn(mainThread) applies to the doOnSubscribe above it, so showLoading runs on
        // the main thread. doFinally hides loading after success, error or disposal, and observeOn
        // delivers results on the main thread.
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
                        // The error branch only logs and toasts the response message; the view
                        // gets no callback.
                        Log.e("ZG", bean.getMsg());
                        WidgetUtils.getInstance().showToast(bean.getMsg());
                    }

                    @Override
                    public void success(BaseRespBean<Void> bean) {
                                // The view is told first, and then the server's message is shown
                                // as a toast.
                                mView.sendSmsCodeSuccess();
                                WidgetUtils.getInstance().showToast(bean.getMsg());
                                Log.e("ZG", "WidgetUtils.getInstance()");
                    }

                }, throwable -> mView.onError("loginStep1-throwable" + throwable.getMessage(), null)));
    }

    @Override
    public void submitChangePass(ForgetPassBean forgetPassBean) {
        // Mutates the caller's forgetPassBean in place by adding time, random and token; the other
        // fields it carries are sent as the caller set them.
        String time = "" + HeadUtil.currentTimeMillis();
        String random = "" + HeadUtil.getRundom();
        //拼接
        String encString =
                HeadUtil.getMD5("YOUR_APP_KEY" + "" + time + random).toLowerCase();
        forgetPassBean.setRandom(random);
        forgetPassBean.setToken(encString);
        forgetPassBean.setTime(time);
        // Uses the same threading and loading pattern as sendSms, against the forgetPass endpoint.
        addSubscribe(apiService.forgetPass(ReqParamUtils.getParamsBody(forgetPassBean))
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
                        // Only logs and toasts the message; the view gets no callback.
                        Logger.e("loginStep====", bean.getMsg());
                        WidgetUtils.getInstance().showToast(bean.getMsg());
                    }

                    @Override
                    public void success(BaseRespBean<Void> bean) {
                        // The success message is not shown as a toast here; changPassSuccess is
                        // the view's only signal.
                        mView.changPassSuccess();
                    }

                }, throwable -> mView.onError("loginStep1-throwable" + throwable.getMessage(), null)));
    }
}
