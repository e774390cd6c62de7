/*
 * Fetches the signed-in user's purchase records. loadHisClasses builds a UserInfoReq with uid,
 * time, random and an MD5 token, posts it through ApiService, and passes the list to the view. A
 * loading indicator is shown on subscribe and is dismissed in doFinally, together with
 * finishFresh. Server errors are only logged; thrown errors go to the view's onError.
 */
package com.obvador.zg.ui.mime.record;

import com.orhanobut.logger.Logger;
import com.obvador.zg.api.ApiService;
import com.obvador.zg.api.ResultHandle;
import com.obvador.zg.app.QWZWAPP;
import com.obvador.zg.base.rx.MyRxPresenter;
import com.obvador.zg.bean.BaseRespBean;
import com.obvador.zg.bean.req.UserInfoReq;
import com.obvador.zg.bean.response.BuyRecordClassBean;
import com.obvador.zg.util.HeadUtil;
import com.obvador.zg.util.ReqParamUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class BuyRecordPresenter extends MyRxPresenter<BuyRecordContract.View> implements BuyRecordContract.Presenter {

    private ApiService apiService;

    @Inject
    public BuyRecordPresenter(ApiService api) {
        this.apiService = api;
    }

    @Override
    public void loadHisClasses() {
        String time = "" +   HeadUtil.currentTimeMillis();
        String random =  "" + HeadUtil.getRundom();
        // Lowercase MD5 of the fixed prefix, then time, then random; the same time and random
        // strings go into the request, so the three fields match.
        String token = HeadUtil.getMD5("YOUR_SIGN_SALT" + time + random).toLowerCase();
        String userId = QWZWAPP.getAppComponent().getPreferHelper().getStringValue("USER_INFO_ID", "");

        UserInfoReq userInfoReq = new UserInfoReq();
        userInfoReq.setUid(userId);
        userInfoReq.setRandom(random);
        userInfoReq.setTime(time);
        userInfoReq.setToken(token);

        // No request is made without a stored user id, but finishFresh is still called so that a
        // pull started by the user stops spinning.
        if (userId.length() == 0) {
            mView.finishFresh();
            return;
        }
        addSubscribe(apiService.buyClassRecord(ReqParamUtils.getParamsBody(userInfoReq))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (mView != null)
                        mView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mView != null) {
                        mView.dismissLoading();
                        mView.finishFresh();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultHandle<BaseRespBean<ArrayList<BuyRecordClassBean>>>() {
                    @Override
                    protected void error(BaseRespBean<ArrayList<BuyRecordClassBean>> result) {
                        Logger.e("loginStep1", result.getMsg());
                    }

                    @Override
                    public void success(BaseRespBean<ArrayList<BuyRecordClassBean>> result) {
                        // Null data returns early, so the view keeps its current list.
                        if (result.getData() == null)
                            return;
                            mView.showHisData(result.getData());
                            Logger.e("loginStep1", "dfadsfadsfads");

                    }
                }, e -> mView.onError("loginStep1-throwable" + e.getMessage(), null)));
    }
}
