/*
 * Declares the Retrofit endpoints the app uses to reach its backend: login and registration,
 * lookup lists, user data, course booking and cancellation, and payment. Each method returns a
 * Flowable whose item is a BaseRespBean wrapping that endpoint's payload, decoded by the Gson
 * converter that ApiServiceModule installs. No request is sent until the Flowable is subscribed.
 * Every method except getLevels is a POST with a RequestBody the caller builds, and the three
 * course-list calls also add student_id as a URL query parameter. Paths start with a slash, so
 * Retrofit resolves them against the host of the base URL and drops any path the base URL has.
 * sendSMSCode and sendNewSMSCode post to the same path and differ only in the type the reply is
 * decoded into.
 */
package com.obvador.zg.api;

import com.obvador.zg.bean.BaseRespBean;
import com.obvador.zg.bean.req.CreateOrderReqBean;
import com.obvador.zg.bean.response.BannerNotifyRespBean;
import com.obvador.zg.bean.response.BuyRecordClassBean;
import com.obvador.zg.bean.response.CancelDialogInfoBean;
import com.obvador.zg.bean.response.CancelOnClassBean;
import com.obvador.zg.bean.response.CheckCouponResBean;
import com.obvador.zg.bean.response.ClassBean;
import com.obvador.zg.bean.response.ClassScheduleBean;
import com.obvador.zg.bean.response.ClassStateBean;
import com.obvador.zg.bean.response.ComonRes;
import com.obvador.zg.bean.response.FileBackInfoBean;
import com.obvador.zg.bean.response.FinishOnClassBean;
import com.obvador.zg.bean.response.GetPackageBean;
import com.obvador.zg.bean.response.LanguageBean;
import com.obvador.zg.bean.response.LoginBean;
import com.obvador.zg.bean.response.NewTopTimerRespBean;
import com.obvador.zg.bean.response.PhoneAreawarpBean;
import com.obvador.zg.bean.response.PreClassDetailBean;
import com.obvador.zg.bean.response.RegBeanRes;
import com.obvador.zg.bean.response.StudentBean;
import com.obvador.zg.bean.response.StudyClassCenterData;
import com.obvador.zg.bean.response.TimeBarBean;
import com.obvador.zg.bean.response.TimeLineBean;
import com.obvador.zg.bean.response.TimeWeekBean;
import com.obvador.zg.bean.response.TimeZoneBean;
import com.obvador.zg.bean.response.VideoBackInfoBean;
import com.obvador.zg.bean.response.WXResBean;
import com.obvador.zg.bean.response.WaiteOnClassBean;

import io.reactivex.Flowable;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 *
 * API接口
 */
public interface ApiService {
    /**
     * 登录接口
     */
    @POST("/login/login")
    Flowable<BaseRespBean<LoginBean>> emailLogin(
            @Body RequestBody body);
    @POST("/user/studyCenter")
    Flowable<BaseRespBean<StudyClassCenterData>> mineClassCenter(@Body RequestBody body);


    /**
     * 邮箱注册接口
     */
    @POST("/login/register")
    Flowable<BaseRespBean<RegBeanRes>> emailRegister(
            @Body RequestBody body);
    /**
     * 发送验证码
     */
    @POST("/login/sendcode")
    Flowable<BaseRespBean<Void>> sendSMSCode(
            @Body RequestBody body);
    /**
     * 发送验证码，返回结果数据
     */
    @POST("/login/sendcode")
    Flowable<BaseRespBean<ComonRes>> sendNewSMSCode(
            @Body RequestBody body);
    /**
     * 更新用户基本信息接口
     */
    @POST("/user/setInfo")
    Flowable<BaseRespBean<String>> updateBaicUserInfo(
            @Body RequestBody body);
    /**
     * 忘记密码接口
     */
    @POST("/login/forget")
    Flowable<BaseRespBean<Void>> forgetPass(
            @Body RequestBody body);
    /**
     * 获取banner信息
     */
    @POST("/lists/getBanner")
    Flowable<BaseRespBean<ArrayList<BannerNotifyRespBean>>> loadBanners(
            @Body RequestBody body);

    /**
     * 获取学生信息
     */
    @POST("/user/getStudent")
    Flowable<BaseRespBean<StudentBean>> getStudentInfo(
            @Body RequestBody body);
    /**
     * 获取手机区号接口
     */
    @POST("/lists/getPhoneArea")
    Flowable<BaseRespBean<ArrayList<PhoneAreawarpBean>>> getTelPhoneArea
    (@Body RequestBody body);
    /**
     * 获取时区接口
     */
    @POST("/lists/getClist")
    Flowable<BaseRespBean<ArrayList<TimeZoneBean>>> getTimeZoneList(
            @Body RequestBody body);
    /**
     * 获取语言列表接口
     */
    @POST("/lists/getLlist")
    Flowable<BaseRespBean<ArrayList<LanguageBean>>> getLanguageList(
            @Body RequestBody body);
    /**
     * 获取课程套餐列表接口
     */
    @POST("/lists/getTlist")
    Flowable<BaseRespBean<ArrayList<GetPackageBean>>> getPackageList(
            @Body RequestBody body);
    /**
     * 获取课程列表
     */
    @POST("/lists/getKlist")
    Flowable<BaseRespBean<ArrayList<ClassScheduleBean>>> getClassList(
            @Body RequestBody body);
    /**
     * 获取课程分类
     */
    @POST("/lists/getCatList")
    Flowable<BaseRespBean<ArrayList<ClassBean>>> getClassCategories(
            @Body RequestBody body);
    /**
     * 购买课程记录接口
     */
    @POST("/user/record")
    Flowable<BaseRespBean<ArrayList<BuyRecordClassBean>>> buyClassRecord(
            @Body RequestBody body);

