/*
 * Sends the user's feedback to the server. submitSuggestion signs the bean with a time, a random
 * value and an MD5 token, attaches the stored user id, and posts it through ApiService on an IO
 * thread. Results come back on the main thread. A success that carries data closes the screen
 * through onShowRes, a server error shows a toast, and a thrown error goes to the view's onError.
 */
package com.obvador.zg.ui.mime.feedback;

import com.obvador.zg.api.ApiService;
import com.obvador.zg.api.ResultHandle;
import com.obvador.zg.app.QWZWAPP;
import com.obvador.zg.base.rx.MyRxPresenter;
import com.obvador.zg.bean.BaseRespBean;
import com.obvador.zg.bean.req.AdviseSubmitBean;
import com.obvador.zg.util.HeadUtil;
import com.obvador.zg.util.ReqParamUtils;
import com.obvador.zg.wigets.WidgetUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class FeedBackPresenter extends MyRxPresenter<FeedBackContract.View> implements FeedBackContract.Presenter {

    private ApiService apiService;

    @Inject
    public FeedBackPresenter(ApiService api) {
        this.apiService = api;
    }


    @Override
    public void submitSuggestion(AdviseSubmitBean bean) {
        String time = "" +   HeadUtil.currentTimeMillis();
        String random =  "" + HeadUtil.getRundom();
        // The token is the lowercase MD5 of the fixed prefix, then time, then random; the same
        // time and random strings are set on the bean, so the three fields match.
        String token = HeadUtil.getMD5("YOUR_SIGN_SALT" + time + random).toLowerCase();
        String userId = QWZWAPP.getAppComponent().getPreferHelper().getStringValue("USER_INFO_ID", "");
        /**
         * uid为空  不放请求API接口
         */
        if (userId.length() == 0)
        return;

        bean.setRandom(random);
        bean.setTime(time);
        bean.setToken(token);
        bean.setUid(userId);
        addSubscribe(apiService.adviseBack(ReqParamUtils.getParamsBody(bean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new ResultHandle<BaseRespBean<String>>() {
                    @Override
                    public void success(BaseRespBean<String> data) {
                        // A success with null data is dropped: no message appears and the screen
                        // stays open.
                        if(data.getData() == null)
                            return;
                        mView.onShowRes(data.getMsg());
                    }

                    @Override
                    protected void error(BaseRespBean<String> data) {
                        WidgetUtils.getInstance().showToast(data.getMsg());
                    }

                }, e -> mView.onError("loadTips" + e.getMessage(), null)));
    }
}
