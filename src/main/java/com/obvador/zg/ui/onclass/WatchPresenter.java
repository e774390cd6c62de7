/*
 * Serves the class-watch screen as an RxJava presenter. Each public method reads the stored
 * student id, signs a request bean with the current time, a random value and an MD5 token, sends
 * it through the injected ApiService, and hands the parsed data to the view. Every request uses
 * the same chain: the network call is subscribed on the io scheduler, the view's loading indicator
 * is shown on subscribe and dismissed in doFinally, and results are delivered on the Android main
 * thread. The only field held here is the ApiService; the view reference mView comes from
 * MyRxPresenter and may be null, which the loading hooks check. Each resulting Disposable is
 * passed to addSubscribe.
 */
package com.obvador.zg.ui.onclass;

import android.text.TextUtils;
import android.util.Log;

import com.orhanobut.logger.Logger;
import com.obvador.zg.api.ApiService;
import com.obvador.zg.api.ResultHandle;
import com.obvador.zg.app.QWZWAPP;
import com.obvador.zg.base.rx.MyRxPresenter;
import com.obvador.zg.bean.BaseRespBean;
import com.obvador.zg.bean.req.CancelClassBean;
import com.obvador.zg.bean.req.CancelInfoReqBean;
import com.obvador.zg.bean.req.ClassReqBean;
import com.obvador.zg.bean.req.EvaluateTeacherClassBean;
import com.obvador.zg.bean.req.TimeBarReqBean;
import com.obvador.zg.bean.req.TopTimerBarBean;
import com.obvador.zg.bean.req.UserInfoReq;
import com.obvador.zg.bean.req.VideoReqBean;
import com.obvador.zg.bean.response.CancelDialogInfoBean;
import com.obvador.zg.bean.response.CancelOnClassBean;
import com.obvador.zg.bean.response.ClassStateBean;
import com.obvador.zg.bean.response.FinishOnClassBean;
import com.obvador.zg.bean.response.NewTopTimerRespBean;
import com.obvador.zg.bean.response.StudentBean;
import com.obvador.zg.bean.response.TimeBarBean;
import com.obvador.zg.bean.response.WaiteOnClassBean;
import com.obvador.zg.util.HeadUtil;
import com.obvador.zg.util.ReqParamUtils;
import com.obvador.zg.wigets.WidgetUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class WatchPresenter extends MyRxPresenter<WatchContract.View> implements WatchContract.Presenter {

    /**
     * Set once by the injected constructor and used by every request method; nothing here
     * reassigns it.
     */
    private ApiService apiService;

    /**
     * Dagger builds the presenter through this constructor, as WatchPresenter_Factory.newInstance
     * shows.
     */
    @Inject
    public WatchPresenter(ApiService apiService) {
        this.apiService = apiService;
    }


    /**
     * 获取待上课
     */
    @Override
    public void toBeCompleted(String date,int page) {
        // Every method here uses this token recipe: MD5 of the constant prefix followed by time
        // and then random, lowercased. time and random go into the same bean as the token, so the
        // three values sent together always match. Computing them fresh on each call gives each
        // request its own token.
        String time = "" + HeadUtil.currentTimeMillis();
        String random = "" + HeadUtil.getRundom();
        String str = "SIGN_SALT_PLACEHOLDER" + time + random;
        String token = HeadUtil.getMD5(str).toLowerCase();

        // The student id is stored as a string under USER_INFO_ID with an empty default.
        // TextUtils.isEmpty also covers null, and returning here happens before any view callback,
        // so no loading indicator appears when no id is stored.
        String uid = QWZWAPP.getAppComponent().getPreferHelper().getStringValue("USER_INFO_ID", "");
        if (TextUtils.isEmpty(uid)) return;

        ClassReqBean classReqBean = new ClassReqBean();
        // Integer.parseInt throws NumberFormatException for a non-numeric stored id, which leaves
        // this method before any request is sent. The parsed id is also passed a second time, as a
        // separate argument to getWaiteOnClass.
        classReqBean.setStudent_id(Integer.parseInt(uid));
        classReqBean.setRandom(random);
        classReqBean.setTime(time);
        classReqBean.setToken(token);
        // page and date are passed on from the caller unchecked.
        classReqBean.setPage(page);
        classReqBean.setDate(date);

        // The first subscribeOn puts the network call on the io scheduler. The second
        // subscribeOn(mainThread) decides where doOnSubscribe runs, so showLoading reaches the
        // view on the UI thread.
        this.addSubscribe(apiService.getWaiteOnClass(ReqParamUtils.getParamsBody(classReqBean), Integer.parseInt(uid))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    // mView can be null when no view is attached, so the loading hook checks it
                    // before use.
                    if (mView != null)
                        mView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after success, error and disposal alike, so loading and the
                    // refresh state end even when the request fails. Only the three paged list
                    // methods (this one, hasCompleted and hasCancel) call finishFresh; the others
                    // only dismiss loading.
                    if (mView != null) {
                        mView.dismissLoading();
                        mView.finishFresh();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ResultHandle<BaseRespBean<ArrayList<WaiteOnClassBean>>>() {

            // A response routed here only has its message logged. The view gets no callback, apart
            // from loading being ended by doFinally.
            @Override
            protected void error(BaseRespBean<ArrayList<WaiteOnClassBean>> value) {
                Logger.e("loginStep1",value.getMsg());
            }

            @Override
            public void success(BaseRespBean<ArrayList<WaiteOnClassBean>> value) {
                // Null data leaves the view's list untouched. An empty list is still passed on, so
                // the view receives an empty page rather than nothing.
                if (value.getData() == null) return;
                mView.showClassData(value.getData());
            }
        }, throwable -> mView.onError("loginStep1-throwable" + throwable.getMessage(), null)));
    }

    /**
     * Follows the same steps as toBeCompleted, but loads finished classes from getFinishOnClass
     * and gives them to showFinishData.
     */
    @Override
    public void hasCompleted(String date,int page) {
        String time = "" + HeadUtil.currentTimeMillis();
        String random = "" + HeadUtil.getRundom();
        String str = "SIGN_SALT_PLACEHOLDER" + time + random;
        String token = HeadUtil.getMD5(str).toLowerCase();

        String uid = QWZWAPP.getAppComponent().getPreferHelper().getStringValue("USER_INFO_ID", "");

        // Only an empty string stops the call here, since the id is read with an empty default.
        if (uid.length()==0) return;

        ClassReqBean classReqBean = new ClassReqBean();
        classReqBean.setStudent_id(Integer.parseInt(uid));
        classReqBean.setRandom(random);
        classReqBean.setTime(time);
        classReqBean.setToken(token);
        classReqBean.setPage(page);
        classReqBean.setDate(date);

        Log.e("ZG","getFinishOnClass");

        // As with toBeCompleted, the numeric id goes both in the signed body and as a separate
        // argument.
        this.addSubscribe(apiService.getFinishOnClass(ReqParamUtils.getParamsBody(classReqBean), Integer.parseInt(uid))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (mView != null)
                        mView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // This is a paged list request, so the refresh state is ended here along with
                    // loading.
                    if (mView != null) {
                        mView.dismissLoading();
                        mView.finishFresh();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandle<BaseRespBean<ArrayList<FinishOnClassBean>>>() {
                    @Override
                    protected void error(BaseRespBean<ArrayList<FinishOnClassBean>> value) {
                        // Logs a fixed tag only; the server's message is not read.
                        Log.e("ZG","loginStep1responseError");
                    }

                    @Override
                    public void success(BaseRespBean<ArrayList<FinishOnClassBean>> value) {
                        // showFinishData is reached only with non-null data.
                        if (value.getData() == null) return;
                        mView.showFinishData(value.getData());
                    }
                }, throwable -> mView.onError("loginStep1-throwable" + throwable.getMessage(), null)));
    }

    /**
     * Loads classes from getOverDueClass for the given date and page and gives them to
     * showCancelData, with the same signing, id check and refresh handling as toBeCompleted.
     */
    @Override
    public void hasCancel(String date,int page) {
        String time = "" + HeadUtil.currentTimeMillis();
        String random = "" + HeadUtil.getRundom();
        String str = "SIGN_SALT_PLACEHOLDER" + time + random;
        String token = HeadUtil.getMD5(str).toLowerCase();

        String uid = QWZWAPP.getAppComponent().getPreferHelper().getStringValue("USER_INFO_ID", "");

        if (uid.length()==0) return;

        ClassReqBean classReqBean = new ClassReqBean();
        classReqBean.setStudent_id(Integer.parseInt(uid));
        classReqBean.setRandom(random);
        classReqBean.setTime(time);
        classReqBean.setToken(token);
        classReqBean.setPage(page);
        classReqBean.setDate(date);

        // The id is sent both in the body and as a separate argument, the same as in the other
        // paged lists.
        this.addSubscribe(apiService.getOverDueClass(ReqParamUtils.getParamsBody(classReqBean), Integer.parseInt(uid))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (mView != null)
                        mView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // The refresh state is ended here too, since this is one of the paged list
                    // requests.
                    if (mView != null) {
                        mView.dismissLoading();
                        mView.finishFresh();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandle<BaseRespBean<ArrayList<CancelOnClassBean>>>() {
                    @Override
                    protected void error(BaseRespBean<ArrayList<CancelOnClassBean>> value) {
                        // Only logs the message; the view is not notified.
                        Logger.e("loginStep1",value.getMsg());
                    }

                    @Override
                    public void success(BaseRespBean<ArrayList<CancelOnClassBean>> value) {
                        if (value.getData() == null) return;
                        // Called only with non-null data; an empty list still reaches the view.
                        mView.showCancelData(value.getData());
                    }
                }, throwable -> mView.onError("loginStep1-throwable" + throwable.getMessage(), null)));
    }

    /**
     * Fetches the student's profile with a UserInfoReq that carries the id as the raw string.
     * Unlike the class requests it is never parsed, so a non-numeric id cannot throw here.
     */
    @Override
    public void getStudentInfo() {

        String time = "" + HeadUtil.currentTimeMillis();
        String random = "" + HeadUtil.getRundom();
        String str = "SIGN_SALT_PLACEHOLDER" + time + random;
        String token = HeadUtil.getMD5(str).toLowerCase();

        String uid = QWZWAPP.getAppComponent().getPreferHelper().getStringValue("USER_INFO_ID", "");

        // The bean is filled before the empty-id check below; with an empty id it is dropped and
        // nothing is sent.
        UserInfoReq req = new UserInfoReq();
        req.setUid(uid);
        req.setRandom(random);
        req.setTime(time);

        req.setToken(token);

        if (uid.length()==0) return;

        // The student id travels only inside the signed body here, with no separate argument.
        this.addSubscribe(apiService.getStudentInfo(ReqParamUtils.getParamsBody(req))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (mView != null)
                        mView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Only loading is ended; finishFresh is not called for this request.
                    if (mView != null) {
                        mView.dismissLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandle<BaseRespBean<StudentBean>>() {
                    @Override
                    protected void error(BaseRespBean<StudentBean> value) {
                        Logger.e("loginStep1===StudentBean",value.getMsg());
                    }

                    @Override
                    public void success(BaseRespBean<StudentBean> value) {
                        if (value.getData() == null) return;
                        // The view receives the profile only when data is non-null; the log line
                        // after it does not affect the flow.
                        mView.onResStudentInfo(value.getData());
                        Logger.e("loginStep1","dfadsfadsfads");
                    }
                }, throwable -> mView.onError("loginStep1-throwable" + throwable.getMessage(), null)));
    }
    /**
     * classstate
     */
    @Override
    public void hasFinishAndLost() {

        // Asks userClassState for the student's class state, signed the same way as getStudentInfo
        // with the id as a string, and passes the result to showHasFinishAndLost.
        String time = "" + HeadUtil.currentTimeMillis();
        String random = "" + HeadUtil.getRundom();
        String str = "SIGN_SALT_PLACEHOLDER" + time + random;
        String token = HeadUtil.getMD5(str).toLowerCase();

        String uid = QWZWAPP.getAppComponent().getPreferHelper().getStringValue("USER_INFO_ID", "");

        UserInfoReq req = new UserInfoReq();
        req.setUid(uid);
        req.setRandom(random);
        req.setTime(time);

        req.setToken(token);

        // Checked after the bean is built, so an empty id sends nothing and shows no loading.
        if (uid.length()==0) return;

        this.addSubscribe(apiService.userClassState(ReqParamUtils.getParamsBody(req))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (mView != null)
                        mView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mView != null) {
                        mView.dismissLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandle<BaseRespBean<ClassStateBean>>() {
                    @Override
                    protected void error(BaseRespBean<ClassStateBean> value) {
                        // Logs a fixed marker only; the response message is ignored.
                        Log.e("ZG","===========");
                    }

                    @Override
                    public void success(BaseRespBean<ClassStateBean> value) {
                        if (value.getData() == null) return;
                        // Reached only with non-null data.
                        mView.showHasFinishAndLost(value.getData());
                        Log.e("ZG","dfadsfadsfads");
                    }
                }, throwable -> mView.onError("loginStep1-throwable" + throwable.getMessage(), null)));
    }

    /**
     * 获取timeline
     */
    @Override
    public void getTimeLines(TimeBarReqBean timeBarReqBean) {

        // Unlike the list methods, this one fills in the caller's TimeBarReqBean instead of
        // creating a new one.
        String time = "" + HeadUtil.currentTimeMillis();
        String random = "" + HeadUtil.getRundom();
        String str = "SIGN_SALT_PLACEHOLDER" + time + random;
        String token = HeadUtil.getMD5(str).toLowerCase();

        String uid = QWZWAPP.getAppComponent().getPreferHelper().getStringValue("USER_INFO_ID", "");
        if (uid.length()==0) return;

        // student_id, random, time and token on the caller's bean are overwritten; any other
        // fields the caller set are sent as they are. Because the bean is changed in place,
        // reusing it for a later call simply re-signs it.
        timeBarReqBean.setStudent_id(Integer.parseInt(uid));
        timeBarReqBean.setRandom(random);
        timeBarReqBean.setTime(time);
        timeBarReqBean.setToken(token);

        // The id is carried only inside the body for this endpoint.
        this.addSubscribe(apiService.getTimelines(ReqParamUtils.getParamsBody(timeBarReqBean))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (mView != null)
                        mView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mView != null) {
                        mView.dismissLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandle<BaseRespBean<ArrayList<TimeBarBean>>>() {
                    @Override
                    protected void error(BaseRespBean<ArrayList<TimeBarBean>> value) {
                        Logger.e("loginStep1",value.getMsg());
                    }

                    @Override
                    public void success(BaseRespBean<ArrayList<TimeBarBean>> value) {
                        if (value.getData() == null) return;

                        // Null data is dropped; a non-null list, even an empty one, goes to
                        // showTimeLines.
                        mView.showTimeLines(value.getData());
                    }
                }, throwable -> mView.onError("loginStep1-throwable" + throwable.getMessage(), null)));
    }

    /**
     * Sends the video request through the timeline endpoint and shows the returned timelines.
     */
    @Override
    public void reqVideo(VideoReqBean videoReqBean) {

        // Signs the caller's VideoReqBean in place with a fresh time, random and token, the same
        // as getTimeLines does with its bean.
        String time = "" + HeadUtil.currentTimeMillis();
        String random = "" + HeadUtil.getRundom();
        String str = "SIGN_SALT_PLACEHOLDER" + time + random;
        String token = HeadUtil.getMD5(str).toLowerCase();

        String uid = QWZWAPP.getAppComponent().getPreferHelper().getStringValue("USER_INFO_ID", "");
        if (uid.length()==0) return;

        // The numeric student id goes into the bean's name field; for example, a stored "42" is
        // sent as 42.
        videoReqBean.setName(Integer.parseInt(uid));
        videoReqBean.setRandom(random);
        videoReqBean.setTime(time);
        videoReqBean.setToken(token);

        this.addSubscribe(apiService.getTimelines(ReqParamUtils.getParamsBody(videoReqBean))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (mView != null)
                        mView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mView != null) {
                        mView.dismissLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandle<BaseRespBean<ArrayList<TimeBarBean>>>() {
                    @Override
                    protected void error(BaseRespBean<ArrayList<TimeBarBean>> value) {
                        Logger.e("loginStep1",value.getMsg());
                    }

                    @Override
                    public void success(BaseRespBean<ArrayList<TimeBarBean>> value) {
                        if (value.getData() == null) return;

                        // Results use the same showTimeLines callback as getTimeLines.
                        mView.showTimeLines(value.getData());
                    }
                }, throwable -> mView.onError("loginStep1-throwable" + throwable.getMessage(), null)));
    }


    /**
     * 取消课程
     */
    @Override
    public void cancelClass(CancelClassBean cancelClassBean) {

        // Signs the caller's CancelClassBean in place and sends it to cancelCurse; any other
        // fields the caller set pass through unchanged.
        String time = "" + HeadUtil.currentTimeMillis();
        String random = "" + HeadUtil.getRundom();
        String str = "SIGN_SALT_PLACEHOLDER" + time + random;
        String token = HeadUtil.getMD5(str).toLowerCase();

        String uid = QWZWAPP.getAppComponent().getPreferHelper().getStringValue("USER_INFO_ID", "");
        if (uid.length()==0) return;

        cancelClassBean.setRandom(random);
        cancelClassBean.setTime(time);
        cancelClassBean.setToken(token);
        // The id is parsed only after the empty check above, so an empty id never reaches
        // parseInt.
        cancelClassBean.setStudent_id(Integer.parseInt(uid));

        this.addSubscribe(apiService.cancelCurse(ReqParamUtils.getParamsBody(cancelClassBean))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (mView != null)
                        mView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mView != null) {
                        mView.dismissLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandle<BaseRespBean<Object>>() {
                    @Override
                    protected void error(BaseRespBean<Object> value) {
                        Logger.e("loginStep1",value.getMsg());
                    }

                    @Override
                    public void success(BaseRespBean<Object> value) {
                        // cancelRes runs only when the response carries non-null data. A success
                        // with null data ends loading but gives the view no callback.
                        if (value.getData() == null) return;

                        mView.cancelRes();
                    }
                }, throwable -> mView.onError("loginStep1-throwable" + throwable.getMessage(), null)));
    }

    /**
     * 评价
     */
    @Override
    public void evalueTeacherClass(EvaluateTeacherClassBean bean) {

        // Signs the caller's EvaluateTeacherClassBean in place and sends it to evaluateTeacher.
        String time = "" + HeadUtil.currentTimeMillis();
        String random = "" + HeadUtil.getRundom();
        String str = "SIGN_SALT_PLACEHOLDER" + time + random;
        String token = HeadUtil.getMD5(str).toLowerCase();

        String uid = QWZWAPP.getAppComponent().getPreferHelper().getStringValue("USER_INFO_ID", "");
        if (uid.length()==0) return;

        bean.setRandom(random);
        bean.setTime(time);
        bean.setToken(token);
        bean.setStudent_id(Integer.parseInt(uid));

        this.addSubscribe(apiService.evaluateTeacher(ReqParamUtils.getParamsBody(bean))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (mView != null)
                        mView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mView != null) {
                        mView.dismissLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandle<BaseRespBean<Object>>() {
                    @Override
                    protected void error(BaseRespBean<Object> value) {
                        // Unlike the other handlers, a failed evaluation also shows the server's
                        // message to the user as a toast.
                        Logger.e("loginStep1",value.getMsg());
                        WidgetUtils.getInstance().showToast(value.getMsg());
                    }

                    @Override
                    public void success(BaseRespBean<Object> value) {
                        if (value.getData() == null) return;
                        // The server message is shown as a toast before evaluateSuccess; both are
                        // skipped when data is null.
                        WidgetUtils.getInstance().showToast(value.getMsg());
                        mView.evaluateSuccess();
                    }
                }, throwable -> mView.onError("loginStep1-throwable" + throwable.getMessage(), null)));
    }


    @Override
    public void getCanceInfo(CancelInfoReqBean cancelInfoReqBean) {
        // Signs the caller's CancelInfoReqBean in place, sends it to cancelInfoCurse, and gives
        // the returned CancelDialogInfoBean to reqShowInfo.
        String time = "" + HeadUtil.currentTimeMillis();
        String random = "" + HeadUtil.getRundom();
        String str = "SIGN_SALT_PLACEHOLDER" + time + random;
        String token = HeadUtil.getMD5(str).toLowerCase();

        String uid = QWZWAPP.getAppComponent().getPreferHelper().getStringValue("USER_INFO_ID", "");
        if (uid.length()==0) return;

        cancelInfoReqBean.setRandom(random);
        cancelInfoReqBean.setTime(time);
        cancelInfoReqBean.setToken(token);
        // The parsed student id overwrites any id the caller may have set.
        cancelInfoReqBean.setStudent_id(Integer.parseInt(uid));

        this.addSubscribe(apiService.cancelInfoCurse(ReqParamUtils.getParamsBody(cancelInfoReqBean))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (mView != null)
                        mView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mView != null) {
                        mView.dismissLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandle<BaseRespBean<CancelDialogInfoBean>>() {
                    @Override
                    protected void error(BaseRespBean<CancelDialogInfoBean> value) {
                        // Only logs; the view gets no error callback for a failed response.
                        Log.e("loginStep1",value.getMsg());
                    }

                    @Override
                    public void success(BaseRespBean<CancelDialogInfoBean> value) {
                        if (value.getData() == null) return;
                        Log.e("loginStep1","=====================================");
                        // Reached only when data is non-null, after the marker log line.
                        mView.reqShowInfo(value.getData());
                    }
                }, throwable -> mView.onError("loginStep1-throwable" + throwable.getMessage(), null)));
    }

    @Override
    public void getNewTopBar(String date, int status) {
        // Builds its own TopTimerBarBean instead of taking one from the caller, signed with the
        // same token recipe.
        String time = "" + HeadUtil.currentTimeMillis();
        String random = "" + HeadUtil.getRundom();
        String str = "SIGN_SALT_PLACEHOLDER" + time + random;
        String token = HeadUtil.getMD5(str).toLowerCase();

        String uid = QWZWAPP.getAppComponent().getPreferHelper().getStringValue("USER_INFO_ID", "");

        if (uid.length()==0) return;

        TopTimerBarBean bean = new TopTimerBarBean();
        bean.setRandom(random);
        bean.setTime(time);
        bean.setToken(token);
        bean.setDate(date);
        bean.setStudent_id(Integer.parseInt(uid));
        // The status argument is sent as the bean's type field, next to the date and the numeric
        // student id.
        bean.setType(status);

        // The id travels only inside the body for this endpoint.
        this.addSubscribe(apiService.getNewTopBar(ReqParamUtils.getParamsBody(bean))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (mView != null)
                        mView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mView != null) {
                        // Only loading is ended here; there is no finishFresh call.
                        mView.dismissLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandle<BaseRespBean<ArrayList<NewTopTimerRespBean>>>() {
                    @Override
                    protected void error(BaseRespBean<ArrayList<NewTopTimerRespBean>> value) {
                        Log.e("loginStep1",value.getMsg());
                    }

                    @Override
                    public void success(BaseRespBean<ArrayList<NewTopTimerRespBean>> value) {
                        if (value.getData() == null) return;
                        Log.e("loginStep1","=====================================");
                        // The list goes to reqTopTimeBarShowInfo only when data is non-null; an
                        // empty list is still passed on.
                        mView.reqTopTimeBarShowInfo(value.getData());
                    }
                }, throwable -> mView.onError("loginStep1-throwable" + throwable.getMessage(), null)));
    }
}
