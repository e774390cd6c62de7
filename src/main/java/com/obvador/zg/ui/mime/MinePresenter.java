/*
 * Loads the signed-in student's profile for MineFragment. getStudentInfo builds a signed request
 * from the current time, a random value and the stored user id, and sends it through ApiService on
 * the io scheduler. It shows loading on subscribe, hides it when done, and passes non-null data to
 * the view on the main thread. No request is made when no user id is stored.
 */
package com.obvador.zg.ui.mime;

import com.orhanobut.logger.Logger;
import com.obvador.zg.api.ApiService;
import com.obvador.zg.api.ResultHandle;
import com.obvador.zg.app.QWZWAPP;
import com.obvador.zg.base.rx.MyRxPresenter;
import com.obvador.zg.bean.BaseRespBean;
import com.obvador.zg.bean.req.UserInfoReq;
import com.obvador.zg.bean.response.StudentBean;
import com.obvador.zg.util.HeadUtil;
import com.obvador.zg.util.ReqParamUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MinePresenter extends MyRxPresenter<MineContract.View> implements MineContract.Presenter {

    /**
     * Supplied through the constructor by MinePresenter_Factory.
     */
    private ApiService apiService;



    @Inject
    public MinePresenter(ApiService apiService) {
        this.apiService = apiService;

    }

    @Override
    public void getStudentInfo() {

        // The same time and random strings go into both the token and the request body.
        String time = "" + HeadUtil.currentTimeMillis();
        String random = "" + HeadUtil.getRundom();
        // Request token: MD5 of the signing secret, time and random value
        String str = "YOUR_SIGN_SECRET" + time + random;
        // Lowercased so the token's letter case does not depend on how HeadUtil formats the
        // digest.
        String token = HeadUtil.getMD5(str).toLowerCase();
        // An empty string is returned when no id is stored, and the check below catches it.
        String uid = QWZWAPP.getAppComponent().getPreferHelper().getStringValue("USER_INFO_ID", "");

        UserInfoReq reqBody = new UserInfoReq();
        reqBody.setUid(uid);
        reqBody.setRandom(random);
        reqBody.setTime(time);
        reqBody.setToken(token);

        // With an empty uid the method returns with no request and no callback, so the view keeps
        // what it already shows.
        if (uid.length() == 0) {

            return;
        }


        addSubscribe(apiService.getStudentInfo(ReqParamUtils.getParamsBody(reqBody))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    // This runs on the main thread because of the subscribeOn(mainThread) placed
                    // after it. The io subscribeOn nearer the source still decides where the
                    // network call runs.
                    if (mView != null) {
                        mView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after success, error or disposal, so loading is hidden in
                    // each case.
                    if (mView != null) {
                        mView.dismissLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandle<BaseRespBean<StudentBean>>() {
                               @Override
                               protected void error(BaseRespBean<StudentBean> result) {
                                   // A failed result is only logged and the view is not told.
                                   Logger.e("loginStep1", result.getMsg());
                               }

                               @Override
                               public void success(BaseRespBean<StudentBean> result) {

                                   // Null data is dropped, so the view is not called.
                                   if (result.getData() == null) {

                                       return;
                                   }

                                   mView.onResStudentInfo(result.getData());


                                   Logger.e("loginStep1", "dfadsfadsfads");
                               }


                           },
                        throwable -> mView.onError("loginStep1-throwable" + throwable.getMessage(), null)));
    }


}
