/*
 * Sends each of this screen's server requests and passes the parsed results to PreContract.View.
 * The requests cover week and header schedule data, the student profile, class-state counts,
 * course and package lists, class details and booking, order creation, coupon checks, two payment
 * submissions, time-zone and language lists, and profile updates. Every method follows the same
 * pattern. It stamps a request bean with a time, a random value and an MD5 token, adds the stored
 * user id where the call needs it, posts the bean through ReqParamUtils.getParamsBody and runs the
 * call on the io scheduler. A loader is shown on subscribe and dismissed at the end, and results
 * arrive on the main thread; the only state is the injected ApiService plus mView and addSubscribe
 * inherited from MyRxPresenter.
 */
package com.obvador.zg.ui.pre;

import android.text.TextUtils;
import android.util.Log;

import com.orhanobut.logger.Logger;
import com.obvador.zg.api.ApiService;
import com.obvador.zg.api.ResultHandle;
import com.obvador.zg.app.QWZWAPP;
import com.obvador.zg.base.rx.MyRxPresenter;
import com.obvador.zg.bean.BaseRespBean;
import com.obvador.zg.bean.HeaderReqBean;
import com.obvador.zg.bean.req.CreateOrderReqBean;
import com.obvador.zg.bean.req.PackageReqBean;
import com.obvador.zg.bean.req.PreClassReqBean;
import com.obvador.zg.bean.req.SubmitAlipayBean;
import com.obvador.zg.bean.req.UseCouponBean;
import com.obvador.zg.bean.req.UserInfoReq;
import com.obvador.zg.bean.req.UserUpdateReq;
import com.obvador.zg.bean.req.WXPayInfoBean;
import com.obvador.zg.bean.req.WeexDateReq;
import com.obvador.zg.bean.response.CheckCouponResBean;
import com.obvador.zg.bean.response.ClassScheduleBean;
import com.obvador.zg.bean.response.ClassStateBean;
import com.obvador.zg.bean.response.CreateOrderBean;
import com.obvador.zg.bean.response.GetPackageBean;
import com.obvador.zg.bean.response.LanguageBean;
import com.obvador.zg.bean.response.PreClassDetailBean;
import com.obvador.zg.bean.response.StudentBean;
import com.obvador.zg.bean.response.TimeLineBean;
import com.obvador.zg.bean.response.TimeWeekBean;
import com.obvador.zg.bean.response.TimeZoneBean;
import com.obvador.zg.bean.response.WXResBean;
import com.obvador.zg.util.HeadUtil;
import com.obvador.zg.util.ReqParamUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Each public method is one PreContract.Presenter action. The methods share no state besides
 * apiService and mView, so they need no call order among themselves and may overlap, each adding
 * its own subscription through addSubscribe.
 */
public class PrePresenter extends MyRxPresenter<PreContract.View> implements PreContract.Presenter {
   /**
    * Supplies the Observable behind every request in this class; it is set once in the constructor
    * and never reassigned.
    */
   private ApiService apiService;

