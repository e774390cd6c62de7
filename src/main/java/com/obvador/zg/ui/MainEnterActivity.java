package com.obvador.zg.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obvador.zg.R;
import com.obvador.zg.app.QWZWAPP;
import com.obvador.zg.base.activity.BaseActivity;
import com.obvador.zg.evnet.MessageEvent;
import com.obvador.zg.ui.mime.MineFragment;
import com.obvador.zg.ui.onclass.WatchFragment;
import com.obvador.zg.ui.pre.PreFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Launcher and main screen: the booking (约课), classes (课程) and mine (我的) tabs, all three added
 * to main_container and switched by show/hide. A user counts as signed in when "USER_INFO_ID" is
 * stored; without one the login screen opens. Each time a signed-in user is shown whose data the
 * tabs have not loaded yet, events 110 (booking tab) and 210 (classes tab) are posted.
 */
@Route(path = "/ui/MainActivity")
public class MainEnterActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    public static final int TAB_PRE = 0;
    public static final int TAB_WATCH = 1;
    public static final int TAB_MINE = 2;
    /**
     * Fragment tags of the booking, classes and mine tabs, in tab order.
     */
    private static final String[] TAB_TAGS = {"tab_pre", "tab_watch", "tab_mine"};

    private final Fragment[] tabFragments = new Fragment[3];
    private TextView[] tabViews;
    private int currentTab = TAB_PRE;
    /**
     * The uid the tabs were last told to load for; null until the first load and after sign-out.
     */
    private String loadedUid;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_main_enter;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        EventBus.getDefault().register(this);

        tabViews = new TextView[]{findViewById(R.id.tab_pre), findViewById(R.id.tab_watch),
                findViewById(R.id.tab_mine)};
        for (int i = 0; i < tabViews.length; i++) {
            final int index = i;
            tabViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
        }

        // After a re-creation the fragment manager has restored the tabs already.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < TAB_TAGS.length; i++) {
            Fragment fragment = fm.findFragmentByTag(TAB_TAGS[i]);
            if (fragment == null) {
                fragment = newTab(i);
                ft.add(R.id.main_container, fragment, TAB_TAGS[i]);
            }
            tabFragments[i] = fragment;
        }
        ft.commit();
        showTab(currentTab);

        if (!isSignedIn()) {
            openLogin();
        }
    }

    private Fragment newTab(int index) {
        switch (index) {
            case TAB_WATCH:
                return new WatchFragment();
            case TAB_MINE:
                return new MineFragment();
            default:
                return new PreFragment();
        }
    }

    /**
     * Shows the tab at index and hides the other two; all three stay added and keep their state.
     */
    private void showTab(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabFragments.length; i++) {
            if (i == index) {
                ft.show(tabFragments[i]);
            } else {
                ft.hide(tabFragments[i]);
            }
            tabViews[i].setSelected(i == index);
        }
        // An event may arrive after the state is saved; losing a tab switch then is harmless.
        ft.commitAllowingStateLoss();
        currentTab = index;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The tabs' views exist by now (the fragment transactions ran in onStart), so they can
        // load. This covers the first start and coming back from the login screen.
        String uid = getSignedInUid();
        if (!TextUtils.isEmpty(uid) && !uid.equals(loadedUid)) {
            loadedUid = uid;
            EventBus.getDefault().post(new MessageEvent(110));
            EventBus.getDefault().post(new MessageEvent(210));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Sign-out brings this screen to the front with CLEAR_TOP, which also closes the login
        // screen that event 102 opened just before; open it again on top.
        if (!isSignedIn()) {
            openLogin();
        }
    }

    /**
     * 102: signed out, so the login screen opens and the tabs reload after the next sign-in.
     * 103: the purchase view was asked for; PreFragment opens it, this shows its tab.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMaintThread(MessageEvent event) {
        if (event.getType() == 102) {
            loadedUid = null;
            openLogin();
        } else if (event.getType() == 103) {
            showTab(TAB_PRE);
        }
    }

    private String getSignedInUid() {
        return QWZWAPP.getAppComponent().getPreferHelper().getStringValue("USER_INFO_ID", "");
    }

    private boolean isSignedIn() {
        return !TextUtils.isEmpty(getSignedInUid());
    }

    private void openLogin() {
        ARouter.getInstance().build("/ui/login/LoginActivity").navigation(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
