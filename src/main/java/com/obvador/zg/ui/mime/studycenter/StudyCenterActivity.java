/*
 * Shows a student's classes for one level in a vertical list and lets the user open each class's
 * replay, homework link or courseware. The presenter fetches the list for a level and returns it
 * through onShowClass, which passes it to the adapter. The level starts at 1, is reloaded from
 * curLevel on every resume, and changes when a cell is picked in the full-screen level popup. Item
 * taps arrive with a type code that picks one of three actions, and each action stops with a toast
 * when its URL is empty.
 */
package com.obvador.zg.ui.mime.studycenter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnotra.room.RoomClient;
import com.obvador.zg.R;
import com.obvador.zg.adapter.LevelGrideAdapter;
import com.obvador.zg.adapter.StudyCenterAdapter;
import com.obvador.zg.base.activity.BaseActivity;
import com.obvador.zg.bean.LevelBean;
import com.obvador.zg.bean.response.FileBackInfoBean;
import com.obvador.zg.bean.response.StudyClassCenter;
import com.obvador.zg.bean.response.VideoBackInfoBean;
import com.obvador.zg.wigets.CustomPopWindow;
import com.obvador.zg.wigets.WidgetUtils;

import java.util.ArrayList;

/**
 * 课程中心
 */
public class StudyCenterActivity extends BaseActivity<StudyCenterPresenter> implements StudyCenterContract.View {
    @BindView(R.id.class_view_recyle)
    RecyclerView classRecyclerView;