    @Inject
    public PrePresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Loads the logged-in student's schedule entries for the given date and passes the list to
     * showWeekDate.
     */
    @Override
    public void getWeekDate(String cid, String date) {
        // The time and random values are turned into strings with "" + so they can be set on the
        // bean and joined into the token input. For example, a time of 123 and a random of 45 make
        // the hashed text the salt followed by "12345".
        String time = "" + HeadUtil.currentTimeMillis();
        String rundom = "" + HeadUtil.getRundom();
        // request token: lower-case md5 of salt + time + random
        String token = HeadUtil.getMD5("YOUR_TOKEN_SALT" + time + rundom);
        // Lower-casing keeps the token lower-case whatever letter case getMD5 produces.
        token = token.toLowerCase();
        // The preference lookup defaults to an empty string, so a missing USER_INFO_ID yields ""
        // rather than null, which lets the length check below work without a null test.
        String id=QWZWAPP.getAppComponent().getPreferHelper().getStringValue("USER_INFO_ID","");

        // The bean is filled before the id check, so an empty id builds this request and then
        // drops it without sending anything.
        WeexDateReq dateReq=new WeexDateReq();
        dateReq.setStudent_id(id);
        dateReq.setDate(date);
        dateReq.setRandom(rundom);
        dateReq.setTime(time);
        dateReq.setToken(token);
        // With no stored id the method returns before subscribing: no loader appears, no view
        // callback runs and the screen stays as it was.
        if(id.length()==0)
        {
            return;
        }
        // getParamsBody turns the bean into the request body, and addSubscribe takes the resulting
        // Disposable so the base presenter holds it. The subscribeOn(io) nearest the source is the
        // one that takes effect for the source, so the network call itself runs on an io thread.
        addSubscribe(apiService.getPreWeekDay(ReqParamUtils.getParamsBody(dateReq))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(subscription -> {
                    // This doOnSubscribe sits between the two subscribeOn calls, so it runs on the
                    // main thread picked by the later subscribeOn(mainThread). That lets
                    // showLoading touch the UI before work moves to io. The null check covers the
                    // case where no view is set.
                    if (mView != null) {
                        mView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs once after success, a failure or disposal, so the loader is
                    // dismissed on every path, including the quiet returns in success and error.
                    if (mView != null) {
                        mView.dismissLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandle<BaseRespBean<ArrayList<TimeLineBean>>>() {
                    @Override
                    protected void error(BaseRespBean<ArrayList<TimeLineBean>> bean) {
                        // A response that ResultHandle treats as a failure lands here. This branch
                        // only logs the message and does not tell the view, so the screen sees the
                        // loader close and nothing else.
                        Logger.e("loginStep1", bean.getMsg());
                    }

                    @Override
                    public void success(BaseRespBean<ArrayList<TimeLineBean>> bean) {
                        // Null data ends the call quietly: the view gets no callback, only the
                        // doFinally dismissal.
                        if(bean.getData()==null)return;
                        // This runs on the main thread because of observeOn(mainThread), so the
                        // view can update widgets directly. Exceptions from the stream skip both
                        // ResultHandle callbacks and go to the throwable consumer, which forwards
                        // a prefixed message to mView.onError with null as the second argument.
                        mView.showWeekDate(bean.getData());
                        Log.e("课程","showWeekDateshowWeekDateshowWeekDateshowWeekDateshowWeekDate");
                    }
                }, throwable -> mView.onError("loginStep1-throwable" + throwable.getMessage(), null)));
    }

    /**
     * Follows the same flow and request type as getWeekDate, but posts to getPreHeadTime and
     * returns TimeWeekBean entries to onResHeadData; only the date and the stored id vary the
     * request.
     */
    @Override
    public void getPreHeadData(String date) {
        // A fresh time, random value and token are made on every call, so repeated calls never
        // reuse a stamp.
        String time = "" + HeadUtil.currentTimeMillis();
        String rundom = "" + HeadUtil.getRundom();
        String token = HeadUtil.getMD5("YOUR_TOKEN_SALT" + time + rundom);
        token = token.toLowerCase();
        // The id is read again here rather than cached, so a change to the stored id takes effect
        // on the next request.
        String id=QWZWAPP.getAppComponent().getPreferHelper().getStringValue("USER_INFO_ID","");

        WeexDateReq dateReq=new WeexDateReq();
        dateReq.setStudent_id(id);
        dateReq.setDate(date);
        dateReq.setRandom(rundom);
        dateReq.setTime(time);
        dateReq.setToken(token);
        // Same early exit as getWeekDate: an empty id sends nothing and shows no loader.
        if(id.length()==0)
        {
            return;
        }
        addSubscribe(apiService.getPreHeadTime(ReqParamUtils.getParamsBody(dateReq))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (mView != null) {
                        mView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mView != null) {
                        mView.dismissLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandle<BaseRespBean<ArrayList<TimeWeekBean>>>() {
                    @Override
                    protected void error(BaseRespBean<ArrayList<TimeWeekBean>> bean) {
                        Logger.e("loginStep1", bean.getMsg());
                    }

                    @Override
                    public void success(BaseRespBean<ArrayList<TimeWeekBean>> bean) {
                        if(bean.getData()==null)return;
                        // The TimeWeekBean list reaches the view as parsed, with no sorting or
                        // filtering here; an empty list is still delivered.
                        mView.onResHeadData(bean.getData());
                        Log.e("课程","获取头部课程");
                    }
                }, throwable -> mView.onError("loginStep1-throwable" + throwable.getMessage(), null)));
    }

    /**
     * Fetches the stored user's profile. The id travels as uid in a UserInfoReq, whereas the
     * schedule calls send it as student_id.
     */
    @Override
    public void getStudentInfo() {
        String time = "" + HeadUtil.currentTimeMillis();
        String rundom = "" + HeadUtil.getRundom();
        String token = HeadUtil.getMD5("YOUR_TOKEN_SALT" + time + rundom);
        token = token.toLowerCase();
        String id=QWZWAPP.getAppComponent().getPreferHelper().getStringValue("USER_INFO_ID","");
        // TextUtils.isEmpty catches both null and "". The check comes before the request is built,
        // so a missing id allocates nothing and sends nothing.
        if(TextUtils.isEmpty(id))return;

        UserInfoReq userInfoReq=new UserInfoReq();
        userInfoReq.setUid(id);
        userInfoReq.setRandom(rundom);
        userInfoReq.setTime(time);
        userInfoReq.setToken(token);

        // The loader, thread and disposal handling below match getWeekDate; only the endpoint and
        // result type differ.
        addSubscribe(apiService.getStudentInfo(ReqParamUtils.getParamsBody(userInfoReq))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (mView != null) {
                        mView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mView != null) {
                        mView.dismissLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandle<BaseRespBean<StudentBean>>() {
                    @Override
                    protected void error(BaseRespBean<StudentBean> bean) {
                        Logger.e("loginStep1===StudentBean", bean.getMsg());
                    }

                    @Override
                    public void success(BaseRespBean<StudentBean> bean) {
                        if(bean.getData()==null)return;
                        // onResStudentInfo gets the StudentBean only when data is non-null. A
                        // failure response is only logged under the loginStep1===StudentBean tag.
                        mView.onResStudentInfo(bean.getData());
                        Logger.e("loginStep1", "dfadsfadsfads");
                    }
                }, throwable -> mView.onError("loginStep1-throwable" + throwable.getMessage(), null)));
    }

    /**
     * Loads the course list. No user id is needed, so only the three header fields are sent, and
     * the call goes out even when no id is stored.
     */
    @Override
    public void chooseCourse() {
        HeaderReqBean headerReq=new HeaderReqBean();
        String time = "" + HeadUtil.currentTimeMillis();
        String rundom = "" + HeadUtil.getRundom();
        String token = HeadUtil.getMD5("YOUR_TOKEN_SALT" + time + rundom);
        token = token.toLowerCase();

        headerReq.setTime(time);
        headerReq.setRandom(rundom);
        headerReq.setToken(token);

        // No id check comes before this request, so it is always sent once the header is stamped.
        addSubscribe(apiService.getClassList(ReqParamUtils.getParamsBody(headerReq))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (mView != null) {
                        mView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mView != null) {
                        mView.dismissLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandle<BaseRespBean<ArrayList<ClassScheduleBean>>>() {
                    @Override
                    protected void error(BaseRespBean<ArrayList<ClassScheduleBean>> bean) {
                        Logger.e("loginStep1===StudentBean", bean.getMsg());
                    }

                    @Override
                    public void success(BaseRespBean<ArrayList<ClassScheduleBean>> bean) {
                        if(bean.getData()==null)return;
                        // The whole ClassScheduleBean list goes to onClassSchedulList; an empty
                        // list is passed on, and only a null one is dropped.
                        mView.onClassSchedulList(bean.getData());
                        Logger.e("loginStep1", "dfadsfadsfads");
                    }
                }, throwable -> mView.onError("loginStep1-throwable" + throwable.getMessage(), null)));
    }

    /**
     * Lists the packages for one course. No user id is required, so this also runs when no id is
     * stored.
     */
    @Override
    public void choosePackage(int courseId) {
        PackageReqBean packageReq=new PackageReqBean();
        String time = "" + HeadUtil.currentTimeMillis();
        String rundom = "" + HeadUtil.getRundom();
        String token = HeadUtil.getMD5("YOUR_TOKEN_SALT" + time + rundom);
        token = token.toLowerCase();

        packageReq.setTime(time);
        packageReq.setRandom(rundom);
        packageReq.setToken(token);
        // courseId+"" turns the int into the String the bean expects; for example, 7 becomes "7"
        // and -3 becomes "-3".
        packageReq.setKid(courseId+"");

        addSubscribe(apiService.getPackageList(ReqParamUtils.getParamsBody(packageReq))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (mView != null) {
                        mView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mView != null) {
                        mView.dismissLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandle<BaseRespBean<ArrayList<GetPackageBean>>>() {
                    @Override
                    protected void error(BaseRespBean<ArrayList<GetPackageBean>> bean) {
                        // Failure responses here are logged through android.util.Log under the ZG
                        // tag instead of Logger, and the view is not told.
                        Log.e("ZG","loginStep1===StudentBean"+bean.getMsg());
                    }

                    @Override
                    public void success(BaseRespBean<ArrayList<GetPackageBean>> bean) {
                        if(bean.getData()==null)return;
                        // onClassPackageList receives the GetPackageBean list as parsed.
                        mView.onClassPackageList(bean.getData());
                        Log.e("ZG", "loginStep1dfad==========sfadsfads");
                    }
                }, throwable -> mView.onError("loginStep1-throwable" + throwable.getMessage(), null)));
    }

    /**
     * Requests the user's class-state summary using the same UserInfoReq shape as getStudentInfo,
     * and shows it through showHasFinishAndLost.
     */
    @Override
    public void hasFinishAndLost() {
        String time = "" + HeadUtil.currentTimeMillis();
        String rundom = "" + HeadUtil.getRundom();
        String token = HeadUtil.getMD5("YOUR_TOKEN_SALT" + time + rundom);
        token = token.toLowerCase();
        String id=QWZWAPP.getAppComponent().getPreferHelper().getStringValue("USER_INFO_ID","");
        // An empty or missing id returns before any request or loader.
        if(TextUtils.isEmpty(id))return;

        UserInfoReq userInfoReq=new UserInfoReq();
        userInfoReq.setUid(id);
        userInfoReq.setRandom(rundom);
        userInfoReq.setTime(time);
        userInfoReq.setToken(token);

        addSubscribe(apiService.userClassState(ReqParamUtils.getParamsBody(userInfoReq))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (mView != null) {
                        mView.showLoading();
                    }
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
                    protected void error(BaseRespBean<ClassStateBean> bean) {
                        Log.e("ZG","===========");
                    }

                    @Override
                    public void success(BaseRespBean<ClassStateBean> bean) {
                        if(bean.getData()==null)return;
                        // The ClassStateBean is passed whole; no counts are derived here.
                        mView.showHasFinishAndLost(bean.getData());
                        Log.e("ZG","dfadsfadsfads");
                    }
                }, throwable -> mView.onError("loginStep1-throwable" + throwable.getMessage(), null)));
    }

    /**
     * Fetches one class's details for a PreClassReqBean built by the caller. The bean is changed
     * in place: its random, time, token and student_id are overwritten, so values the caller put
     * in those fields are lost. A bean reused later carries the last stamp.
     */
    @Override
    public void getPreClassDetail(PreClassReqBean bean) {
        String time = "" + HeadUtil.currentTimeMillis();
        String rundom = "" + HeadUtil.getRundom();
        String token = HeadUtil.getMD5("YOUR_TOKEN_SALT" + time + rundom);
        token = token.toLowerCase();
        String id=QWZWAPP.getAppComponent().getPreferHelper().getStringValue("USER_INFO_ID","");
        // The id check comes before the bean is touched, so with no stored id the caller's bean
        // stays unchanged.
        if(TextUtils.isEmpty(id))return;


        bean.setRandom(rundom);
        bean.setTime(time);
        bean.setToken(token);
        bean.setStudent_id(id);
        addSubscribe(apiService.getPreClassDetail(ReqParamUtils.getParamsBody(bean))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (mView != null) {
                        mView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mView != null) {
                        mView.dismissLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandle<BaseRespBean<PreClassDetailBean>>() {
                    @Override
                    protected void error(BaseRespBean<PreClassDetailBean> bean) {
                        Log.e("ZG","===========");
                    }

                    @Override
                    public void success(BaseRespBean<PreClassDetailBean> bean) {
                        if(bean.getData()==null)return;
                        // getFmalClassDetail uses the same showDialogPreClasInfo callback, so the
                        // view cannot tell from the callback which endpoint answered.
                        mView.showDialogPreClasInfo(bean.getData());
                        Log.e("ZG","dfadsfadsfads");
                    }
                }, throwable -> mView.onError("loginStep1-throwable" + throwable.getMessage(), null)));
    }

    /**
     * Submits the caller's PreClassReqBean to shitingSet after stamping it exactly as
     * getPreClassDetail does.
     */
    @Override
    public void shitSetPreClass(PreClassReqBean bean) {
        String time = "" + HeadUtil.currentTimeMillis();
        String rundom = "" + HeadUtil.getRundom();
        String token = HeadUtil.getMD5("YOUR_TOKEN_SALT" + time + rundom);
        token = token.toLowerCase();
        String id=QWZWAPP.getAppComponent().getPreferHelper().getStringValue("USER_INFO_ID","");
        if(TextUtils.isEmpty(id))return;
        bean.setRandom(rundom);
        bean.setTime(time);
        bean.setToken(token);
        // student_id is set as the stored id string, with no parsing.
        bean.setStudent_id(id);
        addSubscribe(apiService.shitingSet(ReqParamUtils.getParamsBody(bean))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (mView != null) {
                        mView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mView != null) {
                        mView.dismissLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandle<BaseRespBean<Integer>>() {
                    @Override
                    protected void error(BaseRespBean<Integer> bean) {
                        Log.e("ZG","===========");
                    }

                    @Override
                    public void success(BaseRespBean<Integer> bean) {
                        // The Integer payload is only checked for null and its value is never
                        // read, so any non-null number triggers setShitingRes.
                        if(bean.getData()==null)return;
                        mView.setShitingRes();
                        Log.e("ZG","dfadsfadsfads");
                    }
                }, throwable -> mView.onError("loginStep1-throwable" + throwable.getMessage(), null)));
    }

    /**
     * Uses the same stamping and flow as getPreClassDetail, but posts to getFormalClassDetail.
     */
    @Override
    public void getFmalClassDetail(PreClassReqBean bean) {
        String time = "" + HeadUtil.currentTimeMillis();
        String rundom = "" + HeadUtil.getRundom();
        String token = HeadUtil.getMD5("YOUR_TOKEN_SALT" + time + rundom);
        token = token.toLowerCase();
        String id=QWZWAPP.getAppComponent().getPreferHelper().getStringValue("USER_INFO_ID","");
        // As in the other bean-taking methods, a missing id leaves the caller's bean untouched.
        if(TextUtils.isEmpty(id))return;
        bean.setRandom(rundom);
        bean.setTime(time);
        bean.setToken(token);
        bean.setStudent_id(id);

        addSubscribe(apiService.getFormalClassDetail(ReqParamUtils.getParamsBody(bean))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (mView != null) {
                        mView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mView != null) {
                        mView.dismissLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandle<BaseRespBean<PreClassDetailBean>>() {
                    @Override
                    protected void error(BaseRespBean<PreClassDetailBean> bean) {
                        Log.e("ZG","===========");
                    }

                    @Override
                    public void success(BaseRespBean<PreClassDetailBean> bean) {
                        if(bean.getData()==null)return;
                        mView.showDialogPreClasInfo(bean.getData());
                        Log.e("ZG","dfadsfadsfads");
                    }
                }, throwable -> mView.onError("loginStep1-throwable" + throwable.getMessage(), null)));

    }

    /**
     * Posts the stamped bean to formalSet. A non-null Integer result calls setShitingRes, the same
     * view callback used by shitSetPreClass.
     */
    @Override
    public void setFormalClass(PreClassReqBean bean) {
        String time = "" + HeadUtil.currentTimeMillis();
        String rundom = "" + HeadUtil.getRundom();
        String token = HeadUtil.getMD5("YOUR_TOKEN_SALT" + time + rundom);
        token = token.toLowerCase();
        String id=QWZWAPP.getAppComponent().getPreferHelper().getStringValue("USER_INFO_ID","");
        if(TextUtils.isEmpty(id))return;
        bean.setRandom(rundom);
        bean.setTime(time);
        bean.setToken(token);
        bean.setStudent_id(id);
        addSubscribe(apiService.formalSet(ReqParamUtils.getParamsBody(bean))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (mView != null) {
                        mView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mView != null) {
                        mView.dismissLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandle<BaseRespBean<Integer>>() {
                    @Override
                    protected void error(BaseRespBean<Integer> bean) {
                        Log.e("ZG","===========");
                    }

                    @Override
                    public void success(BaseRespBean<Integer> bean) {
                        if(bean.getData()==null)return;
                        // The returned number is ignored here too; only its presence matters.
                        mView.setShitingRes();
                        Log.e("ZG","dfadsfadsfads");
                    }
                }, throwable -> mView.onError("loginStep1-throwable" + throwable.getMessage(), null)));
    }

    /**
     * Creates an order from the caller's CreateOrderBean. This bean takes student_id as an int, so
     * the stored id is parsed.
     */
    @Override
    public void createOrder(CreateOrderBean bean) {
        String time = "" + HeadUtil.currentTimeMillis();
        String rundom = "" + HeadUtil.getRundom();
        String token = HeadUtil.getMD5("YOUR_TOKEN_SALT" + time + rundom);
        token = token.toLowerCase();
        String id=QWZWAPP.getAppComponent().getPreferHelper().getStringValue("USER_INFO_ID","");
        if(TextUtils.isEmpty(id))return;
        bean.setRandom(rundom);
        bean.setTime(time);
        bean.setToken(token);
        // Integer.parseInt throws NumberFormatException for a non-numeric id such as "abc" or one
        // outside int range such as "3000000000". The exception leaves this method before
        // addSubscribe, so no loader is shown and onError is not called. The random, time and
        // token are already set on the caller's bean by then.
        bean.setStudent_id(Integer.parseInt(id));
        addSubscribe(apiService.createOrder(ReqParamUtils.getParamsBody(bean))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (mView != null) {
                        mView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mView != null) {
                        mView.dismissLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandle<BaseRespBean<CreateOrderReqBean>>() {
                    @Override
                    protected void error(BaseRespBean<CreateOrderReqBean> bean) {
                        Log.e("ZG","===========");
                    }

                    @Override
                    public void success(BaseRespBean<CreateOrderReqBean> bean) {
                        if(bean.getData()==null)return;
                        // The server's data is parsed as CreateOrderReqBean and passed to
                        // showCreateOrder.
                        mView.showCreateOrder(bean.getData());
                        Log.e("ZG","dfadsfadsfads");
                    }
                }, throwable -> mView.onError("loginStep1-throwable" + throwable.getMessage(), null)));
    }

    /**
     * Checks a coupon for the caller's UseCouponBean. The stored id is parsed into the int uid, so
     * it fails in the same way as createOrder for ids that are not numbers.
     */
    @Override
    public void useCoupon(UseCouponBean bean) {
        String time = "" + HeadUtil.currentTimeMillis();
        String rundom = "" + HeadUtil.getRundom();
        String token = HeadUtil.getMD5("YOUR_TOKEN_SALT" + time + rundom);
        token = token.toLowerCase();
        String id=QWZWAPP.getAppComponent().getPreferHelper().getStringValue("USER_INFO_ID","");
        if(TextUtils.isEmpty(id))return;
        bean.setRandom(rundom);
        bean.setTime(time);
        bean.setToken(token);
        // This parse happens after the three header fields are written, so a failure leaves the
        // bean half-stamped.
        bean.setUid(Integer.parseInt(id));

        addSubscribe(apiService.useCoupon(ReqParamUtils.getParamsBody(bean))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (mView != null) {
                        mView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mView != null) {
                        mView.dismissLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandle<BaseRespBean<CheckCouponResBean>>() {
                    @Override
                    protected void error(BaseRespBean<CheckCouponResBean> bean) {
                        Log.e("ZG","===========");
                    }

                    @Override
                    public void success(BaseRespBean<CheckCouponResBean> bean) {
                        if(bean.getData()==null)return;
                        // showCoupon receives the CheckCouponResBean as parsed.
                        mView.showCoupon(bean.getData());
                        Log.e("ZG","dfadsfadsfads");
                    }
                }, throwable -> mView.onError("loginStep1-throwable" + throwable.getMessage(), null)));
    }

    /**
     * Sends the caller's payment bean with an int uid and passes the returned String to
     * showCreateAlipay; the content of that string comes from the server.
     */
    @Override
    public void submitAlipay(SubmitAlipayBean bean) {
        String time = "" + HeadUtil.currentTimeMillis();
        String rundom = "" + HeadUtil.getRundom();
        String token = HeadUtil.getMD5("YOUR_TOKEN_SALT" + time + rundom);
        token = token.toLowerCase();
        String id=QWZWAPP.getAppComponent().getPreferHelper().getStringValue("USER_INFO_ID","");
        if(TextUtils.isEmpty(id))return;
        bean.setRandom(rundom);
        bean.setTime(time);
        bean.setToken(token);
        // Same int parse and the same failure for ids that are not numbers as createOrder and
        // useCoupon.
        bean.setUid(Integer.parseInt(id));
        addSubscribe(apiService.submitAlipay(ReqParamUtils.getParamsBody(bean))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (mView != null) {
                        mView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mView != null) {
                        mView.dismissLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandle<BaseRespBean<String>>() {
                    @Override
                    protected void error(BaseRespBean<String> bean) {
                        Log.e("ZG","===========");
                    }

                    @Override
                    public void success(BaseRespBean<String> bean) {
                        // An empty string is non-null, so it still reaches showCreateAlipay; only
                        // null is dropped.
                        if(bean.getData()==null)return;
                        mView.showCreateAlipay(bean.getData());
                        Log.e("ZG","dfadsfadsfads");
                    }
                }, throwable -> mView.onError("loginStep1-throwable" + throwable.getMessage(), null)));
    }

    /**
     * Loads the time-zone list using the header fields alone; no stored id is needed.
     */
    @Override
    public void getTimeZone() {
        String time = "" + HeadUtil.currentTimeMillis();
        String rundom = "" + HeadUtil.getRundom();
        String token = HeadUtil.getMD5("YOUR_TOKEN_SALT" + time + rundom);
        token = token.toLowerCase();
        HeaderReqBean bean=new HeaderReqBean();
        bean.setRandom(rundom);
        bean.setTime(time);
        bean.setToken(token);
        addSubscribe(apiService.getTimeZoneList(ReqParamUtils.getParamsBody(bean))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (mView != null) {
                        mView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mView != null) {
                        mView.dismissLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandle<BaseRespBean<ArrayList<TimeZoneBean>>>() {
                    @Override
                    protected void error(BaseRespBean<ArrayList<TimeZoneBean>> bean) {
                        Log.e("ZG",bean.getMsg());
                    }

                    @Override
                    public void success(BaseRespBean<ArrayList<TimeZoneBean>> bean) {
                        if(bean.getData()==null)return;
                        // onResTimeZone gets the TimeZoneBean list, including an empty one.
                        mView.onResTimeZone(bean.getData());
                        Log.e("ZG","dfadsfadsfads");
                    }
                }, throwable -> mView.onError("loginStep1-throwable" + throwable.getMessage(), null)));
    }

    /**
     * Updates the user's basic profile from the caller's UserUpdateReq and passes the server's
     * String reply to onUpdateSuccess.
     */
    @Override
    public void updateBaicInfo(UserUpdateReq req) {
        String time = "" + HeadUtil.currentTimeMillis();
        String rundom = "" + HeadUtil.getRundom();
        String token = HeadUtil.getMD5("YOUR_TOKEN_SALT" + time + rundom);
        token = token.toLowerCase();
        String id=QWZWAPP.getAppComponent().getPreferHelper().getStringValue("USER_INFO_ID","");
        if(TextUtils.isEmpty(id))return;
        req.setRandom(rundom);
        req.setTime(time);
        req.setToken(token);
        // Here uid stays a String, unlike createOrder and useCoupon, so no parse happens and the
        // stored text is sent as is.
        req.setUid(id);
        addSubscribe(apiService.updateBaicUserInfo(ReqParamUtils.getParamsBody(req))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (mView != null) {
                        mView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mView != null) {
                        mView.dismissLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandle<BaseRespBean<String>>() {
                    @Override
                    protected void error(BaseRespBean<String> bean) {
                        Log.e("ZG",bean.getMsg());
                    }

                    @Override
                    public void success(BaseRespBean<String> bean) {
                        if(bean.getData()==null)return;
                        mView.onUpdateSuccess(bean.getData());
                        Log.e("ZG","dfadsfadsfads");
                    }
                }, throwable -> mView.onError("loginStep1-throwable" + throwable.getMessage(), null)));
    }

    /**
     * Loads the language list using the header fields alone, with no id check.
     */
    @Override
    public void getLanguage() {
        String time = "" + HeadUtil.currentTimeMillis();
        String rundom = "" + HeadUtil.getRundom();
        String token = HeadUtil.getMD5("YOUR_TOKEN_SALT" + time + rundom);
        token = token.toLowerCase();

        HeaderReqBean bean=new HeaderReqBean();
        bean.setRandom(rundom);
        bean.setTime(time);
        bean.setToken(token);
        addSubscribe(apiService.getLanguageList(ReqParamUtils.getParamsBody(bean))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (mView != null) {
                        mView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mView != null) {
                        mView.dismissLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandle<BaseRespBean<ArrayList<LanguageBean>>>() {
                    @Override
                    protected void error(BaseRespBean<ArrayList<LanguageBean>> bean) {
                        Log.e("ZG",bean.getMsg());
                    }

                    @Override
                    public void success(BaseRespBean<ArrayList<LanguageBean>> bean) {
                        if(bean.getData()==null)return;
                        // onResLanguage receives the LanguageBean list as parsed.
                        mView.onResLanguage(bean.getData());
                        Log.e("ZG","dfadsfadsfads");
                    }
                }, throwable -> mView.onError("loginStep1-throwable" + throwable.getMessage(), null)));
    }

    /**
     * Submits the caller's WXPayInfoBean with uid as the stored id string, and passes the returned
     * WXResBean to showWxPayRes.
     */
    @Override
    public void submitWepay(WXPayInfoBean bean) {
        String time = "" + HeadUtil.currentTimeMillis();
        String rundom = "" + HeadUtil.getRundom();
        String token = HeadUtil.getMD5("YOUR_TOKEN_SALT" + time + rundom);
        token = token.toLowerCase();
        String id=QWZWAPP.getAppComponent().getPreferHelper().getStringValue("USER_INFO_ID","");
        if(TextUtils.isEmpty(id))return;
        bean.setRandom(rundom);
        bean.setTime(time);
        bean.setToken(token);
        bean.setUid(id);
        addSubscribe(apiService.submitWepay(ReqParamUtils.getParamsBody(bean))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(subscription -> {
                    if (mView != null) {
                        mView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mView != null) {
                        mView.dismissLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultHandle<BaseRespBean<WXResBean>>() {
                    @Override
                    protected void error(BaseRespBean<WXResBean> bean) {
                        // Failure responses are only logged, so the user sees the loader close
                        // with no result and no message from the view.
                        Log.e("ZG","===========");
                    }

                    @Override
                    public void success(BaseRespBean<WXResBean> bean) {
                        if(bean.getData()==null)return;
                        mView.showWxPayRes(bean.getData());
                        Log.e("ZG","dfadsfadsfads");
                    }
                }, throwable -> mView.onError("loginStep1-throwable" + throwable.getMessage(), null)));
    }
}
