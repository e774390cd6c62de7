/*
 * Declares the two sides of a pre-booking screen. A Presenter's methods start work such as loading
 * student info, time zones, languages, week dates, class packages and coupons, creating orders,
 * and starting Alipay or WeChat payments. A View's callbacks receive the results. Presenter
 * extends BasePresenter<View>, so any implementation is typed to this View. Both are nested in
 * PreContract so a screen and its presenter share one set of names.
 */
package com.obvador.zg.ui.pre;

import com.obvador.zg.base.BasePresenter;
import com.obvador.zg.base.BaseView;
import com.obvador.zg.bean.req.CreateOrderReqBean;
import com.obvador.zg.bean.req.PreClassReqBean;
import com.obvador.zg.bean.req.SubmitAlipayBean;
import com.obvador.zg.bean.req.UseCouponBean;
import com.obvador.zg.bean.req.UserUpdateReq;
import com.obvador.zg.bean.req.WXPayInfoBean;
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

import java.util.ArrayList;

public class PreContract {
    /**
     * Callbacks the presenter uses to hand results back; most take the parsed response bean or a
     * list of them.
     */
    public interface View extends BaseView {
        // 更新客户信息
        void onUpdateSuccess(String msg);

        void onClassPackageList(ArrayList<GetPackageBean> packageBeanList);

        void onClassSchedulList(ArrayList<ClassScheduleBean> classScheduleList);

        void showCoupon(CheckCouponResBean checkCouponResBean);

        void showCreateOrder(CreateOrderReqBean createOrderRes);

        /**
         * Receives the Alipay data as a plain string rather than as a bean.
         */
        void showCreateAlipay(String alipayData);

        void showWxPayRes(WXResBean wxResBean);

        void showDialogPreClasInfo(PreClassDetailBean preClassDetailBean);

        /**
         * Takes no argument, so the view gets no response data through this callback.
         */
        void setShitingRes();

        // 学生已完成和已逾期
        void showHasFinishAndLost(ClassStateBean classStateRes);

        void onResStudentInfo(StudentBean studentBean);

        void onResTimeZone(ArrayList<TimeZoneBean> timezoneList);

        void onResLanguage(ArrayList<LanguageBean> languageList);

        void onResHeadData(ArrayList<TimeWeekBean> weekBeanArrayList);

        void showWeekDate(ArrayList<TimeLineBean> timeLineArrayList);
    }

    /**
     * Requests the screen can make; each returns void, so results reach the screen through View
     * callbacks or BasePresenter members.
     */
    public interface Presenter extends BasePresenter<View> {
        void updateBaicInfo(UserUpdateReq userUpd);

        void getStudentInfo();

        void getTimeZone();

        void getLanguage();

        void getPreClassDetail(PreClassReqBean perClassBean);

        void chooseCourse();

        /**
         * The course id and the date are passed as strings.
         */
        void getWeekDate(String cid, String date);

        /**
         * Takes its id as an int, whereas getWeekDate takes its cid as a string.
         */
        void choosePackage(int courseId);

        void getFmalClassDetail(PreClassReqBean perClassBean);

        void createOrder(CreateOrderBean orderBean);

        void submitAlipay(SubmitAlipayBean submitAlipay);

        void submitWepay(WXPayInfoBean wxpayInfoBean);

        void getPreHeadData(String date);

        void useCoupon(UseCouponBean usecoupon);

        void shitSetPreClass(PreClassReqBean beclassBean);

        // 设置正式课
        void setFormalClass(PreClassReqBean preClassBean);

        void hasFinishAndLost();
    }
}
