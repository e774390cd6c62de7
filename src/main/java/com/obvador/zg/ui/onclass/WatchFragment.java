/*
 * Runs a class schedule screen with three list tabs. Each tab is loaded by its own presenter call
 * (toBeCompleted, hasCompleted or hasCancel) for one day, and the day is picked from a month
 * calendar or a horizontal week bar. The shared fields curDate, page and currentPosition are set
 * by every trigger before it reloads: tab taps, calendar picks, bar taps, EventBus events,
 * pull-to-refresh and load-more. The presenter answers through the WatchContract.View methods.
 * showClassData, showFinishData and showCancelData swap their adapter into the single list and
 * decide the empty state, and reqTopTimeBarShowInfo repaints the calendar marks. Row clicks join a
 * RoomClient room, open web pages or open one of four popups, and all four popups share one window
 * field.
 */
package com.obvador.zg.ui.onclass;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Browser;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.zalnotra.interfaces.JoinmeetingCallBack;
import com.zalnotra.interfaces.MeetingNotify;
import com.zalnotra.room.RoomClient;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.obvador.zg.R;
import com.obvador.zg.adapter.ClassCancelAdapter;
import com.obvador.zg.adapter.ClassFinishAdapter;
import com.obvador.zg.adapter.ClassWaiteAdapter;
import com.obvador.zg.adapter.TimeBarAdapter;
import com.obvador.zg.base.activity.BaseActivity;
import com.obvador.zg.base.fragment.BaseFragment;
import com.obvador.zg.bean.req.CancelClassBean;
import com.obvador.zg.bean.req.CancelInfoReqBean;
import com.obvador.zg.bean.req.EvaluateTeacherClassBean;
import com.obvador.zg.bean.req.TimeBarReqBean;
import com.obvador.zg.bean.response.AbsBean;
import com.obvador.zg.bean.response.CancelDialogInfoBean;
import com.obvador.zg.bean.response.CancelOnClassBean;
import com.obvador.zg.bean.response.ClassStateBean;
import com.obvador.zg.bean.response.FinishOnClassBean;
import com.obvador.zg.bean.response.NewTopTimerRespBean;
import com.obvador.zg.bean.response.StudentBean;
import com.obvador.zg.bean.response.TimeBarBean;
import com.obvador.zg.bean.response.VideoBackInfoBean;
import com.obvador.zg.bean.response.WaiteOnClassBean;
import com.obvador.zg.bean.response.WeekTimeLineData;
import com.obvador.zg.evnet.MessageEvent;
import com.obvador.zg.wigets.CustomPopWindow;
import com.obvador.zg.wigets.WidgetUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.angmarch.views.NiceSpinner;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the contract view, the RoomClient join and meeting callbacks, the SmartRefresh
 * refresh and load-more listeners and several CalendarView listener interfaces. The RoomClient
 * callbacks and the calendar interface methods here only log, do nothing or return false. The real
 * work happens in the presenter callbacks and in the anonymous listeners set up in
 * initEventAndData.
 */
public class WatchFragment extends BaseFragment<WatchPresenter> implements WatchContract.View, JoinmeetingCallBack, MeetingNotify,
        OnRefreshListener, OnLoadMoreListener,CalendarView.OnCalendarLongClickListener,
        CalendarView.OnMonthChangeListener,
        CalendarView.OnYearChangeListener,
        CalendarView.OnWeekChangeListener,
        CalendarView.OnViewChangeListener,
        CalendarView.OnCalendarInterceptListener,
        CalendarView.OnYearViewChangeListener

