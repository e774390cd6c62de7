/*
 * Runs the pre-class screen: it shows the student's completed and remaining class counts, a date
 * bar and a grid of hourly slots for booking a class, and a purchase flow that goes from course,
 * to package, to an order summary with a coupon, to Alipay or WeChat payment. Every presenter call
 * answers later through a PreContract.View callback, and those callbacks fill the fields that
 * click handlers read, such as headBeans, curDate, packageBeans, createOrderBean and
 * checkCouponResBean. A "新用户" student who has not finished setup is led through a chain of popups
 * (notice, country, profile, Chinese level), where step records which updateBaicInfo reply should
 * open the next one. All popups share the one customPopWindow slot, and EventBus messages switch
 * the layout from outside.
 */
package com.obvador.zg.ui.pre;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.aliyun.sls.android.sdk.core.Result;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.obvador.zg.R;
import com.obvador.zg.adapter.ClassChooseTypeAdapter;
import com.obvador.zg.adapter.ClassPackageTypeAdapter;
import com.obvador.zg.adapter.TimeChooseAdapter;
import com.obvador.zg.adapter.TimeRecyclerAdapter;
import com.obvador.zg.app.QWZWAPP;
import com.obvador.zg.base.activity.BaseActivity;
import com.obvador.zg.base.fragment.BaseFragment;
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
import com.obvador.zg.bean.response.WeekTimeLineData;
import com.obvador.zg.evnet.MessageEvent;
import com.obvador.zg.util.QWZWUrlConstant;
import com.obvador.zg.util.SystemUtil;
import com.obvador.zg.wigets.CustomPopWindow;
import com.obvador.zg.wigets.MyNestScrollView;
import com.obvador.zg.wigets.WidgetUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import org.angmarch.views.NiceSpinner;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课前Fragment
 */
