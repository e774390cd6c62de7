/*
 * Checks the launcher in three cases. With no stored uid it starts the login screen. Once signed
 * in it adds three tab fragments with only the first one visible, and posts events of types 110
 * and 210. Finally, every listed ARouter path is routed from the launcher, and the activity each
 * path starts is brought up to the resumed state.
 */
package com.obvador.zg.ui;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvador.zg.AppTest;
import com.obvador.zg.evnet.MessageEvent;
import com.obvador.zg.ui.login.LoginActivity;
import com.obvador.zg.ui.mime.MineFragment;
import com.obvador.zg.ui.onclass.WatchFragment;
import com.obvador.zg.ui.pre.PreFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher, signed out and signed in; and every routed screen opens. */
public class MainEnterActivityTest extends AppTest {

    /**
     * Filled by onEvent while this test object is registered on the default EventBus.
     */
    private final List<Integer> posted = new ArrayList<>();

    @Subscribe
    public void onEvent(MessageEvent event) {
        posted.add(event.getType());
    }

    @Test
    public void signedOutOpensTheLoginScreen() {
        // No uid has been stored in this test, so the launcher starts LoginActivity.
        MainEnterActivity activity = Robolectric.setupActivity(MainEnterActivity.class);
        Intent next = nextStarted(activity);
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void signedInShowsTheThreeTabsAndAsksThemToLoad() {
        signIn(server.addStudent("tabs@example.com", "secret1", "Tabs"));
        // Registering before the launcher is created means events it posts while it is being set
        // up are recorded in posted.
        EventBus.getDefault().register(this);
        try {
            MainEnterActivity activity = Robolectric.setupActivity(MainEnterActivity.class);
            // Runs the work posted to the main looper during setup, so the fragment transactions
            // and events are complete before the checks.
            idle();
            assertEquals(null, nextStarted(activity));
            Fragment pre = activity.getSupportFragmentManager().findFragmentByTag("tab_pre");
            Fragment watch = activity.getSupportFragmentManager().findFragmentByTag("tab_watch");
            Fragment mine = activity.getSupportFragmentManager().findFragmentByTag("tab_mine");
            // The three tab tags are all added, but only tab_pre is showing and the other two are
            // hidden.
            assertTrue(pre instanceof PreFragment && pre.isAdded() && pre.isVisible());
            assertTrue(watch instanceof WatchFragment && watch.isAdded() && watch.isHidden());
            assertTrue(mine instanceof MineFragment && mine.isAdded() && mine.isHidden());
            assertTrue(posted.contains(110) && posted.contains(210));
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void everyRoutedScreenOpens() {
        signIn(server.addStudent("routes@example.com", "secret1", "Routes"));
        MainEnterActivity main = Robolectric.setupActivity(MainEnterActivity.class);
        String[] paths = {"/ui/MainActivity", "/ui/WebActivty", "/ui/login/LoginActivity",
                "/ui/login/forget/ForgetPassActivity", "/ui/login/register/RegisterAvtivity",
                "/ui/mime/feedback/FeedBackActivity", "/ui/mime/record/BuyRecordActivity",
                "/ui/mime/selfinfo/MineActivity", "/ui/mime/studycenter/StudyCenterActivity",
                "/ui/mime/system/SystemSettingActivity", "/ui/onclass/ShowPdfActivity"};
        for (String path : paths) {
            ARouter.getInstance().build(path).withString("url", server.baseUrl()).navigation(main);
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertNotNull(path, intent);
            // setup moves the activity through create, start and resume, so a screen that throws
            // while opening makes the test fail with its path.
            ActivityController<?> controller = Robolectric.buildActivity(
                    classOf(intent), intent).setup();
            idle();
            assertEquals(path, Lifecycle.State.RESUMED,
                    ((androidx.fragment.app.FragmentActivity) controller.get()).getLifecycle().getCurrentState());
        }
    }

    /**
     * Turns the intent's component name back into a class so that Robolectric can build it. An
     * unknown name fails the test.
     */
    @SuppressWarnings("unchecked")
    private static Class<? extends android.app.Activity> classOf(Intent intent) {
        try {
            return (Class<? extends android.app.Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