    /**
     * Created in initEventAndData with an empty list; each list that onShowClass receives is
     * handed to its update method.
     */
    StudyCenterAdapter studyCenterAdapter;
    /**
     * Non-null only while a level popup exists: showDialog sets it when it builds one, and the
     * popup's dismiss listener resets it to null, so the next open builds a fresh popup.
     */
    private  CustomPopWindow customPopWindow;
    /** The level shown, reloaded on resume. */
    private int curLevel = 1;
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_study_center;
    }

    @Override
    protected void initEventAndData() {
        // Requests level 1 before the adapter exists. The response comes through the main-thread
        // scheduler, so it arrives only after this method has returned and the adapter is
        // attached.
        mPresenter.loadClasses(1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        studyCenterAdapter = new StudyCenterAdapter(this, new ArrayList<StudyClassCenter>(0));
        classRecyclerView.setLayoutManager(layoutManager);
        classRecyclerView.setAdapter(studyCenterAdapter);
        studyCenterAdapter.setOnItemClickListener(new StudyCenterAdapter.OnClassItemCLick() {
            @Override
            public void OnClickType(StudyClassCenter studyClassCenter, int type) {
                Log.e("ZG-----", "ZG-----ZG-----ZG-----ZG-----" + type);
                if (type == 0) {//播放视频
                    // An empty replay URL means there is no replay yet, so the user gets a toast
                    // and nothing starts.
                    if (TextUtils.isEmpty(studyClassCenter.getVideo_url())) {
                        WidgetUtils.getInstance().showToast("回放还未生成，请稍等 ~ ");
                        return;
                    }
                    if (!TextUtils.isEmpty(studyClassCenter.getVideo_url()))
                        RoomClient.getInstance().joinPlayMp4Back(StudyCenterActivity.this, studyClassCenter.getVideo_url());
                } else if (type == 1) {//点击作业
                    if (TextUtils.isEmpty(studyClassCenter.getZuoye_url())) {
                        WidgetUtils.getInstance().showToast("本次课程没有作业 ~ ");

                        return;
                    }
                    // Opens the homework URL in whatever app handles ACTION_VIEW. The
                    // application-id extra asks a browser to reuse the window it opened for this
                    // package instead of starting a new one.
                    Uri uriUrl = Uri.parse(studyClassCenter.getZuoye_url());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uriUrl);
                    intent.putExtra(Browser.EXTRA_APPLICATION_ID,
                            getPackageName());
                    // If no app can handle the URL, startActivity throws; the exception is only
                    // logged, so the tap does nothing visible.
                    try {
                        StudyCenterActivity.this.startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        Log.w("error", "Activity was not found for intent, " + intent.toString());
                    }

                } else { // 打开课件
                    // An empty courseware URL shows a waiting message instead of routing to the
                    // /ui/WebActivty page with the url extra.
                    if (TextUtils.isEmpty(studyClassCenter.getKejian_url())) {
                        WidgetUtils.getInstance().showToast("系统正在为您安排最合适的教师和课程，所以暂时无法进入教室，请耐心等待～");
                        return;
                    }
                    if (!TextUtils.isEmpty(studyClassCenter.getKejian_url()))
                        ARouter.getInstance().build("/ui/WebActivty")
                                .withString("url", studyClassCenter.getKejian_url()).navigation();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the level chosen last, so returning from a replay, homework or courseware screen
        // refreshes the list; before any choice, curLevel is 1.
        mPresenter.loadClasses(curLevel);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onClassFileRes(ArrayList<FileBackInfoBean> fileBackInfo) {

    }

    @Override
    public void onVideoRes(VideoBackInfoBean videoBackInfoBean) {

    }


    @Override
    public void onShowClass(ArrayList<StudyClassCenter> classCenterArrayList) {
        // A null list is ignored and the current rows stay on screen.
        if (classCenterArrayList != null) {
            studyCenterAdapter.update(classCenterArrayList);
        }
    }

    @OnClick({R.id.lineay_choose_pop,R.id.web_bar_back})
    public void onViewClicked(View view) {
        // Both views reach this method through the click bindings; the view id decides between
        // opening the level picker and closing the screen.
        switch (view.getId()) {
            case R.id.lineay_choose_pop:
                showDialog();
                break;
            case R.id.web_bar_back:
                finish();
                break;
        }
    }
    /**
     * Builds the level popup only when none is held. contentView stays null when a popup already
     * exists, so a second tap while it is open does nothing. The popup fills the screen, darkens
     * the background to 0.4 alpha and closes on an outside touch.
     */
    private void showDialog(){
        View contentView=null;
        if (customPopWindow==null){
            contentView= LayoutInflater.from(mContext).inflate(R.layout.study_center_dialog,null);
            setView(contentView);
            customPopWindow=new CustomPopWindow.PopupWindowBuilder(mContext).enableBackgroundDark(true).enableOutsideTouchableDissmiss(true).setBgDarkAlpha(0.4f).setOnDissmissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    customPopWindow=null;
                }
            }).setView(contentView).size(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT)
            .create();
        }
        if (contentView!=null){
            // A focusable window receives key input such as back while it is shown.
            customPopWindow.getPopupWindow().setFocusable(true);
            customPopWindow.showAtLocation(contentView,Gravity.CENTER,0,0);
        }
    }

    /**
     * Fills the popup with a grid of twelve level entries labelled Level 1 to Level 12, then wires
     * up the grid and the close button.
     */
    private void setView(View contentView){
        ArrayList<LevelBean> levelList=new ArrayList<>();
        LevelBean levelBean=new LevelBean();
        levelBean.setId(1);
        levelBean.setName("Level 1");
        LevelBean levelBean2=new LevelBean();
        levelBean2.setId(2);
        levelBean2.setName("Level 2");
        LevelBean levelBean3=new LevelBean();
        levelBean3.setId(3);
        levelBean3.setName("Level 3");
        LevelBean levelBean4=new LevelBean();
        levelBean4.setId(4);
        levelBean4.setName("Level 4");
        LevelBean levelBean5=new LevelBean();
        levelBean5.setId(5);
        levelBean5.setName("Level 5");
        LevelBean levelBean6=new LevelBean();
        levelBean6.setId(6);
        levelBean6.setName("Level 6");
        LevelBean levelBean7=new LevelBean();
        levelBean7.setId(7);
        levelBean7.setName("Level 7");

        LevelBean levelBean8=new LevelBean();
        levelBean8.setId(8);
        levelBean8.setName("Level 8");
        LevelBean levelBean9=new LevelBean();
        levelBean9.setId(9);
        levelBean9.setName("Level 9");
        LevelBean levelBean10=new LevelBean();
        levelBean10.setId(10);
        levelBean10.setName("Level 10");
        LevelBean levelBean11=new LevelBean();
        levelBean11.setId(11);
        levelBean11.setName("Level 11");
        LevelBean levelBean12=new LevelBean();
        levelBean12.setId(11);
        levelBean12.setName("Level 12");

        levelList.add(levelBean);
        levelList.add(levelBean2);
        levelList.add(levelBean3);
        levelList.add(levelBean4);
        levelList.add(levelBean5);
        levelList.add(levelBean6);
        levelList.add(levelBean7);
        levelList.add(levelBean8);
        levelList.add(levelBean9);
        levelList.add(levelBean10);
        levelList.add(levelBean11);
        levelList.add(levelBean12);
        ImageView id_close_btn=contentView.findViewById(R.id.id_close_btn);
        GridView grid_view_id=contentView.findViewById(R.id.grid_view_id);
        grid_view_id.requestFocus();
        LevelGrideAdapter levelGrideAdapter=new LevelGrideAdapter(levelList,this);
        grid_view_id.setAdapter(levelGrideAdapter);
        levelGrideAdapter.setOnLevelItemClickListener(new LevelGrideAdapter.OnLevelItemClickListener() {
            @Override
            public void onLevelItemClick(int level) {
             if (customPopWindow!=null){
                 customPopWindow.disMiss();
             }
                // The listener's value is one less than the level to load, so a value of 0 loads
                // level 1 and 11 loads level 12. Storing it in curLevel makes onResume reload the
                // same level.
                curLevel = level+1;
                mPresenter.loadClasses(curLevel);
            }
        });

        // The close button only dismisses the popup; curLevel and the list stay as they were.
        id_close_btn.setOnClickListener(v -> {
            if (customPopWindow!=null) {
                customPopWindow.disMiss();
            }
        });
    }
}