    /**
     * 用户剩余课时接口
     */
    @POST("/user/getHours")
    Flowable<BaseRespBean<ClassStateBean>> userClassState(@Body RequestBody body);

    /**
     * The only GET and the only method without parameters: it sends no body or query and decodes
     * the reply as ClassStateBean, the same type userClassState uses. It shares its path with
     * adviseBack, which posts there and expects a String, so the two requests differ only by HTTP
     * method; a path change to either one affects just that method.
     */
    @GET("/user/feedback")
    Flowable<BaseRespBean<ClassStateBean>> getLevels();

    /**
     * 获取用户上传文件接口
     * */
    @POST("/user/getFiles")
    Flowable<BaseRespBean<ArrayList<FileBackInfoBean>>> getUserFiles(
            @Body RequestBody body);

    /**
     * 意见反馈接口
     * */
    @POST("/user/feedback")
    Flowable<BaseRespBean<String>> adviseBack(
            @Body RequestBody body);

    /**
     * 获取已完成的课程
     */
    @POST("/course/overList")
    Flowable<BaseRespBean<ArrayList<FinishOnClassBean>>> getFinishOnClass(
            @Body RequestBody body, @Query("student_id")int student_id);
    /**
     * 获取等待上课的课程
     */
    @POST("/course/waittingList")
    Flowable<BaseRespBean<ArrayList<WaiteOnClassBean>>> getWaiteOnClass(
            @Body RequestBody body, @Query("student_id")int student_id);
    /**
     * 获取过时取消的课程
     */
    @POST("/course/chanelList")
    Flowable<BaseRespBean<ArrayList<CancelOnClassBean>>> getOverDueClass(
            @Body RequestBody body, @Query("student_id")int student_id);
    /**
     * 正式课设置接口
     */
    @POST("/yuyue/set")
    Flowable<BaseRespBean<Integer>> formalSet(
            @Body RequestBody body);

    /**
     * 试听课设置接口
     */
    @POST("/shiting/set")
    Flowable<BaseRespBean<Integer>> shitingSet(
            @Body RequestBody body);

    /**
     * 获取试听课课程视频接口
     */
    @POST("/user/getvideo")
    Flowable<BaseRespBean<VideoBackInfoBean>> getVideoInfo(@Body RequestBody body);
    /**
     * 评价老师课程接口
     * */
    @POST("/course/evaluate")
    Flowable<BaseRespBean<Object>> evaluateTeacher(
            @Body RequestBody body);
    /**
     * 课程时间轴接口
     * */
    @POST("/course/gettimelines")
    Flowable<BaseRespBean<ArrayList<TimeBarBean>>> getTimelines(
            @Body RequestBody body);
    /**
     * 取消课程接口
     * */
    @POST("/course/chanelCourse")
    Flowable<BaseRespBean<Object>> cancelCurse(
            @Body RequestBody body);
    /**
     * 取消课程信息查询
     * */
    @POST("/course/getdetail")
    Flowable<BaseRespBean<CancelDialogInfoBean>> cancelInfoCurse(
            @Body RequestBody body);
    /**
     *修改用户信息
     */
    @POST("/user/edituser")
    Flowable<BaseRespBean<String>> updateUserInfo(
            @Body RequestBody body);

    /**
     * 主页日历数据接口
     * */
    @POST("/course/initCalendar")
    Flowable<BaseRespBean<ArrayList<NewTopTimerRespBean>>> getNewTopBar(
            @Body RequestBody body);
    /**
     * 预约详情接口
     * */
    @POST("/yuyue/getDetail")
    Flowable<BaseRespBean<PreClassDetailBean>> getFormalClassDetail(
            @Body RequestBody body);
    /**
     * 试听课预约详情接口
     * */
    @POST("/shiting/getDetail")
    Flowable<BaseRespBean<PreClassDetailBean>> getPreClassDetail(
            @Body RequestBody body);
    /**
     * 试听课周头部
     * */
    @POST("/shiting/getHeader")
    Flowable<BaseRespBean<ArrayList<TimeWeekBean>>> getPreHeadTime(
            @Body RequestBody body);
    /**
     * 试听课每天数据
     * */
    @POST("/shiting/timeLine")
    Flowable<BaseRespBean<ArrayList<TimeLineBean>>> getPreWeekDay(
            @Body RequestBody body);
    /**
     * 提交支付宝支付接口
     * */
    @POST("/pay/alipay")
    Flowable<BaseRespBean<String>> submitAlipay(
            @Body RequestBody body);
    /**
     * 提交微信支付接口
     * */
    @POST("/pay/wechatpay")
    Flowable<BaseRespBean<WXResBean>> submitWepay(
            @Body RequestBody body);
    /**
     * 创建订单接口
     * */
    @POST("/pay/createOrder")
    Flowable<BaseRespBean<CreateOrderReqBean>> createOrder(
            @Body RequestBody body);
    /**
     * Coupon check in the payment flow: posts the caller's body and reads the reply as
     * CheckCouponResBean. Like createOrder, submitAlipay and submitWepay, its Flowable emits one
     * reply and completes. It signals an error for a network failure, a non-2xx status or a body
     * Gson cannot parse. A failure code inside a well-formed reply still arrives as a normal item,
     * for the subscriber to check.
     */
    @POST("/pay/checkCoupon")
    Flowable<BaseRespBean<CheckCouponResBean>> useCoupon(
            @Body RequestBody body);

}