{


    /**
     * Holds the tab titles built by NavigatorAdapter. No pager is attached, so the tab click and
     * onEvent move the selection by calling onPageSelected and onPageScrolled directly.
     */
    @BindView(R.id.quote_magic_indicator)
    MagicIndicator quoteMagicIndicator;

    /**
     * Horizontal week bar fed by showTimeLines through timeBarAdapter.
     */
    @BindView(R.id.time_recyclerView)
    RecyclerView timeRecy;
    /**
     * One list shared by all three tabs. Each show method sets its own adapter here when its
     * response arrives, so the list always shows the last tab that answered.
     */
    @BindView(R.id.data_recyclerView)
    RecyclerView dataRecy;
    @BindView(R.id.num_lost_content)
    TextView tvLostClass;
    @BindView(R.id.tv_pre_class)
    TextView tvPreClass;
    @BindView(R.id.num_class_content)
    TextView tvNumFinishClass;
    /**
     * Wraps the list. It is hidden together with it whenever the current tab's accumulated list is
     * empty.
     */
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    /**
     * Month calendar. Its coloured day marks are rebuilt in reqTopTimeBarShowInfo for the selected
     * tab.
     */
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;


    @BindView(R.id.tv_year_month)
    TextView yearMonth;
    //headinfo
    @BindView(R.id.id_tv_incharge)
    TextView tvEncharge;
    @BindView(R.id.default_header_img)
    CircleImageView headIcon;
    @BindView(R.id.tv_user_name)
    TextView userName;
    @BindView(R.id.id_tv_level)
    TextView levelName;
    @BindView(R.id.tv_time_zone)
    TextView tvArea;
    @BindView(R.id.id_time_am_pm)
    TextView tvTime;
    /**
     * Shown in place of the list and the refresh layout when a tab's accumulated rows number zero.
     */
    @BindView(R.id.line_no_data)
    LinearLayout noDataLayout;

    /**
     * Tab index in tabList order: 0, 1 or 2. Every reload switch dispatches on it, so any other
     * value would reload nothing.
     */
    int currentPosition = 0;
    private ArrayList<String> tabList = new ArrayList<>();
    /**
     * Kept as one final instance so onEvent and the title click listener notify the same adapter
     * the navigator was given.
     */
    private final NavigatorAdapter navigatorAdapter = new NavigatorAdapter();
    /**
     * Created once in initEventAndData and swapped onto dataRecy by the show methods rather than
     * rebuilt.
     */
    ClassWaiteAdapter classWaiteAdapter;
    ClassFinishAdapter finishAdapter;
    ClassCancelAdapter cancelAdapter;
    /**
     * Star value sent on submit. Each rating dialog starts it at the stars its bar shows.
     */
    int ratingStars=5;
    /**
     * Reason sent with a cancel request. Each cancel dialog starts it at the reason its spinner
     * shows; the spinner listener changes it.
     */
    String reasonData="";

    TimeBarAdapter timeBarAdapter;
    /**
     * Set by a cancel click in the first list and read by reqShowInfo when the cancel details
     * arrive, to choose the dialog and fill the request.
     */
    private WaiteOnClassBean curCancelBean;
    /**
     * Kept as zero-padded year-month-day. The month listener and reqTopTimeBarShowInfo split it on
     * "-" and parse three parts, so any new writer must keep that shape; values from TimeBarBean
     * and MessageEvent are stored as given.
     */
    private String curDate;
    /**
     * On page 1 these take the response list itself. On later pages that same list has the new
     * rows appended.
     */
    private ArrayList<WaiteOnClassBean> waiteOnClass;
    private ArrayList<CancelOnClassBean> cancelOnClass;
    private ArrayList<FinishOnClassBean> finishOnClass;
    /**
     * Wires up everything once: RoomClient callbacks, the week bar, the calendar listeners,
     * refresh settings, the tabs and the three adapters with their row-click handlers. It then
     * starts loading through loadData and getNewTopBar.
     */
    @Override
    protected void initEventAndData() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        // Makes this fragment the receiver of RoomClient's join and meeting callbacks. onDestroy
        // clears them again.
        RoomClient.getInstance().regiestInterface(this,this);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        timeRecy.setLayoutManager(manager);

        //默认是当前时间
        curDate = dateFormat.format(new Date());
        Log.d("ZG","当前的日期"+ curDate);

        // Asks for tab 0's calendar marks, because currentPosition starts at 0. The answer comes
        // back in reqTopTimeBarShowInfo.
        mPresenter.getNewTopBar(curDate,1);


        // Starts empty until showTimeLines delivers the week.
        timeBarAdapter = new TimeBarAdapter(getActivity(), new ArrayList<TimeBarBean>());
        timeRecy.setAdapter(timeBarAdapter);
        // Label from the calendar's own current year and month, before any date is picked.
        yearMonth.setText(mCalendarView.getCurYear() + "年" + mCalendarView.getCurMonth() + "月");
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Only a user tap changes the date; selections made by the calendar itself are
                // ignored.
                if (isClick) {
                    Log.d("ZG:", calendar.getDay() + "");
                    String currentDateTimeString = calendar.getYear() + "-";
                    currentDateTimeString = currentDateTimeString + calendar.getLeapMonth() + "-";
                    currentDateTimeString = currentDateTimeString + calendar.getDay();
                    Log.d("ZG:", "currentDateTimeString" + currentDateTimeString);

                    yearMonth.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
                    // Pads month and day to two digits, so month 3, day 7 gives "Y-03-07" with the
                    // calendar's year.
                    curDate=calendar.getYear()+"-"+
                            (calendar.getMonth()>=10?calendar.getMonth():"0"+calendar.getMonth())
                            +"-"+(calendar.getDay()>=10?calendar.getDay():"0"+calendar.getDay());

                    // A new date starts paging over, so the show methods replace their list
                    // instead of appending.
                    page=1;
                    // Each tab pairs its list request with a mark code: tab 0 with 1, tab 1 with
                    // 3, tab 2 with 4. The tab click and the month listener use the same pairing.
                    switch (currentPosition) {
                        case 0:
                            mPresenter.toBeCompleted(curDate,page);
                            mPresenter.getNewTopBar(curDate,1);
                            break;
                        case 1:
                            mPresenter.hasCompleted(curDate,page);
                            mPresenter.getNewTopBar(curDate,3);
                            break;
                        case 2:
                            mPresenter.hasCancel(curDate,page);
                            mPresenter.getNewTopBar(curDate,4);
                            break;
                    }
                }
            }
        });
        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                yearMonth.setText(year + "年" + month + "月");
                // The day of the previous curDate is kept, up to the new month's last day, and both
                // are zero-padded as above. For example, month 2 with an old day "31" gives
                // "Y-02-28".
                String[] split = curDate.split("-");
                int day = Math.min(Integer.parseInt(split[2]), new GregorianCalendar(year, month - 1, 1)
                        .getActualMaximum(GregorianCalendar.DAY_OF_MONTH));
                curDate=year+"-"+(month>=10?month:"0"+month)+"-"+(day>=10?day:"0"+day);
                page=1;
                switch (currentPosition){
                    case 0:
                        mPresenter.toBeCompleted(curDate,page);
                        mPresenter.getNewTopBar(curDate,1);
                        break;
                    case 1:
                        mPresenter.hasCompleted(curDate,page);
                        mPresenter.getNewTopBar(curDate,3);
                        break;
                    case 2:
                        mPresenter.hasCancel(curDate,page);
                        mPresenter.getNewTopBar(curDate,4);
                        break;
                }

            }
        });

        // Picking a day in the week bar makes it the only checked item and reloads the current
        // tab's list for that day.
        timeBarAdapter.setOnItemClickListener(new TimeBarAdapter.OnClassItemClickListener() {
            @Override
            public void OnClassDateItemClick(TimeBarBean resultsBean, ArrayList<TimeBarBean> data) {
                curDate = resultsBean.getBasedate();
                resultsBean.setChecked(true);
                int size = data.size();
                // Keeps one checked item: an item equal to the clicked bean is replaced by it, and
                // every other item is unchecked.
                for (int i=0;i<size;i++){
                    TimeBarBean bean = data.get(i);
                    if(bean.equals(resultsBean)){
                        data.set(i,resultsBean);
                    }else{
                        bean.setChecked(false);
                    }
                }
                timeBarAdapter.update(data);
                // Only the list is reloaded here; the calendar marks stay as they were.
                page=1;
                switch (currentPosition){
                    case 0:
                        mPresenter.toBeCompleted(curDate,page);
                        break;
                    case 1:
                        mPresenter.hasCompleted(curDate,page);
                        break;
                    case 2:
                        mPresenter.hasCancel(curDate,page);
                        break;
                }

            }
        });
        refreshlayout.setEnableRefresh(true);
        // Load-more stays off until a response fills a page. The show methods turn it on when a
        // response holds 10 or more rows.
        refreshlayout.setEnableAutoLoadMore(false);
        refreshlayout.setEnableLoadMore(false);
        refreshlayout.setOnRefreshListener(this);
        refreshlayout.setOnLoadMoreListener(this);
        // The order added here fixes what currentPosition 0, 1 and 2 mean everywhere else.
        tabList.add(getResources().getString(R.string.str_tab_wait_on));
        tabList.add(getResources().getString(R.string.str_tab_class_finish));
        tabList.add(getResources().getString(R.string.str_tab_class_cancel));
        mCalendarView.setAllMode();
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(navigatorAdapter);
        commonNavigator.setAdjustMode(true);
        dataRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        quoteMagicIndicator.setNavigator(commonNavigator);
        classWaiteAdapter = new ClassWaiteAdapter(getActivity(),new ArrayList<>());
        finishAdapter = new ClassFinishAdapter(getActivity(),new ArrayList<>());
        cancelAdapter = new ClassCancelAdapter(getActivity(),new ArrayList<>());
        // Requests the counts, the student info and week 0 of the time bar. The list itself is
        // loaded only after showTimeLines answers.
        loadData();
        // Shows the list with the first adapter before any response, so the screen does not start
        // on the empty view.
        noDataLayout.setVisibility(View.GONE);
        dataRecy.setVisibility(View.VISIBLE);
        dataRecy.setAdapter(classWaiteAdapter);
        // Row clicks in the first list: type 6 joins the room, 7 opens the lesson page and 8
        // starts a cancel.
        classWaiteAdapter.setOnClickLis(new ClassFinishAdapter.OnViewItemClick() {
            @Override
            public void OnItemClickType(AbsBean bean, int type) {
               WaiteOnClassBean  curBean = null;
               if(bean!=null){
                   curBean = (WaiteOnClassBean) bean;
               }
                switch (type){
                    case 6:
                        // A serial of "0" blocks the join with a toast, and no request is made.
                        if (curBean.getK_bianhao().equalsIgnoreCase("0")){
                            WidgetUtils.getInstance().showToast("系统正在为您安排最合适的教师和课程，所以暂时无法进入教室，请耐心等待～");
                            return  ;
                        }
                        // Join parameters go to RoomClient as given: the server host from
                        // RoomClient.webServer, port 443, the row's serial and nickname, client
                        // type "2" and role 2.
                        HashMap<String, Object> paramss = new HashMap<String, Object>();
                        paramss.put("host", RoomClient.webServer);
                        paramss.put("port", 443);
                        paramss.put("serial", curBean.getK_bianhao());
                        paramss.put("nickname", curBean.getNickname());
                        paramss.put("clientType", "2");
                        paramss.put("userrole", 2);
                        // The mine tab registers after this one; take the callbacks back for this join.
                        RoomClient.getInstance().regiestInterface(WatchFragment.this, WatchFragment.this);
                        RoomClient.getInstance().joinRoom(getActivity(), paramss);
                        break;
                    case 7:
                        // An empty lesson URL shows the same waiting toast as the serial check,
                        // and nothing is opened.
                        if(TextUtils.isEmpty(curBean.getKejian_url())){
                            WidgetUtils.getInstance().showToast("系统正在为您安排最合适的教师和课程，所以暂时无法进入教室，请耐心等待～");
                            return  ;
                        }

                        if(!TextUtils.isEmpty(curBean.getKejian_url())){
                            ARouter.getInstance().build("/ui/WebActivty").withString("url",curBean.getKejian_url()).navigation();
                        }
                        break;
                    case 8:
                        // Cancel is two-step: the presenter fetches the details, and reqShowInfo
                        // then picks a dialog using the row stored in curCancelBean.
                        Log.e("ZG","=取消课程=");
                        CancelInfoReqBean cancelInfoReqBean = new CancelInfoReqBean();
                        cancelInfoReqBean.setIs_st(curBean.getIs_st());
                        cancelInfoReqBean.setYid(curBean.getId());
                        mPresenter.getCanceInfo(cancelInfoReqBean);
                        curCancelBean = curBean;
                        break;
                }
            }
        });

        quoteMagicIndicator.setVisibility(View.VISIBLE);
        // Row clicks in the finished list: 1 replay, 2 lesson page, 3 homework link, 4 feedback
        // popup, 5 teacher rating popup.
        finishAdapter.setOnViewItemClick(new ClassFinishAdapter.OnViewItemClick() {
            @Override
            public void OnItemClickType(AbsBean bean, int type) {
                FinishOnClassBean curBean =null;
                if(bean!=null){
                    curBean = (FinishOnClassBean) bean;
                }
                switch (type){
                    case 1:
                        // Without a video URL only a toast is shown. Otherwise RoomClient plays
                        // the recording.
                        if(TextUtils.isEmpty(curBean.getVideo_url())){
                            WidgetUtils.getInstance().showToast("回放还未生成，请稍等 ~ ");
                            return  ;
                        }
                        if(!TextUtils.isEmpty(curBean.getVideo_url())){
                            RoomClient.getInstance().joinPlayMp4Back(getActivity(),curBean.getVideo_url());
                        }
                        break;
                    case 2:
                        if(TextUtils.isEmpty(curBean.getKejian_url())){
                            WidgetUtils.getInstance().showToast("系统正在为您安排最合适的教师和课程，所以暂时无法进入教室，请耐心等待～");
                            return  ;
                        }
                        if(!TextUtils.isEmpty(curBean.getKejian_url())){
                            ARouter.getInstance().build("/ui/WebActivty").withString("url",curBean.getKejian_url()).navigation();
                        }
                        break;
                    case 3:
                        Log.e("ZG","==="+curBean.getZuoye_url());
                        // Opens the homework link in any app that handles ACTION_VIEW.
                        // EXTRA_APPLICATION_ID lets a browser reuse one window for links from this
                        // app. With no handler the exception is only logged, and with no link a
                        // toast is shown.
                        if(!TextUtils.isEmpty(curBean.getZuoye_url())){
                            Uri uri = Uri.parse(curBean.getZuoye_url());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            intent.putExtra(Browser.EXTRA_APPLICATION_ID, getActivity().getPackageName());
                            try {
                                getActivity().startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                Log.w("error", "Activity was not found for intent, " + intent.toString());
                            }
                        }else{
                            WidgetUtils.getInstance().showToast("本次课程没有作业 ~ ");
                        }
                        break;
                    case 4:
                        showCourseFeedbackDialog(curBean);
                        break;
                    case 5:
                        showEvaluateTeacherDialog(curBean);
                        break;
                }
            }
        });

    }

    /**
     * Delivered on the main thread, so it may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        // Type 200 switches to tab 0 at the event's date and reloads that list and tab 0's marks.
        // The week bar, its counters and arrowDirection are left alone.
        if (messageEvent.getType() == 200) {
            currentPosition = 0;
            page=1;
            curDate = messageEvent.getDate();
            mPresenter.toBeCompleted(curDate,page);
            quoteMagicIndicator.onPageSelected(currentPosition);
            quoteMagicIndicator.onPageScrolled(currentPosition, 0, 0);
            // As a tab tap does: rebuild the titles and reload tab 0's calendar marks.
            navigatorAdapter.notifyDataSetChanged();
            mPresenter.getNewTopBar(curDate,1);

        }else  if(messageEvent.getType()==210){
           // Type 210 reruns loadData. The list then reloads through showTimeLines; because
           // leftIndex, rightIndex and arrowDirection keep their values, the first day is only
           // auto-picked if no arrow was ever pressed.
           Log.e("ZG","messageEvent.getType()通知数据");
            loadData();
        }
    }

    /**
     * Shared by the four popups. It is non-null while one is open, and each popup's dismiss
     * listener sets it back to null. A show call made while another popup is open inflates
     * nothing, so view stays null and nothing is shown.
     */
    private CustomPopWindow customPopWindow;

    /**
     * Builds and shows the teacher rating popup for a finished row, but only when no other popup
     * is open.
     */
    private void  showEvaluateTeacherDialog(FinishOnClassBean curBean){
        View view=null;
        if(null == customPopWindow){
            view = LayoutInflater.from(mContext).inflate(R.layout.on_class_mark_teacher_dialog, null);
            setEvaluateView(view,curBean);
            customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext).enableBackgroundDark(true)
                    .enableOutsideTouchableDissmiss(true)
                    .setBgDarkAlpha(0.4f).setOnDissmissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    customPopWindow=null;
                }
            }).setView(view)
                    .size(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT)
                    .create();
        }
        if(view!=null){
            customPopWindow.showAtLocation(view,Gravity.CENTER, 0,0);
        }
    }
    private void setEvaluateView(View view, FinishOnClassBean curBean) {
        ImageView closeBtn = view.findViewById(R.id.id_close_btn);
        TextView okMessage = view.findViewById(R.id.ok_pop_tv);
        TextView dateStr = view.findViewById(R.id.title_str_time);
        TextView classTeacher = view.findViewById(R.id.class_teach_name);

        dateStr.setText(curBean.getK_name());
        classTeacher.setText(curBean.getT_name());


        RatingBar ratingBar = view.findViewById(R.id.rating_bar_bg);
        // The bar can be changed only while the row's stored evaluation is 0.
        ratingBar.setEnabled(curBean.getStudent_evaluate()==0);
        ratingBar.setRating(curBean.getStudent_evaluate());
        // Examples: with a stored 4 the bar shows 4, is disabled, and submit returns early. With a
        // stored 0 and a pick of 3, submit sends 3; if the bar is left untouched, it sends 0.
        ratingStars = curBean.getStudent_evaluate();
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
                ratingStars = (int) rating;
            }
        });
        okMessage.setText(curBean.getStudent_evaluate()!=0?"已提交":"提交");
        okMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(customPopWindow!=null){
                    // The popup closes on every submit, even when nothing is sent.
                    customPopWindow.disMiss();
                }
                if(curBean.getStudent_evaluate()!=0){
                    return ;
                }
                EvaluateTeacherClassBean evaluateBean = new EvaluateTeacherClassBean();
                evaluateBean.setYid(curBean.getId());
                evaluateBean.setIs_st(curBean.getIs_st());
                evaluateBean.setStar(ratingStars);
                // On success the presenter calls evaluateSuccess, which reloads the current tab.
                mPresenter.evalueTeacherClass(evaluateBean);
            }
        });
        closeBtn.setOnClickListener(v -> {
            if(customPopWindow!=null){
                customPopWindow.disMiss();
            }
        });
    }

    /**
     * Opens the cancel popup that has a reason spinner. reqShowInfo routes rows with is_st 1 here.
     */
    private void  showCancelCurseDialog(WaiteOnClassBean curBean, CancelDialogInfoBean infoBean ){
        View view=null;
        if(null == customPopWindow){
            view = LayoutInflater.from(mContext).inflate(R.layout.class_cancel_confirm_first_dialog, null);
            setCancenFirstBackView(view,curBean,infoBean);
            customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext).enableBackgroundDark(true)
                    .enableOutsideTouchableDissmiss(true)
                    .setBgDarkAlpha(0.4f).setOnDissmissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    customPopWindow=null;
                }
            }).setView(view)
                    .size(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT)
                    .create();
        }
        if(view!=null){
            customPopWindow.showAtLocation(view,Gravity.CENTER, 0,0);
        }
    }

    private void setCancenFirstBackView(View view, WaiteOnClassBean curBean, CancelDialogInfoBean infoBean ) {
        String titleText = "试听" + "课最多只能取消3次请告诉我们本次取消的原因";
        SpannableStringBuilder builder= new SpannableStringBuilder(titleText);
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_FF804F28));
        // The span offsets are tied to titleText character positions, so any change to the text
        // needs the offsets moved. Characters 9 to 10 get no span.
        builder.setSpan(redSpan, 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan green = new ForegroundColorSpan(getResources().getColor(R.color.color_FFFB2855));
        builder.setSpan(green, 10, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan yellow = new ForegroundColorSpan(getResources().getColor(R.color.color_FF804F28));
        builder.setSpan(yellow, 11, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        NiceSpinner niceSpinner = view.findViewById(R.id.spinner_layout);
        List<String> dataset = new ArrayList<>();

        dataset.add(getActivity().getResources().getString(R.string.cancel_class_str_no_time));
        dataset.add(getActivity().getResources().getString(R.string.cancel_class_str_child_hate));
        dataset.add(getActivity().getResources().getString(R.string.cancel_class_str_child_not_match));
        dataset.add(getActivity().getResources().getString(R.string.cancel_class_str_device_net));
        dataset.add(getActivity().getResources().getString(R.string.cancel_class_str_other_reason));

        niceSpinner.attachDataSource(dataset);
        // Resets the reason to the first entry so a choice from an earlier dialog is not sent.
        reasonData=dataset.get(0);
        niceSpinner.setTextSize(11);
        niceSpinner.setTextColor(getActivity().getColor(R.color.color_FF57585C));
        niceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                reasonData=dataset.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        TextView cancelMessage = view.findViewById(R.id.ok_pop_cancel);
        TextView titleDate = view.findViewById(R.id.title_str_date);
        TextView contentDate = view.findViewById(R.id.class_content_show);
        TextView contentDate2 = view.findViewById(R.id.class_content_show_other);

        // Empty-string joins turn the fields into one text with no separators.
        contentDate.setText(infoBean.getLine()+""+infoBean.getWeek()+""+infoBean.getDate());
        contentDate2.setText(infoBean.getTitle()+""+ infoBean.getTime_length());

        titleDate.setText(builder);
        TextView title = view.findViewById(R.id.pop_content_tv);
        title.setText("试听"+ "课取消");
        TextView okTv =  view.findViewById(R.id.ok_pop_tv);
        // OK closes the popup and sends the cancel with the selected reason. The presenter's
        // cancelRes then reloads the first list.
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(customPopWindow!=null){
                    customPopWindow.disMiss();
                }
                CancelClassBean cancelClassBean = new CancelClassBean();
                cancelClassBean.setIs_st(curBean.getIs_st());
                cancelClassBean.setYid(curBean.getId());
                cancelClassBean.setReason(reasonData);
                mPresenter.cancelClass(cancelClassBean);
            }
        });
        cancelMessage.setOnClickListener(v -> {
            if(customPopWindow!=null){
                customPopWindow.disMiss();
            }
        });
    }

    /**
     * Opens the plain cancel confirmation. reqShowInfo routes rows whose is_st is not 1 here.
     */
    private void  showCancelConfirmDialog(WaiteOnClassBean curBean, CancelDialogInfoBean infoBean){
        View view=null;
        if(null == customPopWindow){
            view = LayoutInflater.from(mContext).inflate(R.layout.class_cancel_confirm_dialog, null);
            setCanceconfirmBackView(view,curBean,infoBean);
            customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext).enableBackgroundDark(true)
                    .enableOutsideTouchableDissmiss(true)
                    .setBgDarkAlpha(0.4f).setOnDissmissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    customPopWindow=null;
                }
            }).setView(view)
                    .size(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT)
                    .create();
        }
        if(view!=null){
            customPopWindow.showAtLocation(view,Gravity.CENTER, 0,0);
        }
    }

    private void setCanceconfirmBackView(View view, WaiteOnClassBean curBean, CancelDialogInfoBean infoBean) {
        ImageView closeBtn = view.findViewById(R.id.id_close_btn);
        TextView okMessage = view.findViewById(R.id.ok_pop_tv);

        TextView titleDate = view.findViewById(R.id.title_str_date);
        //取消信息
        TextView cancelInfo = view.findViewById(R.id.id_tv_cancel_info);
        TextView cancelInfo1 = view.findViewById(R.id.id_tv_cancel_info1);

        cancelInfo.setText(infoBean.getLine()+""+infoBean.getWeek()+","+infoBean.getDate());
        cancelInfo1.setText(infoBean.getTitle()+" "+infoBean.getTime_length());

        String titleText = "如果取消，你可以在预约课程页面重新预约，预约课时需要至少提前24小时";
        SpannableStringBuilder builder= new SpannableStringBuilder(titleText);
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_FF804F28));
        // Offsets match titleText positions: characters 0 to 26 and 27 to 33 get the two colours.
        builder.setSpan(redSpan, 0, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan yellow = new ForegroundColorSpan(getResources().getColor(R.color.color_FFFB2855));
        builder.setSpan(yellow, 27, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        titleDate.setText(builder);
        okMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(customPopWindow!=null){
                    customPopWindow.disMiss();
                }
                CancelClassBean cancelClassBean = new CancelClassBean();
                cancelClassBean.setIs_st(curBean.getIs_st());
                cancelClassBean.setYid(curBean.getId());
                // This path always sends the fixed reason string; there is no spinner here.
                cancelClassBean.setReason("不想学了");
                mPresenter.cancelClass(cancelClassBean);
            }
        });
        closeBtn.setOnClickListener(v -> {
            if(customPopWindow!=null){
                customPopWindow.disMiss();
            }
        });
    }
    /**
     * Opens the feedback popup. It only displays the row; both buttons just close it.
     */
    private void  showCourseFeedbackDialog(FinishOnClassBean curBean){
        View view=null;
        if(null == customPopWindow){
            view = LayoutInflater.from(mContext).inflate(R.layout.class_feedback_dialog, null);
            setCourseFeedBackView(view,curBean);
            customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext).enableBackgroundDark(true)
                    .enableOutsideTouchableDissmiss(true)
                    .setBgDarkAlpha(0.4f).setOnDissmissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    customPopWindow=null;
                }
            }).setView(view)
                    .size(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT)
                    .create();
        }
        if(view!=null){
            customPopWindow.showAtLocation(view,Gravity.CENTER, 0,0);
        }
    }
    private void setCourseFeedBackView(View view, FinishOnClassBean curBean) {
        ImageView closeBtn = view.findViewById(R.id.id_close_btn);
        ImageView teacherImg = view.findViewById(R.id.id_teacher_icon);
        // The teacher picture loads only when its URL is non-empty, and the memory cache is
        // skipped.
        if(!TextUtils.isEmpty(curBean.getTeacher_pic())){
            Glide.with(getActivity())
                    .load(curBean.getTeacher_pic())
                    .skipMemoryCache(true) // 是否跳过内存缓存
                    .into(teacherImg);
        }
        TextView teachName = view.findViewById(R.id.tv_teach_name);
        teachName.setText(""+curBean.getT_name());

        TextView okMessage = view.findViewById(R.id.ok_pop_tv);
        TextView dateStr = view.findViewById(R.id.title_str_time);
        dateStr.setText(curBean.getK_name());
        okMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(customPopWindow!=null){
                    customPopWindow.disMiss();
                }
            }
        });
        closeBtn.setOnClickListener(v -> {
            if(customPopWindow!=null){
                customPopWindow.disMiss();
            }
        });
    }
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Handles the header clicks and the week-bar arrows.
     */
    @OnClick({R.id.tv_id_edit_userinfo,R.id.id_tv_incharge,R.id.default_header_img,R.id.img_right_arrow,R.id.img_left_arrow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_id_edit_userinfo:
            case R.id.default_header_img:
                ARouter.getInstance().build("/ui/mime/selfinfo/MineActivity").navigation();
                break;
            case R.id.id_tv_incharge:
                // Posts type 103 for other subscribers. onEvent here handles only 200 and 210.
                EventBus.getDefault().post(new MessageEvent(103));
                break;
            case R.id.img_left_arrow:
                // Each arrow widens its own end of the range by one week and requests it.
                // arrowDirection tells showTimeLines to pass the week to the adapter without
                // auto-picking a day.
                leftIndex--;
                arrowDirection=-1;
                TimeBarReqBean barReqBean = new TimeBarReqBean();
                barReqBean.setWeek_num(leftIndex);
                mPresenter.getTimeLines(barReqBean);
                break;
            case R.id.img_right_arrow:
                rightIndex++;
                arrowDirection=1;
                TimeBarReqBean rightReqBean = new TimeBarReqBean();
                rightReqBean.setWeek_num(rightIndex);
                mPresenter.getTimeLines(rightReqBean);
                break;
        }
    }
    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_see;

    }

    @Override
    public void onError(String errMessage, BaseActivity.CallBackListener callBackListener) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Paired with the unregister in onDestroy. onEvent receives nothing while unregistered.
        EventBus.getDefault().register(this);
        //注册被观察者，观察者注册方法这一行代码不要忘记。如果不加这一行代码，观察者将不能接受到消息；
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops the RoomClient callbacks so they no longer reach this fragment after it is
        // destroyed.
        RoomClient.getInstance().regiestInterface(null, null);
    }




    /**
     * A null bean is ignored. The name falls back to the username when the nickname is null or
     * empty, so a student with nickname "" shows the username.
     */
    @Override
    public void onResStudentInfo(StudentBean studentBean) {
        if (studentBean != null) {
            if (!TextUtils.isEmpty(studentBean.getStudent().getPic())) {
                Glide.with(getActivity())
                        .load(studentBean.getStudent().getPic())
                        .skipMemoryCache(true) // 是否跳过内存缓存
                        .into(headIcon);
            }
            userName.setText(studentBean.getStudent().getNickname() == null || studentBean.getStudent().getNickname().length() == 0 ? studentBean.getStudent().getUsername() : studentBean.getStudent().getNickname());
            // runOnUiThread runs the update at once when already on the main thread, and posts it
            // otherwise.
            getActivity().runOnUiThread(() -> {
                tvArea.setText(studentBean.getCountryTime().getCountry());
            });
            getActivity().runOnUiThread(() -> {
                tvTime.setText(studentBean.getCountryTime().getTimes());
            });
            getActivity().runOnUiThread(() -> {
                levelName.setText("Lv " + studentBean.getStudent().getLevel());
            });
        }
    }

    /**
     * Fills the first tab's list. Example: page 1 returns 10 rows, so 10 are shown and load-more
     * turns on; page 2 then returns 4, so 14 are shown and load-more turns off.
     */
    @Override
    public void showClassData(ArrayList<WaiteOnClassBean> beans) {
        Log.e("ZG","resshowClassData "+currentPosition);
        dataRecy.setAdapter(classWaiteAdapter);
        if(page==1){
            waiteOnClass = beans;
        }else {
            waiteOnClass.addAll(beans);
        }
        // This is the only show method that ends the refresh animation itself.
        refreshlayout.finishRefresh();
        classWaiteAdapter.update(waiteOnClass);
        // Each tab decides the empty state from its accumulated list.
        if(waiteOnClass.size()==0){
            noDataLayout.setVisibility(View.VISIBLE);
            dataRecy.setVisibility(View.GONE);
            // While hidden, pull-to-refresh is unavailable until another trigger loads rows.
            refreshlayout.setVisibility(View.GONE);
        }else {
            noDataLayout.setVisibility(View.GONE);
            dataRecy.setVisibility(View.VISIBLE);
            refreshlayout.setVisibility(View.VISIBLE);
            if(beans.size()>=10){
                refreshlayout.setEnableLoadMore(true);
            }else {
                refreshlayout.setEnableLoadMore(false);
            }
        }


    }

    /**
     * Same replace-or-append and empty-state rules as showClassData, using the third tab's adapter
     * and list.
     */
    @Override
    public void showCancelData(ArrayList<CancelOnClassBean> beans) {
        Log.e("ZG","resshowCancelData "+currentPosition);
       dataRecy.setAdapter(cancelAdapter);
       if(page==1){
           cancelOnClass =beans;
       }else {
           cancelOnClass.addAll(beans);
       }
       cancelAdapter.update(cancelOnClass);
       if(cancelOnClass.size()==0){
           noDataLayout.setVisibility(View.VISIBLE);
           dataRecy.setVisibility(View.GONE);
           refreshlayout.setVisibility(View.GONE);
       }else {
           noDataLayout.setVisibility(View.GONE);
           dataRecy.setVisibility(View.VISIBLE);
           refreshlayout.setVisibility(View.VISIBLE);
           // The load-more check uses the size of this response, not the accumulated total.
           if(beans.size()>=10){
               refreshlayout.setEnableLoadMore(true);
           }else {
               refreshlayout.setEnableLoadMore(false);
           }
       }
    }

    /**
     * Same rules for the second tab's list and adapter.
     */
    @Override
    public void showFinishData(ArrayList<FinishOnClassBean> finishOnClassBeans) {
        Log.e("ZG","resshowFinishData "+currentPosition);
        dataRecy.setAdapter(finishAdapter);
        if(page==1){
            finishOnClass = finishOnClassBeans;
        }else {
            finishOnClass.addAll(finishOnClassBeans);
        }
        finishAdapter.update(finishOnClass);

            if(finishOnClass.size()==0){
                noDataLayout.setVisibility(View.VISIBLE);
                dataRecy.setVisibility(View.GONE);
                refreshlayout.setVisibility(View.GONE);
            }else {
                noDataLayout.setVisibility(View.GONE);
                dataRecy.setVisibility(View.VISIBLE);
                refreshlayout.setVisibility(View.VISIBLE);

                if (finishOnClassBeans.size() >= 10) {
                    refreshlayout.setEnableLoadMore(true);
                } else {
                    refreshlayout.setEnableLoadMore(false);
                }
            }

    }

    /**
     * arrowDirection is 0 only until an arrow is pressed. After that it stays -1 or 1, and showTimeLines
     * no longer picks the first day.
     */
    private int arrowDirection = 0;
    /**
     * The left counter is the earliest week in the time bar and the right counter the latest. Each
     * arrow asks for the week beyond its own end, which the bar adds on that side; after two right
     * presses and one left press, the request is week_num -1.
     */
    private int rightIndex= 0;
    private int leftIndex= 0;
    private int page = 1;

    /**
     * Writes the two counters as text. The numbers are shown as received.
     */
    @Override
    public void showHasFinishAndLost(ClassStateBean numbean) {

        tvNumFinishClass.setText(""+numbean.getComplent()); //完成的课程
        tvLostClass.setText(""+numbean.getUsable());  //剩余的课程
    }

    /**
     * Receives a week for the bar and then reloads the current tab from page 1 for curDate.
     */
    @Override
    public void showTimeLines(ArrayList<TimeBarBean> result) {
        ArrayList<TimeBarBean> results = new ArrayList<>();
        // An empty week leaves the bar untouched, but the list still reloads for the existing
        // curDate.
        if(result.size()>0) {
            // Until an arrow is pressed, the first day of the week becomes checked and becomes
            // curDate. Example: on the initial load, curDate moves from today to item 0's base
            // date.
            if (arrowDirection == 0) {
                int size = result.size();
                for(int k=0;k<size;k++){
                   TimeBarBean bean = result.get(k);
                   if(k==0){
                       bean.setChecked(true);
                       curDate = bean.getBasedate();
                   }else{
                       bean.setChecked(false);
                   }
                    results.add(bean);
                }
                timeBarAdapter.update(results, arrowDirection);
            } else {
                // After an arrow press the raw week and its direction go to the adapter, and
                // curDate is not changed.
                timeBarAdapter.update(result, arrowDirection);
            }
        }
        page=1;
        switch (currentPosition) {
            case 0:
                mPresenter.toBeCompleted(curDate,page);
                break;
            case 1:
                mPresenter.hasCompleted(curDate,page);
                break;
            case 2:
                mPresenter.hasCancel(curDate,page);
                break;
        }
    }

    /**
     * Ends both the refresh and the load-more animations.
     */
    @Override
    public void finishFresh() {
        refreshlayout.finishRefresh();
        refreshlayout.finishLoadMore();
    }




    /**
     * Reloads the first tab's list whatever tab is current; cancel is only offered from that
     * list's rows.
     */
    @Override
    public void cancelRes() {
        page=1;
        mPresenter.toBeCompleted(curDate,page);

    }

    @Override
    public void evaluateSuccess() {
        // Reloads the current tab from page 1, as cancelRes does.
        page=1;
        switch (currentPosition) {
            case 0:
                mPresenter.toBeCompleted(curDate,page);
                break;
            case 1:
                mPresenter.hasCompleted(curDate,page);
                break;
            case 2:
                mPresenter.hasCancel(curDate,page);
                break;
        }
    }

    @Override
    public void showVideo(VideoBackInfoBean videoBackInfoBean) {

    }

    /**
     * Chooses the cancel popup for the row saved in curCancelBean.
     */
    @Override
    public void reqShowInfo(CancelDialogInfoBean infoBean) {
            // For is_st 1: chanel_status 3 with status 3 falls through to the reason popup.
            // chanel_status 3 with any other status only toasts and stops. Any other chanel_status
            // opens the reason popup.
            if(curCancelBean.getIs_st()==1){
                if(curCancelBean.getChanel_status()==3&&curCancelBean.getStatus()==3){
                }else if (curCancelBean.getChanel_status()==3){
                    WidgetUtils.getInstance().showToast("您提交的取消课程在审核中");
                    return  ;
                }

                showCancelCurseDialog(curCancelBean,infoBean);
            }else {
                Log.e("ZG","BBBBBBBB");
                showCancelConfirmDialog(curCancelBean,infoBean);
            }
    }

    /**
     * Rebuilds the calendar marks for the current tab from the presenter's list of days.
     */
    @Override
    public void reqTopTimeBarShowInfo( ArrayList<NewTopTimerRespBean> list) {
        int size = list.size();
        // Clears the old marks first, so days missing from the new list lose their colour.
        mCalendarView.clearSchemeDate();
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
        for (int i = 0;i<size;i++){
            // Year and month come from curDate, and only the day comes from each entry. Example:
            // with curDate "Y-03-05" and an entry ending in "-17", day 17 of month 3 in year Y is
            // marked.
            String[] split = curDate.split("-");
            int curYear = Integer.parseInt(split[0]);
            int curMonth = Integer.parseInt(split[1]);
            NewTopTimerRespBean bean = list.get(i);
            String[] daySplit = bean.getDate().split("-");
            int curDay=Integer.parseInt(daySplit[2]);
            // Only entries with show 1 are marked. The colour follows the current tab, and any
            // other currentPosition adds no mark.
            if(bean.getShow()==1){
                if(currentPosition==0){
                    Log.d("ZG","dsfasdfasdfa"+curYear+"curYearcurDay"+curDay+"curIndex"+currentPosition);
                    // The key is the toString of the same calendar values, so repeated days
                    // collapse into one mark.
                    map.put(getSchemeCalendar(curYear, curMonth, curDay, 0xFFFE8114  , " ").toString(), getSchemeCalendar(curYear, curMonth, curDay, 0xFFFE8114, " "));
                }else  if(currentPosition==1){
                    map.put(getSchemeCalendar(curYear, curMonth, curDay, 0xFF14AC55  , " ").toString(), getSchemeCalendar(curYear, curMonth, curDay,  0xFF14AC55, " "));
                }else  if(currentPosition==2){
                    map.put(getSchemeCalendar(curYear, curMonth, curDay, 0xFFC0C9C4  , " ").toString(), getSchemeCalendar(curYear, curMonth, curDay,  0xFFC0C9C4, " "));
                }
            }
        }
        mCalendarView.setSchemeDate(map);
    }


    /**
     * Builds one marked day with the given colour and scheme text, plus one empty Scheme entry.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        calendar.addScheme(new com.haibin.calendarview.Calendar.Scheme());
        return calendar;
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * Requests the counters, the student info and week 0 of the time bar. showTimeLines then
     * reloads the list.
     */
    private void loadData() {
        Log.e("ZG","通知加载数据loadData");
        mPresenter.hasFinishAndLost();
        mPresenter.getStudentInfo();
        TimeBarReqBean barReqBean = new TimeBarReqBean();
        // leftIndex and rightIndex are not reset here, so later arrow presses continue from their
        // old values.
        barReqBean.setWeek_num(0);
        mPresenter.getTimeLines(barReqBean);
    }

    /**
     * The RoomClient callbacks below only log. Joining and leaving a room changes nothing on this
     * screen.
     */
    @Override
    public void callBack(int i) {
        Log.e("ZG","callBack"+i);
    }

    @Override
    public void onKickOut(int i, String s) {
        Log.e("ZG","onKickOut"+i);
        Log.e("ZG","onKickOut      s"+s);
    }

    @Override
    public void onWarning(int i) {
        Log.e("ZG","onWarning");
    }

    @Override
    public void onClassBegin() {
        Log.e("ZG","onClassBegin");
    }

    @Override
    public void onClassDismiss() {
        Log.e("ZG","onClassDismiss");
    }

    @Override
    public void onLeftRoomComplete() {
        Log.e("ZG","onLeftRoomComplete");
    }

    @Override
    public void onEnterRoomFailed(int i, String s) {
        Log.e("ZG","onEnterRoomFailed");
    }

    @Override
    public void joinRoomComplete() {
        Log.e("ZG","joinRoomComplete");
    }

    @Override
    public void onCameraDidOpenError() {
        Log.e("ZG","onCameraDidOpenError");
    }

    /**
     * Builds the three tab titles from tabList and handles tab taps.
     */
    class NavigatorAdapter extends CommonNavigatorAdapter {

        @Override
        public int getCount() {
            return tabList.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
            View customLayout = LayoutInflater.from(context).inflate(R.layout.tab_layout, null);
            commonPagerTitleView.setContentView(customLayout);
            final TextView textView = customLayout.findViewById(R.id.tab_name);
            final View indicatorView = customLayout.findViewById(R.id.indicator_line);
            textView.setText(tabList.get(index));
            View  idView  = customLayout.findViewById(R.id.id_view);
            // The three drawables are loaded on every title build, and one of them is chosen by
            // index.
            Drawable greenBgCircle = getActivity().getResources().getDrawable(R.drawable.green_bg_circle);
            Drawable yellowBgCircle = getActivity().getResources().getDrawable(R.drawable.yellow_bg_circle);
            Drawable grayBgCircle = getActivity().getResources().getDrawable(R.drawable.gray_bg_circle);

            // Index 0 and index 1 each get their own dot; index 2 and any higher index share the
            // last one.
            if(index==0){
                idView.setBackground(yellowBgCircle);
            }else if (index==1){
                idView.setBackground(greenBgCircle);
            }else {
                idView.setBackground(grayBgCircle);
            }

            // The selected tab gets the highlight colour and a visible underline; the others hide
            // the underline.
            if (currentPosition == index) {
                textView.setTextColor(context.getResources().getColor(R.color.text_color_0D8CF5));
                indicatorView.setVisibility(View.VISIBLE);
            } else {
                indicatorView.setVisibility(View.GONE);
                textView.setTextColor(context.getResources().getColor(R.color.text_color_A2AAB8));
            }
            // A tap sets currentPosition, resets paging and requests the tab's list and marks with
            // codes 1, 3 or 4. It then moves the indicator.
            commonPagerTitleView.setOnClickListener(v -> {
                currentPosition = index;
                switch (currentPosition){
                    case 0:
                        page=1;
                        mPresenter.toBeCompleted(curDate,page);
                        mPresenter.getNewTopBar(curDate,1);
                        break;
                    case 1:
                        page=1;
                        mPresenter.hasCompleted(curDate,page);
                        mPresenter.getNewTopBar(curDate,3);
                        break;
                    case 2:
                        page=1;
                        mPresenter.hasCancel(curDate,page);
                        mPresenter.getNewTopBar(curDate,4);
                        break;
                }
                quoteMagicIndicator.onPageSelected(index);
                quoteMagicIndicator.onPageScrolled(index, 0, 0);
                // Rebuilds every title so the highlight follows the new currentPosition.
                notifyDataSetChanged();
            });
            return commonPagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // The navigator draws no indicator; selection is shown by each title layout's own
            // underline.
            return null;
        }
    }


    /**
     * 加载更多
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        // Moves to the next page before requesting; the show method appends the rows to the
        // current list.
        page++;
        switch (currentPosition) {
            case 0:
                mPresenter.toBeCompleted(curDate,page);
                break;
            case 1:
                mPresenter.hasCompleted(curDate,page);
                break;
            case 2:
                mPresenter.hasCancel(curDate,page);
                break;
        }
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Goes back to page 1, so the show method replaces the current tab's list.
        page=1;
        switch (currentPosition) {
            case 0:
                page=1;
                mPresenter.toBeCompleted(curDate,page);
                break;
            case 1:
                page=1;
                mPresenter.hasCompleted(curDate,page);
                break;
            case 2:
                page=1;
                mPresenter.hasCancel(curDate,page);
                break;
        }
    }


    /**
     * Returning false lets every date be selected.
     */
    @Override
    public boolean onCalendarIntercept(com.haibin.calendarview.Calendar calendar) {
        return false;
    }

    @Override
    public void onCalendarInterceptClick(com.haibin.calendarview.Calendar calendar, boolean isClick) {

    }

    @Override
    public void onCalendarLongClick(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void onCalendarLongClickOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    /**
     * Not registered with the calendar in this class; the anonymous month listener in
     * initEventAndData handles month changes.
     */
    @Override
    public void onMonthChange(int year, int month) {

    }

    @Override
    public void onViewChange(boolean isMonthView) {

    }

    @Override
    public void onWeekChange(List<com.haibin.calendarview.Calendar> weekCalendars) {

    }

    @Override
    public void onYearChange(int year) {

    }

    @Override
    public void onYearViewChange(boolean isClose) {

    }

    /**
     * The week data is not used here; the bar is fed by showTimeLines instead.
     */
    @Override
    public void showWeekDate(WeekTimeLineData timeLineData) {

    }
}
