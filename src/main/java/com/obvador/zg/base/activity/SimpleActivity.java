/*
 * Base for plain activities. It prepares the window, inflates the subclass's layout, registers the
 * activity with AppManager, and runs ARouter and ButterKnife injection before handing control to
 * the subclass hooks. It also hides the soft keyboard when a press lands outside the focused
 * EditText, checking each ACTION_DOWN against that field's bounds in the window. Subclasses supply
 * getLayoutRes and initEventAndData and may override onViewCreated.
 */
package com.obvador.zg.base.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvador.zg.common.AppManager;
import com.obvador.zg.evnet.MessageEvent;
import com.obvador.zg.evnet.ToastEvent;
import com.obvador.zg.util.StatusBarUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 集成了一些 Activity 的基类
 *
 */
public abstract class SimpleActivity extends FragmentActivity {

    /**
     * Holds the ButterKnife binding made in onCreate so that onDestroy can release it.
     */
    private Unbinder mUnBinder;
    protected Activity mContext;
    protected boolean needSignIn=true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the window flags are already in place when the layout is
        // first set.
        initStatusBar();
        setContentView(getLayoutRes());
        AppManager.addActivity(this);
        ARouter.getInstance().inject(this);
        // Binding has to follow setContentView, because ButterKnife looks up views in the inflated
        // layout.
        mUnBinder = ButterKnife.bind(this);
        onViewCreated();
        // mContext is assigned only after onViewCreated, so an override of onViewCreated still
        // sees it as null on first creation. initEventAndData runs last, with views bound and
        // mContext set.
        mContext = this;
        initEventAndData();
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    protected void onViewCreated() {

    }

    public void initStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        StatusBarUtil.statusBarLightMode(this);
    }
    protected abstract int getLayoutRes();

    protected abstract void initEventAndData();



    /**
     * 接收到分发到事件
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMaintThread(MessageEvent event) {

    }



    /**
     * 接收到分发到事件
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToastEvent(ToastEvent event) {
        if (TextUtils.isEmpty(event.getMessage())) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnBinder != null) {
            // Unbinding releases the bound view fields; nulling the binder makes the check above
            // skip on any later call.
            mUnBinder.unbind();
            mUnBinder = null;
        }



    }

    //点击空白处隐藏键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press triggers the keyboard check; the rest of a gesture is not examined, and the
        // press itself still goes through super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null && v != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // Reached for non-press events that no view consumed. These events skip super: the window
        // dispatched them directly.
        return onTouchEvent(ev);
    }

    // 判定是否需要隐藏
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns true only when the focused view is an EditText and the touch lies outside its
        // rectangle in the window; a null view returns false. The comparisons are strict, so a
        // touch exactly on an edge counts as outside. Example: a field at (100, 200) sized 300 by
        // 50 spans 100 to 400 across and 200 to 250 down. A touch at (150, 220) keeps the
        // keyboard, and one at (150, 300) hides it.
        if ((v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0],
                    top = location[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right  && event.getY() > top && event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略这个事件
        return false;
    }

}
