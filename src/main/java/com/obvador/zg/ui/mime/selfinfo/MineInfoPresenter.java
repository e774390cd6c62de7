/*
 * Loads and saves the signed-in user's profile data over the API and hands the results to the
 * bound view. Each method builds the same signed header from the current time, a random number and
 * a lowercase MD5 token, and wraps the request through ReqParamUtils. It then subscribes through
 * one shared chain: the call runs on an io thread, a loading indicator is shown on subscribe and
 * hidden at the end, and results arrive on the main thread. ResultHandle routes each reply to
 * error, which only logs, or to success, which skips null data. Every subscription is passed to
 * addSubscribe.
 */
package com.obvador.zg.ui.mime.selfinfo;

import android.text.TextUtils;
import android.util.Log;

import com.orhanobut.logger.Logger;
import com.obvador.zg.api.ApiService;
import com.obvador.zg.api.ResultHandle;
import com.obvador.zg.app.QWZWAPP;
import com.obvador.zg.base.rx.MyRxPresenter;
import com.obvador.zg.bean.BaseRespBean;
import com.obvador.zg.bean.HeaderReqBean;
import com.obvador.zg.bean.req.UpdateUserInfoReq;
import com.obvador.zg.bean.req.UserInfoReq;
import com.obvador.zg.bean.response.LanguageBean;
import com.obvador.zg.bean.response.PhoneAreawarpBean;
import com.obvador.zg.bean.response.StudentBean;
import com.obvador.zg.bean.response.TimeZoneBean;
import com.obvador.zg.util.HeadUtil;
import com.obvador.zg.util.ReqParamUtils;
import com.obvador.zg.wigets.WidgetUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class MineInfoPresenter extends MyRxPresenter<MineInfoContract.View> implements MineInfoContract.Presenter {


    /**
     * Injected through the constructor, used by all five calls and never reassigned.
     */
    private ApiService apiService;

    @Inject
    public MineInfoPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Fetches the profile for the stored user id and passes it to onResStudentInfo.
     */
    @Override
    public void getStudentInfo() {

        // Time and random are decimal strings, and the same strings are both hashed into the token
        // and sent in the request. With time 1000 and random 7, the hash input is the fixed prefix
        // followed by 10007, with no separator between the parts.
        String time = HeadUtil.currentTimeMillis() + "";
        String rundom = HeadUtil.getRundom() + "";
        StringBuilder tokenStr = new StringBuilder();
        tokenStr.append("TOKEN_SALT_PLACEHOLDER");
        tokenStr.append(time);
        tokenStr.append(rundom);
        // toLowerCase makes the token lowercase, whatever case getMD5 returns.
        String token = HeadUtil.getMD5(tokenStr.toString()).toLowerCase();

        // Falls back to an empty string when no id is stored. Unlike updateUserInfo and
        // getAreaCode, this method sends the request anyway with that empty uid.
        String uid = QWZWAPP.getAppComponent().getPreferHelper().getStringValue("USER_INFO_ID", "");


        // UserInfoReq adds the uid to the signed time, random and token fields.
        UserInfoReq req = new UserInfoReq();
        req.setUid(uid);
        req.setRandom(rundom);
        req.setTime(time);
        req.setToken(token);
        // The first subscribeOn puts the API call on an io thread. The later
        // subscribeOn(mainThread) makes doOnSubscribe, and so showLoading, run on the main thread.
        // doFinally runs after success, error or disposal, so loading is hidden on each path, and
        // the mView checks skip both steps when no view is attached.
        addSubscribe(apiService.getStudentInfo(ReqParamUtils.getParamsBody(req))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (mView != null) {
                        mView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
                    if (mView != null) {
                        mView.dismissLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandle<BaseRespBean<StudentBean>>() {
                               @Override
                               protected void error(BaseRespBean<StudentBean> bean) {
                                   // Only logged: the view gets no callback, though doFinally
                                   // still hides the loading indicator.
                                   Logger.e("loginStep1", bean.getMsg());
                               }

                               @Override
                               public void success(BaseRespBean<StudentBean> bean) {
                                   // A reply with no data ends here without any view callback.
                                   if (bean.getData() == null) {
                                       return;
                                   }
                                   mView.onResStudentInfo(bean.getData());

                                   Logger.e("loginStep1", "dfadsfadsfads");
                               }
                           }
                        , throwable -> mView.onError(
                                "loginStep1-throwable" + throwable.getMessage()
                                , null)));


    }


    /**
     * Fetches the time zone list and passes it to onResTimeZone.
     */
    @Override
    public void getTimeZone() {
        String time = HeadUtil.currentTimeMillis() + "";
        String rundom = HeadUtil.getRundom() + "";
        StringBuilder tokenStr = new StringBuilder();
        tokenStr.append("TOKEN_SALT_PLACEHOLDER");
        tokenStr.append(time);
        tokenStr.append(rundom);
        String token = HeadUtil.getMD5(tokenStr.toString()).toLowerCase();

        // This request carries only time, random and token, with no user id.
        HeaderReqBean req = new HeaderReqBean();
        req.setRandom(rundom);
        req.setTime(time);
        req.setToken(token);

        // Same thread and loading chain as getStudentInfo.
        addSubscribe(apiService.getTimeZoneList(ReqParamUtils.getParamsBody(req))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (mView != null) {
                        mView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
                    if (mView != null) {
                        mView.dismissLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandle<BaseRespBean<ArrayList<TimeZoneBean>>>() {
                               @Override
                               protected void error(BaseRespBean<ArrayList<TimeZoneBean>> bean) {
                                   // A failed reply is only logged under the ZG tag.
                                   Log.e("ZG", bean.getMsg());
                               }

                               @Override
                               public void success(BaseRespBean<ArrayList<TimeZoneBean>> bean) {
                                   if (bean.getData() == null) {
                                       return;
                                   }
                                   // The list goes to the view as received; nothing here sorts or
                                   // filters it.
                                   mView.onResTimeZone(bean.getData());
                                   Log.e("ZG", "dfadsfadsfads");
                               }
                           }
                        , throwable -> mView.onError(
                                "loginStep1-throwable" + throwable.getMessage()
                                , null)));
    }

    /**
     * Fetches the language list for onResLanguage with the same header-only request as
     * getTimeZone.
     */
    @Override
    public void getLanguage() {
        String time = HeadUtil.currentTimeMillis() + "";
        String rundom = HeadUtil.getRundom() + "";
        StringBuilder tokenStr = new StringBuilder();
        tokenStr.append("TOKEN_SALT_PLACEHOLDER");
        tokenStr.append(time);
        tokenStr.append(rundom);
        String token = HeadUtil.getMD5(tokenStr.toString()).toLowerCase();

        HeaderReqBean req = new HeaderReqBean();
        req.setRandom(rundom);
        req.setTime(time);
        req.setToken(token);

        // Same thread and loading chain as the other calls.
        addSubscribe(apiService.getLanguageList(ReqParamUtils.getParamsBody(req))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (mView != null) {
                        mView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
                    if (mView != null) {
                        mView.dismissLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandle<BaseRespBean<ArrayList<LanguageBean>>>() {
                               @Override
                               protected void error(BaseRespBean<ArrayList<LanguageBean>> bean) {
                                   Log.e("ZG", bean.getMsg());
                               }

                               @Override
                               public void success(BaseRespBean<ArrayList<LanguageBean>> bean) {
                                   if (bean.getData() == null) {
                                       return;
                                   }
                                   mView.onResLanguage(bean.getData());
                                   Log.e("ZG", "dfadsfadsfads");
                               }
                           }
                        , throwable -> mView.onError(
                                "loginStep1-throwable" + throwable.getMessage()
                                , null)));
    }

    /**
     * Sends the caller's profile changes, signed with the stored user id.
     */
    @Override
    public void updateUserInfo(UpdateUserInfoReq req) {
        // The token is computed before the uid check, so an empty uid simply discards it.
        String time = HeadUtil.currentTimeMillis() + "";
        String rundom = HeadUtil.getRundom() + "";
        StringBuilder tokenStr = new StringBuilder();
        tokenStr.append("TOKEN_SALT_PLACEHOLDER");
        tokenStr.append(time);
        tokenStr.append(rundom);
        String token = HeadUtil.getMD5(tokenStr.toString()).toLowerCase();

        String uid = QWZWAPP.getAppComponent().getPreferHelper().getStringValue("USER_INFO_ID", "");
        // Without a stored user id, the method returns before subscribing, so no loading
        // indicator, request or callback happens.
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        // Writes the id and signature into the caller's req object, so that instance is changed by
        // this call.
        req.setUid(uid);
        req.setRandom(rundom);
        req.setTime(time);
        req.setToken(token);

        addSubscribe(apiService.updateUserInfo(ReqParamUtils.getParamsBody(req))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (mView != null) {
                        mView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
                    if (mView != null) {
                        mView.dismissLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandle<BaseRespBean<String>>() {
                               @Override
                               protected void error(BaseRespBean<String> bean) {
                                   Log.e("ZG", bean.getMsg());
                               }

                               @Override
                               public void success(BaseRespBean<String> bean) {
                                   // A success reply with null data shows nothing. Otherwise the
                                   // toast shows the server's message rather than the data, and
                                   // the view gets no callback.
                                   if (bean.getData() == null) {
                                       return;
                                   }
                                   WidgetUtils.getInstance().showToast(bean.getMsg());
                                   Log.e("ZG", "dfadsfadsfads"+"更新成功");
                               }
                           }
                        , throwable -> mView.onError(
                                "loginStep1-throwable" + throwable.getMessage()
                                , null)));

    }

    /**
     * Fetches phone area codes for showAreaCode, but only when a user id is stored.
     */
    @Override
    public void getAreaCode() {
        String time = HeadUtil.currentTimeMillis() + "";
        String rundom = HeadUtil.getRundom() + "";
        StringBuilder tokenStr = new StringBuilder();
        tokenStr.append("TOKEN_SALT_PLACEHOLDER");
        tokenStr.append(time);
        tokenStr.append(rundom);
        String token = HeadUtil.getMD5(tokenStr.toString()).toLowerCase();


        // The id only gates the call here; it is not copied into the request below.
        String uid = QWZWAPP.getAppComponent().getPreferHelper().getStringValue("USER_INFO_ID", "");

        if (TextUtils.isEmpty(uid)) {
            return;
        }
        HeaderReqBean req = new HeaderReqBean();
        req.setRandom(rundom);
        req.setTime(time);
        req.setToken(token);


        // Same thread and loading chain as the other calls.
        addSubscribe(apiService.getTelPhoneArea(ReqParamUtils.getParamsBody(req))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (mView != null) {
                        mView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
                    if (mView != null) {
                        mView.dismissLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandle<BaseRespBean<ArrayList<PhoneAreawarpBean>>>() {
                               @Override
                               protected void error(BaseRespBean<ArrayList<PhoneAreawarpBean>> bean) {
                                   Log.e("ZG", bean.getMsg());
                               }

                               @Override
                               public void success(BaseRespBean<ArrayList<PhoneAreawarpBean>> bean) {
                                   if (bean.getData() == null) {
                                       return;
                                   }
                                   // The area code list is forwarded to the view unchanged.
                                   mView.showAreaCode(bean.getData());

                                   Log.e("ZG", "dfadsfadsfads"+"更新成功");
                               }
                           }
                        , throwable -> mView.onError(
                                "loginStep1-throwable" + throwable.getMessage()
                                , null)));

    }
}
