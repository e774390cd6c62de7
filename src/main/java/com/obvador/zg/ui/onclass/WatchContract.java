/*
 * Pairs the class-schedule screen's callbacks with the presenter requests that feed them. Every
 * Presenter method is void and takes request beans, date strings, or page and status numbers.
 * Results come back only through the View callbacks, which receive beans or ArrayLists of beans.
 * The presenter is tied to this View type through BasePresenter<View>.
 */
package com.obvador.zg.ui.onclass;

import com.obvador.zg.base.BasePresenter;
import com.obvador.zg.base.BaseView;
import com.obvador.zg.bean.req.CancelClassBean;
import com.obvador.zg.bean.req.CancelInfoReqBean;
import com.obvador.zg.bean.req.EvaluateTeacherClassBean;
import com.obvador.zg.bean.req.TimeBarReqBean;
import com.obvador.zg.bean.req.VideoReqBean;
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

import java.util.ArrayList;

public class WatchContract {
    /**
     * Callbacks the presenter invokes with loaded data. Some take no argument and only signal that
     * an action finished.
     */
    public interface View extends BaseView {
        void showClassData(ArrayList<WaiteOnClassBean> dataList);

        void showFinishData(ArrayList<FinishOnClassBean> dataList);

        void showCancelData(ArrayList<CancelOnClassBean> dataList);

        void showHasFinishAndLost(ClassStateBean data);

        void showWeekDate(WeekTimeLineData data);

        void showTimeLines(ArrayList<TimeBarBean> dataTimes);

        void showVideo(VideoBackInfoBean data);

        void evaluateSuccess();

        void reqShowInfo(CancelDialogInfoBean data);

        void cancelRes();
        void onResStudentInfo(StudentBean data);

        void finishFresh();

        void reqTopTimeBarShowInfo(ArrayList<NewTopTimerRespBean> list);
    }

    /**
     * Narrows BasePresenter to this contract's View, so an implementation can only drive screens
     * that implement every callback above.
     */
    public interface Presenter extends BasePresenter<View> {
        void hasFinishAndLost();


        void getTimeLines(TimeBarReqBean timeBarReqBean);

        void reqVideo(VideoReqBean req);

        /**
         * hasCompleted, toBeCompleted and hasCancel share one signature, a date string plus a
         * page, so callers can switch between them freely.
         */
        void hasCompleted(String date, int page);

        void toBeCompleted(String date, int page);

        void hasCancel(String date, int page);

        void evalueTeacherClass(EvaluateTeacherClassBean req);

        void getCanceInfo(CancelInfoReqBean cancelInfoReqBean);

        void cancelClass(CancelClassBean req);

        void getStudentInfo();
        /**
         * Unlike the paged list requests, this one takes a status number alongside the date.
         */
        void getNewTopBar(String date,int status);
    }
}
