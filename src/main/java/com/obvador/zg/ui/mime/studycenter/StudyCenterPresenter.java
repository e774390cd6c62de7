/*
 * Fetches the class list for one level from the API and passes it to the view. loadClasses builds
 * a signed request from a timestamp, a random value and the stored student id, then runs the call
 * on the io scheduler. It shows loading on subscribe, hides it when the stream ends, and delivers
 * results on the main thread.
 */
package com.obvador.zg.ui.mime.studycenter;

import android.util.Log;

import com.obvador.zg.api.ApiService;
import com.obvador.zg.api.ResultHandle;
import com.obvador.zg.app.QWZWAPP;
import com.obvador.zg.base.rx.MyRxPresenter;
import com.obvador.zg.bean.BaseRespBean;
import com.obvador.zg.bean.req.FileReqBean;
import com.obvador.zg.bean.req.StudyCenterReq;
import com.obvador.zg.bean.req.VideoReqBean;
import com.obvador.zg.bean.response.StudyClassCenterData;
import com.obvador.zg.util.HeadUtil;
import com.obvador.zg.util.ReqParamUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class StudyCenterPresenter extends MyRxPresenter<StudyCenterContract.View> implements StudyCenterContract.Presenter {
    private ApiService apiService;

    @Inject
    public StudyCenterPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void loadClasses(int level) {
        String time = "" + HeadUtil.currentTimeMillis();
        String random = "" + HeadUtil.getRundom();

        // The token is the lowercased MD5 of a fixed prefix followed by the same time and random
        // strings that go into the request, so all three must come from this one call.
        String token = HeadUtil.getMD5("YOUR_TOKEN_SALT" + time + random).toLowerCase();

        String student_id = QWZWAPP.getAppComponent().getPreferHelper().getStringValue("USER_INFO_ID", "");
        int  stu_id = 0;
        // Without a stored student id, no request is made: no loading is shown and the view keeps
        // its list. A non-numeric stored id makes parseInt throw NumberFormatException.
        if (student_id.length() == 0) {
            return;
        }else {
            stu_id = Integer.parseInt(student_id);
        }
        StudyCenterReq reqBean = new StudyCenterReq();
        reqBean.setStudent_id(stu_id);
        reqBean.setRandom(random);
        reqBean.setTime(time);
        reqBean.setToken(token);
        reqBean.setLevel(level);
        addSubscribe(apiService.mineClassCenter(ReqParamUtils.getParamsBody(reqBean))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (mView != null) {
                        mView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs from doFinally after success, error or disposal, so the loading
                    // indicator is hidden in each case.
                    if (mView != null) {
                        mView.dismissLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandle<BaseRespBean<StudyClassCenterData>>() {
                               @Override
                               protected void error(BaseRespBean<StudyClassCenterData> data) {
                                   Log.e("ZG", "ResultHandle======");
                               }

                               @Override
                               public void success(BaseRespBean<StudyClassCenterData> data) {
                                   // A response without a data object is dropped silently.
                                   // Otherwise its inner list goes to the view, which in turn
                                   // ignores a null list.
                                   if (data.getData() == null) {
                                       return;
                                   }
                                   mView.onShowClass(data.getData().getData());
                                   Log.e("ZG", "success======");

                               }

                           }, throwable -> mView.onError("loadTips" + throwable.getMessage(), null)));
    }

    public void getClassFile(FileReqBean classes) {

    }

    public void getClassVideo(VideoReqBean videoReqBean) {

    }
}