public class PreFragment extends BaseFragment<PrePresenter> implements PreContract.View, CalendarView.OnCalendarSelectListener,
        CalendarView.OnCalendarLongClickListener, CalendarView.OnMonthChangeListener,
        CalendarView.OnYearChangeListener, CalendarView.OnWeekChangeListener, CalendarView.OnViewChangeListener,
        CalendarView.OnCalendarInterceptListener, CalendarView.OnYearViewChangeListener {
    /**
     * 课前
     */
    @BindView(R.id.tv_year_month)
    TextView tvYearMonth;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.tv_user_name)
    TextView userTv;
    @BindView(R.id.id_tv_level)
    TextView levelTv;

    @BindView(R.id.relay_head_layout)
    RelativeLayout relayHeadLayout;

    @BindView(R.id.time_recyclerView)
    RecyclerView timeRecylerView;
    @BindView(R.id.id_linear_time_pm_date)
    MyNestScrollView linearLayoutTimeDate;
    @BindView(R.id.scrow_view_id)
    MyNestScrollView myCenterScrowView;
    @BindView(R.id.default_header_img)
    CircleImageView defaultHeadImage;
    @BindView(R.id.tv_time_zone)
    TextView tvTimeZone;
    @BindView(R.id.id_time_am_pm)
    TextView tvTimeAmPm;
    //GridView
    @BindView(R.id.choose_time_gridview)
    GridView timeGridView;
    //无课额内容
    @BindView(R.id.line_no_data)
    LinearLayout lineaNoData;
    @BindView(R.id.linear_class_enter)
    LinearLayout linearLayoutClassEnter;
    @BindView(R.id.no_class_tv)
    TextView tvBtnNoDate;
    //已完成課时
    @BindView(R.id.num_class_content1)
    TextView tvHasFinishClass;
    //有剩余課时
    @BindView(R.id.num_lost_content1)
    TextView tvHasLostClass;
    //选择课包 RecyclerView 布局
    @BindView(R.id.choose_class_relay)
    RelativeLayout chooseClassRelay;
    @BindView(R.id.class_type_choose)
    RecyclerView chooseClassRecy;
    @BindView(R.id.class_package_choose)
    RecyclerView choosePackageRecy;

    @BindView(R.id.btn_yin_select)
    Button btnYin;
    @BindView(R.id.btn_m_select)
    Button btnDollar;
    @BindView(R.id.order_class_relay)
    RelativeLayout relativeLayoutOrder;
    @BindView(R.id.class_title_name)
    TextView className;
    @BindView(R.id.class_title_package_name)
    TextView classPackageName;
    @BindView(R.id.id_class_image)
    ImageView classImage;
    @BindView(R.id.title_order_moeny)
    TextView classOrderMoney;
    @BindView(R.id.title_discountr_amount_money)
    TextView titleDiscoun;
    @BindView(R.id.title_real_pay_amount)
    TextView titlePayAmount;
    @BindView(R.id.relayout_wechat_id)
    RelativeLayout relativeWepay;
    @BindView(R.id.relayout_pay_id)
    RelativeLayout relativeAlipay;

    @BindView(R.id.id_check_select_agreement)
    CheckBox checkBox;
    @BindView(R.id.id_edit_free_code)
    EditText editTextFreeCode; //优惠码
    /**
     * When true, the next onResHeadData appends the returned days to headBeans instead of
     * replacing them; only the right-arrow tap sets it, and it is never true together with
     * isDefaultLoad.
     */
    private boolean isClickTimeBar = false;
    /**
     * When true, the next onResHeadData replaces headBeans with the response. If both flags are
     * false, as after a date-bar tap, a head-data response is dropped and headBeans is kept.
     */
    private boolean isDefaultLoad = false;
    /**
     * Selected day as a zero-padded "yyyy-MM-dd" string. It is sent with every getWeekDate call
     * and, together with curTime, in every slot-detail and booking request.
     */
    private String curDate;
    private String curTime; //课前选中时间
    ArrayList<TimeWeekBean> arrayList;
    TimeRecyclerAdapter timeRecyclerAdapter;
    TimeChooseAdapter timeChooseAdapter;
    private StudentBean studentBean; //学生信息
    ClassChooseTypeAdapter chooseTypeAdapter; //课包类型选择
    ClassPackageTypeAdapter choosePackageAdapter; //课包类型选择
    /**
     * Read only by the confirm button to choose between the two payment requests; the two pay rows
     * set it and swap their highlighted backgrounds.
     */
    private int payType = 1;
    /**
     * Currency of the purchase flow. It picks which price the package adapter shows, which price
     * is charged when no coupon is held, and the order's paytype, which uses the opposite
     * numbering: selectType 1 is sent as paytype 2.
     */
    private int selectType = 1; //默认人民币
    private WeekTimeLineData lineData;
    /**
     * Single slot shared by every popup in this screen. Each show method does nothing while it is
     * non-null, and each popup's dismiss listener sets it back to null, so only one popup can be
     * open at a time.
     */
    private CustomPopWindow customPopWindow;
    /**
     * Set to 1 by message type 103 and reset to 0 by loadData. While it is 1, onResStudentInfo
     * leaves the layout alone and message type 110 does not reload, so the purchase view opened by
     * type 103 stays on screen.
     */
    private int isNotify = 0;
    /**
     * onUpdateSuccess reads this to decide which popup follows a successful updateBaicInfo, so
     * each OK handler sets it before sending its request.
     */
    private int step = 1; //2 完善资料 3 选择中文水平 4 完成并保存cache
    /**
     * Package list currently shown in the adapter, with check flags. It is null until the first
     * non-empty onClassPackageList.
     */
    private ArrayList<GetPackageBean> packageBeans;
    /**
     * Bean of the last tapped package. The next button also requires its check flag to be
     * non-zero.
     */
    private GetPackageBean curSelectPackage;
    /**
     * Order returned by createOrder; its oid goes into coupon and payment requests. It is null
     * from initPackageData until showCreateOrder runs, and both the coupon and pay buttons do
     * nothing while it is null.
     */
    private CreateOrderReqBean createOrderBean;
    private CheckCouponResBean checkCouponResBean; //优惠信息
    /**
     * Preference key for the onboarding flag. loadData reads it from "USER_INFO_NAME", and a
     * stored true under this key means the setup popups were completed.
     */
    private String userSaveName;
    private int curSelectCoutry = 0;
    private ArrayList<TimeZoneBean> timeZoneBeans;
    private ArrayList<LanguageBean> languageBeans;
    /**
     * Index into languageBeans chosen in the profile popup's spinner; it keeps its value between
     * popups and starts at 0.
     */
    int selectLanguagePostion = 0;
    /**
     * Index into timeZoneBeans chosen in the country popup's spinner; it starts at 0, which
     * matches the spinner's first item.
     */
    int selectAreaPosition = 0;
    /**
     * Days shown in the horizontal date bar. Items with is_check 1 set curDate from their base
     * date.
     */
    private ArrayList<TimeWeekBean> headBeans;
    String chineseLevel = "完全不会中文 "; //默认完全不会中文

    /**
     * Sent as msg.what with the payment result; mHandler does not look at what.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * 支付宝-支付结果
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.obj instanceof Result) {
                Result result = (Result) msg.obj;
                Toast.makeText(getActivity(), result.getStatusCode(), Toast.LENGTH_LONG).show();
            }
        }
    };
    /**
     * Coupon code accepted by the last showCoupon. It is sent with the payment and cleared each
     * time initPackageData builds a new order.
     */
    private String freeCode="";

    @Override
    protected void initEventAndData() {
        // Today's date, so the first slot requests use the current day until the user picks
        // another one.
        curDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        timeRecylerView.setLayoutManager(linearLayoutManager);
        timeRecylerView.setVisibility(View.GONE);
        timeRecyclerAdapter = new TimeRecyclerAdapter(getActivity(), new ArrayList<>());
        timeRecylerView.setAdapter(timeRecyclerAdapter);
        tvYearMonth.setText(mCalendarView.getCurYear() + "年" + mCalendarView.getCurMonth() + "月");
        // Handles only user taps (isClick true); selections made by the calendar itself are
        // ignored. The stored curDate pads month and day to two digits, so month 3 day 7 becomes
        // "-03-07", while the logged string is not padded. The reply arrives in showWeekDate.
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                if (isClick) {
                    Log.d("ZG:", calendar.getDay() + "");
                    String currentDateTimeString = calendar.getYear() + "-";
                    currentDateTimeString += calendar.getMonth() + "-";
                    currentDateTimeString += calendar.getDay();
                    Log.d("ZG:", "currentDateTimeString" + currentDateTimeString);
                    tvYearMonth.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
                    curDate = calendar.getYear() + "-" + (calendar.getMonth() >= 10 ? calendar.getMonth() : "0" + calendar.getMonth())
                            + "-" + (calendar.getDay() >= 10 ? calendar.getDay() : "0" + calendar.getDay());
                    Log.d("ZG:", "=====================" + curDate);
                    mPresenter.getWeekDate("", curDate);
                }

            }
        });
        // Keeps the header label in step when the user pages the calendar to another month.
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                tvYearMonth.setText(year + "年" + month + "月");
            }
        });
        // Date-bar tap: the tapped day's base date becomes curDate, and the same bean objects are
        // updated in place so that only the tapped one has is_check 1. It clears both head-data
        // flags and reloads only the time slots.
        timeRecyclerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (headBeans != null) {
                    curDate = headBeans.get(position).getBaseDate();
                    int size = headBeans.size();
                    ArrayList<TimeWeekBean> arrayList = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        TimeWeekBean timeWeekBean = headBeans.get(i);
                        if (timeWeekBean!=null&&timeWeekBean.equals(headBeans.get(position))) {
                            timeWeekBean.setIs_check(1);
                        } else {
                            timeWeekBean.setIs_check(0);
                        }
                        arrayList.add(timeWeekBean);
                    }
                    timeRecyclerAdapter.update(arrayList);
                    isDefaultLoad = false;
                    isClickTimeBar = false;
                    mPresenter.getWeekDate("", curDate);
                }
            }
        });
        Log.e("ZG", "initEventAndData :  PreFragment");
        // Only counts and languages are requested here; the date bar, student info and time zones
        // come from loadData and onResStudentInfo.
        mPresenter.hasFinishAndLost();
        mPresenter.getLanguage();
        isDefaultLoad = true;
        // Default slot hour used by booking requests until a grid slot is tapped.
        curTime = "08:00";
        linearLayoutTimeDate.setVisibility(View.VISIBLE);
        chooseClassRelay.setVisibility(View.GONE);
        myCenterScrowView.setVisibility(View.GONE);
        relativeLayoutOrder.setVisibility(View.GONE);
        //课包列表
        LinearLayoutManager chooseTypeManager = new LinearLayoutManager(getActivity());
        chooseTypeManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        chooseClassRecy.setLayoutManager(chooseTypeManager);
        chooseTypeAdapter = new ClassChooseTypeAdapter(getActivity(), new ArrayList<>());
        chooseClassRecy.setAdapter(chooseTypeAdapter);
        //套餐列表
        LinearLayoutManager choosePackageManager = new LinearLayoutManager(getActivity());
        choosePackageManager.setOrientation(LinearLayoutManager.VERTICAL);
        choosePackageRecy.setLayoutManager(choosePackageManager);
        choosePackageAdapter = new ClassPackageTypeAdapter(getActivity(), new ArrayList<>());
        choosePackageRecy.setAdapter(choosePackageAdapter);
        // Package tap: the tapped bean becomes curSelectPackage and replaces the entry with the
        // same id, and every other entry gets check 0. For ids 5, 6, 7 with 6 tapped, 5 and 7 are
        // cleared and 6 keeps the check flag the adapter gave it. The list is then shown again in
        // the current currency.
        choosePackageAdapter.setOnItemClickListener(new ClassPackageTypeAdapter.OnPackageItemClickListener() {
            @Override
            public void OnPackageItemClick(GetPackageBean packageBean) { //选中 套餐 选中
                if (packageBean != null) {
                    curSelectPackage = packageBean;
                    int size = packageBeans.size();
                    ArrayList<GetPackageBean> arrayList = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        GetPackageBean getPackageBean = packageBeans.get(i);
                        if (packageBean.getId() == getPackageBean.getId()) {
                            getPackageBean = curSelectPackage;
                        } else {
                            getPackageBean.setCheck(0);
                        }
                        arrayList.add(getPackageBean);
                    }
                    packageBeans = arrayList;
                    choosePackageAdapter.update(packageBeans, selectType);
                }
            }
        });

        /**
         * 默认人民币选中
         */
        btnYin.setSelected(true);
        btnDollar.setSelected(false);


    }

    /**
     * Starts the setup popups only for a "新用户" student whose flag under userSaveName is not yet
     * true; everyone else goes straight to the booking panel.
     */
    private void showFreeClassView() {
        boolean lastName = QWZWAPP.getAppComponent().getPreferHelper().getBooleanValue(userSaveName, false);
        Log.e("ZG-----", "showFreeClassView" + lastName + studentBean + "===" + studentBean.getStudentType());
        if (!lastName && studentBean != null && studentBean.getStudentType().equals("新用户")) {
            //黑板报信息
            showBlackBoardDialog();
        } else {
            Log.e("ZG-----", "showFreeClassView");
            showPreClassView();
        }
    }

    /**
     * Empty state: the "no class" panel and its action button are shown, and the booking, purchase
     * and order panels are hidden.
     */
    private void showNoDataClassView() {
        linearLayoutTimeDate.setVisibility(View.GONE);
        chooseClassRelay.setVisibility(View.GONE);
        relativeLayoutOrder.setVisibility(View.GONE);
        linearLayoutClassEnter.setVisibility(View.VISIBLE);
        lineaNoData.setVisibility(View.VISIBLE);
        myCenterScrowView.setVisibility(View.GONE);
    }

    /**
     * Booking state: the date bar and slot grid are shown, and the purchase, order and empty
     * panels are hidden.
     */
    private void showPreClassView() {
        linearLayoutTimeDate.setVisibility(View.VISIBLE);
        chooseClassRelay.setVisibility(View.GONE);
        myCenterScrowView.setVisibility(View.GONE);
        relativeLayoutOrder.setVisibility(View.GONE);
        linearLayoutClassEnter.setVisibility(View.VISIBLE);
        lineaNoData.setVisibility(View.GONE);
    }

    /**
     * Switches to the course and package picker and starts the chain chooseCourse, then
     * onClassSchedulList, then choosePackage, then onClassPackageList. It also swaps the header
     * background and sets the header height to 140dp.
     */
    private void showInchargeView() {

        Log.e("ZG", "showInchargeView   ========== ");

        linearLayoutTimeDate.setVisibility(View.GONE);
        chooseClassRelay.setVisibility(View.VISIBLE);
        myCenterScrowView.setVisibility(View.VISIBLE);
        relativeLayoutOrder.setVisibility(View.GONE);
        mPresenter.chooseCourse();
        linearLayoutClassEnter.setVisibility(View.GONE);
        relayHeadLayout.setBackground(getResources().getDrawable(R.mipmap.bead_title_bg));
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) relayHeadLayout.getLayoutParams();
        layoutParams.height = (int) SystemUtil.dp2px(140);
        relayHeadLayout.setLayoutParams(layoutParams);

    }

    @OnClick({R.id.default_header_img, R.id.class_pre_reservation, R.id.icon_encharge_img, R.id.id_tv_encharge,
            R.id.id_btn_next, R.id.id_btn_center_up, R.id.icon_reservation_img, R.id.no_class_tv,
            R.id.btn_up_image, R.id.id_img_confirm, R.id.img_free_get_class, R.id.btn_yin_select,
            R.id.btn_m_select, R.id.img_right_arrow, R.id.img_click_confirm, R.id.relayout_pay_id,
            R.id.relayout_wechat_id, R.id.linea_layout_rules, R.id.id_watch_tv})
    public void onViewClicked(View view) {
        // One handler for every bound click id; each case changes panels or fields, or sends a
        // presenter request.
        switch (view.getId()) {
            case R.id.linea_layout_rules: //点击同意协议

                // Tapping the agreement row toggles the checkbox, so the pay button's agreement
                // check can be met from the label as well.
                checkBox.setChecked(!checkBox.isChecked());
                break;
            // Returns from the booking panel to the course and package picker.
            case R.id.btn_up_image:  //向上➕
                linearLayoutTimeDate.setVisibility(View.GONE);
                chooseClassRelay.setVisibility(View.VISIBLE);
                myCenterScrowView.setVisibility(View.VISIBLE);
                relativeLayoutOrder.setVisibility(View.GONE);
                break;
            //以下是套餐支付页面数据 1 人民币 2 美刀
            case R.id.btn_yin_select:  //人民币
                // The currency buttons only change selectType and draw the same package list again
                // with the other price; the selection is kept.
                btnYin.setSelected(true);
                btnDollar.setSelected(false);
                selectType = 1; //默认人民币
                choosePackageAdapter.update(packageBeans, selectType);
                break;
            case R.id.btn_m_select:  //美刀
                btnYin.setSelected(false);
                btnDollar.setSelected(true);
                selectType = 2; //美元
                choosePackageAdapter.update(packageBeans, selectType);
                break;
            case R.id.default_header_img:
            case R.id.tv_id_edit_userinfo:
                // Opens the profile screen through its ARouter route.
                ARouter.getInstance().build("/ui/mime/selfinfo/MineActivity").navigation();
                break;
            case R.id.icon_encharge_img:
            case R.id.id_tv_encharge:
                //跳转课中
                showInchargeView();
                break;
            case R.id.id_btn_center_up: //支付成功后 点击上课
                // After payment, loadData reloads counts, date bar and student info, and the
                // booking panel is shown.
                loadData();
                showPreClassView();
                break;
            case R.id.id_btn_next:  //选中完套餐 上课
                // Needs a tapped package whose check flag is still set; then it opens the order
                // summary and sends createOrder.
                if (curSelectPackage == null || curSelectPackage.getCheck() == 0) {
                    WidgetUtils.getInstance().showToast("请选择套餐");
                } else {
                    linearLayoutTimeDate.setVisibility(View.GONE);
                    chooseClassRelay.setVisibility(View.GONE);
                    myCenterScrowView.setVisibility(View.GONE);
                    relativeLayoutOrder.setVisibility(View.VISIBLE);
                    initPackageData();
                }
                break;
            case R.id.id_img_confirm://点击 优惠券 confirm
                // As with the pay button, a tap before the createOrder response is ignored.
                if (createOrderBean != null && editTextFreeCode.getText() != null && !TextUtils.isEmpty(editTextFreeCode.getText().toString())) {
                    String code = editTextFreeCode.getText().toString().trim();
                    UseCouponBean useCouponBean = new UseCouponBean();
                    if (curSelectPackage != null) {
                        useCouponBean.setCode(code);
                    }
                    useCouponBean.setOid(createOrderBean.getOid() + "");
                    mPresenter.useCoupon(useCouponBean);
                }

                break;
            case R.id.id_watch_tv://用户协议
                ARouter.getInstance().build("/ui/WebActivty").withString("url", QWZWUrlConstant.USER_AGREEMENT).navigation();
                break;
            // If the last day's base date cannot be parsed, next keeps the current time, so the
            // request starts from tomorrow. Otherwise, for a last day of "…-07", curDate becomes
            // "…-08".
            case R.id.img_right_arrow: //向右选中更多
                isClickTimeBar = true;
                isDefaultLoad = false;
                // This requests the range that starts the day after the last date shown, and
                // isClickTimeBar makes onResHeadData append it. headBeans must already be loaded.
                GregorianCalendar next = new GregorianCalendar();
                try {
                    next.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(headBeans.get(headBeans.size() - 1).getBaseDate()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                next.add(GregorianCalendar.DATE, 1);
                curDate = new SimpleDateFormat("yyyy-MM-dd").format(next.getTime());
                mPresenter.getPreHeadData(curDate);
                break;
            case R.id.no_class_tv:
                // The button's action depends on studentType: "新用户" starts the free-class flow,
                // and the three other listed types open the purchase view. Any other type does
                // nothing, and studentBean must already be loaded.
                if ("新用户".equalsIgnoreCase(studentBean.getStudentType())) {
                    //免费领取
                    showFreeClassView();
                } else if ("试听用户".equalsIgnoreCase(studentBean.getStudentType())) {
                    //立即购买
                    showInchargeView();
                } else if ("付费用户".equalsIgnoreCase(studentBean.getStudentType()) || "试听完成".equalsIgnoreCase(studentBean.getStudentType())) {
                    //立即购买
                    showInchargeView();
                }

                break;
            // The two pay rows highlight the chosen method and clear the other's background.
            case R.id.relayout_pay_id: //选中支付宝支付
                payType = 1; //选中支付宝  payType 1 支付宝 2 微信
                relativeAlipay.setBackground(getResources().getDrawable(R.mipmap.alipy_icon_bg));
                relativeWepay.setBackground(null);
                break;
            case R.id.relayout_wechat_id: //选中微信
                payType = 2;
                relativeWepay.setBackground(getResources().getDrawable(R.mipmap.wx_pay_bg));
                relativeAlipay.setBackground(null);
                break;
            case R.id.img_click_confirm: //点击确认 confirm
                // A tap before the order exists, or with the agreement unchecked, sends nothing.
                // Alipay's request takes the price as a double and WeChat's as a float; the
                // replies arrive in showCreateAlipay or showWxPayRes.
                Log.e("ZG", "确认=======" + createOrderBean);

                if (createOrderBean == null) {
                    return;
                }
                if (!checkBox.isChecked()) {
                    WidgetUtils.getInstance().showToast("请勾选协议");
                    return;
                }
                if (payType == 1) { //支付宝支付
                    SubmitAlipayBean submitAlipayBean = new SubmitAlipayBean();
                    submitAlipayBean.setOid(createOrderBean.getOid() + "");
                    // Once a coupon response is held, its endnum is the amount charged; otherwise
                    // the package price in the order's currency is. Both are strings parsed here,
                    // so a non-numeric value throws NumberFormatException. freeCode is only set in
                    // showCoupon, so a code that was typed but never confirmed is not sent.
                    if (checkCouponResBean != null) {
                        submitAlipayBean.setPrice(Double.parseDouble(checkCouponResBean.getEndnum()));
                    } else {
                        submitAlipayBean.setPrice(Double.parseDouble(selectType == 1 ? curSelectPackage.getPrice() : curSelectPackage.getDollar()));
                    }
                    submitAlipayBean.setCode(freeCode);
                    mPresenter.submitAlipay(submitAlipayBean);
                } else { //微信支付
                    WXPayInfoBean wxPayInfoBean = new WXPayInfoBean();
                    wxPayInfoBean.setOid(createOrderBean.getOid() + "");
                    if (checkCouponResBean != null) {
                        wxPayInfoBean.setPrice(Float.parseFloat(checkCouponResBean.getEndnum()));
                    } else {
                        wxPayInfoBean.setPrice(Float.parseFloat(selectType == 1 ? curSelectPackage.getPrice() : curSelectPackage.getDollar()));
                    }
                    wxPayInfoBean.setCode(freeCode);
                    mPresenter.submitWepay(wxPayInfoBean);
                }
                break;
        }
    }

    /**
     * 支付页面数据
     */
    private void initPackageData() {
        className.setText(curSelectPackage.getTitle());
        classPackageName.setText(curSelectPackage.getTextbook());
        // This clears any coupon and order left from an earlier package. The coupon and pay buttons
        // need the oid, which only exists once showCreateOrder stores the createOrder response.
        this.createOrderBean = null;
        editTextFreeCode.setText("");
        checkCouponResBean = null;
        freeCode = "";
        CreateOrderBean createOrderBean = new CreateOrderBean();

        Log.e("ZG", "==================" + payType);
        /**
         * 1 美元 2 人民币
         */
        if (selectType == 1) { //1 人民币
            classOrderMoney.setText("¥"+curSelectPackage.getPrice());
            titleDiscoun.setText("¥ 0");
            titlePayAmount.setText("¥"+curSelectPackage.getPrice());
            createOrderBean.setPaytype(2); //创建order 使用
        } else {

            classOrderMoney.setText("$"+curSelectPackage.getDollar());
            titlePayAmount.setText("$"+curSelectPackage.getDollar());
            titleDiscoun.setText("$ 0");
            createOrderBean.setPaytype(1);//创建order 时 ，1 美元 2 人民币
        }
        createOrderBean.setTid(curSelectPackage.getId() + "");
        mPresenter.createOrder(createOrderBean);

    }

    /**
     * 预约课程确认弹框
     *
     * @param bean
     */

    private void showDialog(PreClassDetailBean bean) {
        if (customPopWindow == null) {
            View popView = LayoutInflater.from(mContext).inflate(R.layout.pre_class_dialog, null);
            setView(popView, bean);

            customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                    .enableBackgroundDark(true)
                    .enableOutsideTouchableDissmiss(true)

                    .setBgDarkAlpha(0.4f)
                    .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            customPopWindow = null;
                        }
                    })

                    .setView(popView)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .create();

            if (popView != null)
                customPopWindow.showAtLocation(popView, Gravity.CENTER, 0, 0);
        }


    }

    /**
     * Fills the popup from the slot detail. OK books curDate and curTime, not the date in the
     * bean: "新用户" students go through shitSetPreClass, whose success arrives in setShitingRes, and
     * others through setFormalClass. Nothing is sent while studentBean is null, but the popup
     * closes either way.
     */
    private void setView(View popView, PreClassDetailBean classDetailBean) {

        ImageView imgView = popView.findViewById(R.id.id_close_btn);
        //显示时间
        TextView titleStr = popView.findViewById(R.id.title_str_time);
        titleStr.setText(classDetailBean.getTimeLine());
        //显示上课时长
        TextView classTime = popView.findViewById(R.id.class_time_long);
        TextView classDate = popView.findViewById(R.id.title_str_date);
        classTime.setText(classDetailBean.getTitle());
        classDate.setText(classDetailBean.getWeekDay() + "," + classDetailBean.getDate());


        TextView okClickTv = popView.findViewById(R.id.ok_pop_tv);
        okClickTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (studentBean != null) {
                    if (studentBean.getStudentType().equalsIgnoreCase("新用户")) { //新用户
                        PreClassReqBean preClassReqBean = new PreClassReqBean();
                        preClassReqBean.setDate(curDate);
                        preClassReqBean.setHours(curTime);
                        mPresenter.shitSetPreClass(preClassReqBean);
                    } else {
                        PreClassReqBean preClassReqBean = new PreClassReqBean();
                        preClassReqBean.setDate(curDate);
                        preClassReqBean.setHours(curTime);
                        mPresenter.setFormalClass(preClassReqBean);
                    }
                }

                if (customPopWindow != null) {
                    customPopWindow.disMiss();
                }
            }
        });

        imgView.setOnClickListener(v -> {
            if (customPopWindow != null) {
                customPopWindow.disMiss();
            }
        });
    }


    /**
     * 接收页面事件，根据类型刷新界面
     *
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent msg) {
        // Message type 104 shows the booking panel; type 103 opens the purchase view and refetches
        // the student; type 110 reloads only when isNotify is 0. Other types are ignored.
        if (msg.getType() == 104) {
            showPreClassView();
        } else if (msg.getType() == 103) {

            //在这里根据 学生类型 刷新页面
            Log.e("ZG", "从上课过来的通知===========");
            isNotify = 1;
            showInchargeView();
            mPresenter.getStudentInfo();

        } else if (msg.getType() == 110) {
            Log.e("ZG", "从上课过来的通知=110==购买课程========");

            if (isNotify == 0) {
                loadData();
            }
        }
    }

    /**
     * Resets the date bar to today and arranges for the next head-data reply to replace headBeans,
     * then refetches counts, student and languages. The studentBean tested here is the one from
     * the previous reply, because getStudentInfo answers later through onResStudentInfo.
     */
    private void loadData() {

        mPresenter.hasFinishAndLost();
        isDefaultLoad = true;
        isClickTimeBar = false;
        curDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        mPresenter.getPreHeadData(curDate);
        mPresenter.getStudentInfo();
        mPresenter.getLanguage();
        userSaveName = QWZWAPP.getAppComponent().getPreferHelper().getStringValue("USER_INFO_NAME", "");
        isNotify = 0;
        if (studentBean != null && studentBean.getStudentType().equals("新用户")) {
            showNoDataClassView();
        } else {
            boolean lastName = QWZWAPP.getAppComponent().getPreferHelper().getBooleanValue(userSaveName, false);
            if (!lastName) {
                if (studentBean != null && studentBean.getStudentType().equals("新用户")) {
                    //黑板报信息
                    showBlackBoardDialog();
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        EventBus.getDefault().register(this);//订阅
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);//取消订阅
    }

    /**
     * 黑板报信息
     */
    private void showBlackBoardDialog() {
        if (customPopWindow == null) {
            View popView = LayoutInflater.from(mContext).inflate(R.layout.pre_class_tips_dialog, null);
            setBlockView(popView);

            customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                    .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                    .enableOutsideTouchableDissmiss(true)//点击外部关闭弹窗
                    .setBgDarkAlpha(0.4f)
                    .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            customPopWindow = null;
                        }
                    })
                    .setView(popView)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .create();


            if (popView != null)
                customPopWindow.showAtLocation(popView, Gravity.CENTER, 0, 0);
        }


    }

    private void setBlockView(View popView) {

        // Span offsets count characters in the literal. In twoHourNotice, 0–3 covers 试听课, 4–9
        // covers 提前2小时 in red, and 10–11 is the last character; indexes 3 and 9 keep the default
        // color. dayNotice holds a two-digit number, so its red span is 4–10 and its last span moves
        // to 11–12. Changing either text means recounting these offsets.
        SpannableStringBuilder twoHourNotice = new SpannableStringBuilder("试听课请提前2小时预约");

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_FF57585C));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.color_FFFB4549));
        ForegroundColorSpan foregroundColorSpa3 = new ForegroundColorSpan(getResources().getColor(R.color.color_FF57585C));
        twoHourNotice.setSpan(foregroundColorSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // set color
        twoHourNotice.setSpan(foregroundColorSpan2, 4, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // set color
        twoHourNotice.setSpan(foregroundColorSpa3, 10, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // set color


        SpannableStringBuilder dayNotice = new SpannableStringBuilder("试听课请提前24小时预约");
        ForegroundColorSpan fs = new ForegroundColorSpan(getResources().getColor(R.color.color_FF57585C));
        ForegroundColorSpan fs2 = new ForegroundColorSpan(getResources().getColor(R.color.color_FFFB4549));
        ForegroundColorSpan fs3 = new ForegroundColorSpan(getResources().getColor(R.color.color_FF57585C));
        dayNotice.setSpan(fs, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // set color
        dayNotice.setSpan(fs2, 4, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // set color
        dayNotice.setSpan(fs3, 11, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // set color


        TextView titleStr = popView.findViewById(R.id.title_str_date);
        titleStr.setText(twoHourNotice);
        TextView titleStrFormal = popView.findViewById(R.id.title_str_formal);
        titleStrFormal.setText(dayNotice);
        ImageView imgCloseView = popView.findViewById(R.id.id_close_btn);
        TextView okClickTv = popView.findViewById(R.id.ok_pop_tv);
        okClickTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first is needed: showConfirmTimeDialog does nothing unless the
                // dismiss listener has already set customPopWindow back to null.
                if (customPopWindow != null) {
                    customPopWindow.disMiss();
                }
                step = 1;
                showConfirmTimeDialog();

            }
        });

        imgCloseView.setOnClickListener(v -> {
            if (customPopWindow != null) {
                customPopWindow.disMiss();
            }
        });
    }


    /**
     * 进入 时区弹框
     */
    private void showConfirmTimeDialog() {
        if (customPopWindow == null) {
            View popView = LayoutInflater.from(mContext).inflate(R.layout.pre_class_order_now_dialog, null);
            setTimeView(popView);

            customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                    .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                    .enableOutsideTouchableDissmiss(true)//点击外部关闭弹窗
                    .setBgDarkAlpha(0.4f)
                    .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            customPopWindow = null;
                        }
                    })
                    .setView(popView)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .create();


            if (popView != null)
                customPopWindow.showAtLocation(popView, Gravity.CENTER, 0, 0);
        }


    }

    /**
     * The spinner lists the English names from timeZoneBeans, which onResTimeZone fills after
     * onResStudentInfo asks for them. OK sends the chosen country's id with step set to 2, so a
     * successful update opens the profile popup.
     */
    private void setTimeView(View popView) {

        ImageView cancelImg = popView.findViewById(R.id.id_close_btn);
        //时区列表
        NiceSpinner niceSpinner = popView.findViewById(R.id.spinner2);
        List<String> dataset = new ArrayList<>();

        for (TimeZoneBean timeZoneBean : timeZoneBeans) {
            dataset.add(timeZoneBean.getEnglish());
        }
        niceSpinner.attachDataSource(dataset);
        niceSpinner.setTextSize(11);
        niceSpinner.setTextColor(getActivity().getColor(R.color.color_FF57585C));
        niceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectAreaPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        TextView okClickTv = popView.findViewById(R.id.ok_pop_tv);
        okClickTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customPopWindow != null) {
                    customPopWindow.disMiss();
                }
                step = 2;
                UserUpdateReq userUpdateReq = new UserUpdateReq();
                // Uses the last spinner index; if the spinner was never touched, this is 0, the
                // first zone, which is also what the spinner shows.
                userUpdateReq.setCountry_id(timeZoneBeans.get(selectAreaPosition).getId() + "");
                mPresenter.updateBaicInfo(userUpdateReq);
            }
        });

        cancelImg.setOnClickListener(v -> {
            if (customPopWindow != null) {
                customPopWindow.disMiss();
            }
        });
    }


    /**
     * Profile popup, the third step of setup.
     */
    private void showInputDataDialog() {
        if (customPopWindow == null) {
            View popView = LayoutInflater.from(mContext).inflate(R.layout.pre_class_input_data_dialog, null);
            setInputDataView(popView);

            customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                    .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                    .enableOutsideTouchableDissmiss(true)//点击外部关闭弹窗
                    .setBgDarkAlpha(0.4f)
                    .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            customPopWindow = null;
                        }
                    })
                    .setView(popView)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .create();


            if (popView != null)
                customPopWindow.showAtLocation(popView, Gravity.CENTER, 0, 0);
        }


    }

    /**
     * Prefills the nickname from the student record and starts with the boy button selected. OK
     * sends language, gender ("2" for boy, "1" for girl), and nickname and age only when they are
     * not blank after trimming, so "  " is left out. step is set to 3, so a successful update
     * opens the level popup.
     */
    private void setInputDataView(View popView) {

        final EditText editTextNickName = popView.findViewById(R.id.id_edit_user_nick_name);
        editTextNickName.setText(studentBean.getStudent().getNickname());
        final EditText editTextAge = popView.findViewById(R.id.id_edit_age);
        final Button btnGril = popView.findViewById(R.id.btn_girle_type);
        final Button btnBoy = popView.findViewById(R.id.btn_boy_type);
        btnBoy.setSelected(true);
        btnGril.setSelected(false);
        //性别选择
        btnGril.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnBoy.setSelected(false);
                btnGril.setSelected(true);
            }
        });
        //获取语言
        NiceSpinner niceSpinner = popView.findViewById(R.id.spinner2);
        List<String> dataset = new ArrayList<>();
        for (LanguageBean languageBean : languageBeans) {
            dataset.add(languageBean.getLanguage());
        }
        niceSpinner.attachDataSource(dataset);
        niceSpinner.setTextSize(11);
        niceSpinner.setTextColor(getActivity().getColor(R.color.color_FF57585C));
        niceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectLanguagePostion = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //性别选择
        btnBoy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnBoy.setSelected(true);
                btnGril.setSelected(false);
            }
        });

        ImageView imgCloseView = popView.findViewById(R.id.id_close_btn);
        TextView okClickTv = popView.findViewById(R.id.ok_pop_tv);
        okClickTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customPopWindow != null) {
                    customPopWindow.disMiss();
                }
                step = 3;
                UserUpdateReq userUpdateReq = new UserUpdateReq();
                userUpdateReq.setLanguage_id(languageBeans.get(selectLanguagePostion).getId() + "");
                userUpdateReq.setGender(btnBoy.isSelected() ? "2" : "1");
                if (editTextNickName.getText() != null && editTextNickName.getText().toString().length() > 0&&editTextNickName.getText().toString().trim().length()>0) {
                    userUpdateReq.setNickname(editTextNickName.getText().toString().trim());
                }
                if (editTextAge.getText() != null && editTextAge.getText().toString().length() > 0&&editTextAge.getText().toString().trim().length()>0) {
                    userUpdateReq.setAge(editTextAge.getText().toString().trim());
                }
                mPresenter.updateBaicInfo(userUpdateReq);

            }
        });

        imgCloseView.setOnClickListener(v -> {
            if (customPopWindow != null) {
                customPopWindow.disMiss();
            }
        });

    }

    /**
     * level
     */
    private void showSelectLevelDialog() {
        if (customPopWindow == null) {
            View popView = LayoutInflater.from(mContext).inflate(R.layout.pre_class_input_select_dialog, null);
            setLevelDataView(popView);

            customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                    .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                    .enableOutsideTouchableDissmiss(true)//点击外部关闭弹窗
                    .setBgDarkAlpha(0.4f)
                    .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            customPopWindow = null;
                        }
                    })
                    .setView(popView)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .create();


            if (popView != null)
                customPopWindow.showAtLocation(popView, Gravity.CENTER, 0, 0);
        }


    }

    /**
     * Each radio id maps to a fixed level string; a checked id not in the switch leaves
     * chineseLevel unchanged. OK sets step to 4, so a successful update finishes setup.
     */
    private void setLevelDataView(View popView) {

        ImageView imgCloseView = popView.findViewById(R.id.id_close_btn);
        RadioGroup radioGroup = popView.findViewById(R.id.relay_can_not_chinese);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //获取用户选择的信息

                switch (checkedId) {
                    case R.id.id_groud_1: //完全不会中文
                        chineseLevel = "完全不会中文";
                        break;
                    case R.id.id_groud_2: //能使用简单的中文词汇和短语回答简单问题
                        chineseLevel = "能使用简单的中文词汇和短语回答简单问题";
                        break;
                    case R.id.id_groud_3: //可以使用完整的句子回答简单问题
                        chineseLevel = "可以使用完整的句子回答简单问题";
                        break;
                    case R.id.id_groud_4: //能在日常生活场景下用中文交流
                        chineseLevel = "能在日常生活场景下用中文交流";
                        break;
                    case R.id.id_groud_5: //在生活场景中用中文准确和生动的表达
                        chineseLevel = "在生活场景中用中文准确和生动的表达";
                        break;
                    case R.id.id_groud_6: //可以用中文交流不熟悉的话题
                        chineseLevel = "可以用中文交流不熟悉的话题";
                        break;
                    case R.id.id_groud_7: //应对绝大多数中文场景
                        chineseLevel = "应对绝大多数中文场景";
                        break;

                }
            }
        });


        imgCloseView.setOnClickListener(v -> {
            if (customPopWindow != null) {
                customPopWindow.disMiss();
            }
        });
        TextView okClickTv = popView.findViewById(R.id.ok_pop_tv);
        okClickTv.setOnClickListener(v -> {
            if (customPopWindow != null) {
                customPopWindow.disMiss();
            }
            step = 4;
            UserUpdateReq userUpdateReq = new UserUpdateReq();
            // chineseLevel is a field. If the user confirms without touching the radio group, the
            // previous choice is sent, or on first use the default string with its trailing space.
            userUpdateReq.setChineselevel(chineseLevel);
            mPresenter.updateBaicInfo(userUpdateReq);
        });


    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void showWeekDate(ArrayList<TimeLineBean> arrayList) {
        Log.e("课程", "======================");
        if (arrayList != null) {
            timeChooseAdapter = new TimeChooseAdapter(arrayList, getActivity());
            timeGridView.setAdapter(timeChooseAdapter);
            timeChooseAdapter.notifyDataSetChanged();
            timeChooseAdapter.setOnItemClickLis(new TimeChooseAdapter.OnItemClickLis() {
                @Override
                public void OnCurSeclect(TimeLineBean timeLineBean) {
                    curTime = timeLineBean.getHours();
                    if (studentBean != null) {
                        if (studentBean.getStudentType().equalsIgnoreCase("新用户")) {
                            //获取试听课
                            PreClassReqBean preClassReqBean = new PreClassReqBean();
                            preClassReqBean.setDate(curDate);
                            preClassReqBean.setHours(curTime);
                            mPresenter.getPreClassDetail(preClassReqBean);
                        } else {
                            PreClassReqBean preClassReqBean = new PreClassReqBean();
                            preClassReqBean.setDate(curDate);
                            preClassReqBean.setHours(curTime);
                            mPresenter.getFmalClassDetail(preClassReqBean);
                        }
                    }

                }
            });
        }

    }

    @Override
    public void onResStudentInfo(StudentBean studentBean) {
        Log.e("ZG", "获取用户信息" + studentBean + studentBean.getCountryTime());
        this.studentBean = studentBean;
        Log.e("ZG", "获取用户信息事件" + studentBean + studentBean.getCountryTime().getTimes());
        Log.e("ZG", "获取用户信息事件" + studentBean + studentBean.getCountryTime().getCountry());
        if (studentBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(studentBean.getStudent().getPic())) {
            Glide.with(getActivity()).load(studentBean.getStudent().getPic())
                    .skipMemoryCache(true)
                    .into(defaultHeadImage);
        }
        mPresenter.getTimeZone();

        //根据用户状态 显示页面
        userTv.setText((studentBean.getStudent().getNickname() != null && studentBean.getStudent().getNickname().length() != 0) ? studentBean.getStudent().getNickname() : studentBean.getStudent().getUsername());
        // These header updates are posted to the UI thread through the activity.
        getActivity().runOnUiThread(
                () -> {
                    tvTimeZone.setText(studentBean.getCountryTime().getCountry());
                }
        );
        getActivity().runOnUiThread(
                () -> {
                    tvTimeAmPm.setText(studentBean.getCountryTime().getTimes());
                }
        );
        getActivity().runOnUiThread(
                () -> {
                    levelTv.setText("Lv " + studentBean.getStudent().getLevel());
                }
        );
        if (isNotify == 0) {
            // "新用户" and "试听用户" both get the empty panel, with different button text and
            // background; paid or trial-finished students get the booking panel; any other type
            // leaves the layout as it was.
            if ("新用户".equalsIgnoreCase(studentBean.getStudentType())) {
                tvBtnNoDate.setText(getResources().getString(R.string.free_get_class));
                tvBtnNoDate.setBackground(getResources().getDrawable(R.drawable.back_ground));
                showNoDataClassView();
            } else if ("试听用户".equalsIgnoreCase(studentBean.getStudentType())) {
                tvBtnNoDate.setText(getResources().getString(R.string.free_buy_right_now));
                tvBtnNoDate.setBackground(getResources().getDrawable(R.drawable.back_ground_red));
                showNoDataClassView();
            } else if ("付费用户".equalsIgnoreCase(studentBean.getStudentType()) || "试听完成".equalsIgnoreCase(studentBean.getStudentType())) {
                showPreClassView();
            }
        }
    }

    @Override
    public void onClassSchedulList(ArrayList<ClassScheduleBean> classScheduleList) {
        if (classScheduleList.size() > 0) {
            chooseTypeAdapter.update(classScheduleList);
            curClassId = classScheduleList.get(0).getId();
            mPresenter.choosePackage(curClassId);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClassPackageList(ArrayList<GetPackageBean> classPackageBeans) {
        ArrayList<GetPackageBean> arrayList = new ArrayList<>();
        if (classPackageBeans.size() > 0) {
            int size = classPackageBeans.size();
            for (int i = 0; i < size; i++) {
                GetPackageBean getPackageBean = classPackageBeans.get(i);
                getPackageBean.setCheck(0);
                arrayList.add(getPackageBean);
            }
            choosePackageAdapter.update(arrayList, selectType);
            packageBeans = arrayList;
        }
    }

    @Override
    public void showHasFinishAndLost(ClassStateBean classStateBean) {
        tvHasFinishClass.setText("" + classStateBean.getComplent());
        tvHasLostClass.setText("" + classStateBean.getUsable());

    }

    @Override
    public void showDialogPreClasInfo(PreClassDetailBean detailBean) {
        Log.e("ZG", "detailBean=============");
        showDialog(detailBean);
    }

    /**
     * Id of the course whose packages are loaded; it is set to the first course in
     * onClassSchedulList.
     */
    private int curClassId = 0;


    @Override
    public void setShitingRes() {
        //获取试听课成功
        mPresenter.hasFinishAndLost();
        Log.e("ZG", "detailBean=============");

        mPresenter.getWeekDate("", curDate);
        EventBus.getDefault().post(new MessageEvent(200, curDate));
    }

    @Override
    public void showCreateOrder(CreateOrderReqBean orderReqBean) {
        this.createOrderBean = orderReqBean;
        Log.e("ZG", "detailBean=createOrderBeancreateOrderBeancreateOrderBean============");
    }

    @Override
    public void showCreateAlipay(final String orderInfo) {
        Log.e("ZG", "showCreateAlipay==================code" + orderInfo);
        //启动支付宝
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    @Override
    public void showCoupon(CheckCouponResBean checkCouponResBean) {
        this.checkCouponResBean = checkCouponResBean;
        //更新view
        updateCoupon(checkCouponResBean);
        freeCode = editTextFreeCode.getText().toString().trim();
    }

    /**
     * 支付信息更新如下
     *
     * @param checkCouponResBean
     */
    private void updateCoupon(CheckCouponResBean checkCouponResBean) {
        if (selectType == 1) { //选中就人名币

            titleDiscoun.setText("¥"+checkCouponResBean.getYh());
            titlePayAmount.setText("¥"+checkCouponResBean.getEndnum());
        } else {
            titleDiscoun.setText("$" + checkCouponResBean.getYh());
            titlePayAmount.setText("$" + checkCouponResBean.getEndnum());
        }

    }

    @Override
    public void onResTimeZone(ArrayList<TimeZoneBean> timeZoneBeans) {
        this.timeZoneBeans = timeZoneBeans;
    }

    @Override
    public void onUpdateSuccess(String msg) {

        if (step == 2) {
            //显示扩展信息
            showInputDataDialog();
        } else if (step == 3) {
            showSelectLevelDialog();
        } else if (step == 4) {  //成功
            //保存用户信息
            QWZWAPP.getAppComponent().getPreferHelper().putBooleanValue(userSaveName, true);
            curDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            mPresenter.getPreHeadData(curDate);

            linearLayoutTimeDate.setVisibility(View.VISIBLE);
            chooseClassRelay.setVisibility(View.GONE);
            relativeLayoutOrder.setVisibility(View.GONE);
            linearLayoutClassEnter.setVisibility(View.VISIBLE);
            lineaNoData.setVisibility(View.GONE);
            myCenterScrowView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResLanguage(ArrayList<LanguageBean> languageBeans) {
        this.languageBeans = languageBeans;
    }

    @Override
    public void onResHeadData(ArrayList<TimeWeekBean> timeWeekBeans) {

        if (isDefaultLoad) {
            this.headBeans = timeWeekBeans;
        }
        if (isClickTimeBar) {
            headBeans.addAll(timeWeekBeans);
        }
        if (curDate.length() == 0) {
            curDate = headBeans.get(0).getDate();
        }

        int size = headBeans.size();
        for (int i = 0; i < size; i++) {
            TimeWeekBean bean = headBeans.get(i);
            if (bean.getIs_check() == 1) { //日期赋值通过 选中状态时后台传回的标识 bean.getBaseDate()
                curDate = bean.getBaseDate();
            }
        }
        timeRecyclerAdapter.update( headBeans);
        mPresenter.getWeekDate("", curDate);

    }

    @Override
    public void showWxPayRes(WXResBean wxResBean) {
        QWZWAPP.getInstance().subWXPay(wxResBean);


    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_pre;
    }

    /**
     * 日历日期选中
     *
     * @param calendar
     * @param isClick
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public void onCalendarLongClick(Calendar calendar) {

    }

    @Override
    public void onCalendarLongClickOutOfRange(Calendar calendar) {

    }

    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        return false;
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {

    }

    @Override
    public void onMonthChange(int year, int month) {

    }

    @Override
    public void onWeekChange(List<Calendar> weekCalendars) {

    }


    @Override
    public void onViewChange(boolean isMonthView) {
    }

    @Override
    public void onYearViewChange(boolean isClose) {

    }

    @Override
    public void onYearChange(int year) {
    }

    @Override
    public void onError(String msg, BaseActivity.CallBackListener listener) {

    }
}
