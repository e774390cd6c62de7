package com.obvador.zg.ui.login;

import android.content.Intent;

import com.obvador.zg.AppTest;
import com.obvador.zg.R;
import com.obvador.zg.ui.MainEnterActivity;
import com.obvador.zg.ui.mime.system.SystemSettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Sign out from the settings screen. */
public class SignOutTest extends AppTest {

    @Test
    public void signOutClearsTheUidAndBringsTheMainScreenBackWithTheLoginScreen() {
        signIn(server.addStudent("out@example.com", "secret1", "Out"));
        ActivityController<MainEnterActivity> main = Robolectric.buildActivity(MainEnterActivity.class).setup();
        idle();
        SystemSettingActivity settings = Robolectric.setupActivity(SystemSettingActivity.class);
        click(settings, R.id.btn_login_back);
        assertEquals("", pref("USER_INFO_ID"));

        // Event 102 makes the main screen open the login screen, and settings brings the main
        // screen to the front, which closes what is above it and opens the login screen again.
        Intent front = null;
        boolean login = false;
        for (Intent i; (i = nextStarted(settings)) != null; ) {
            String started = i.getComponent().getClassName();
            login |= started.equals(LoginActivity.class.getName());
            if (started.equals(MainEnterActivity.class.getName())) front = i;
        }
        assertTrue(login);
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, front.getFlags());
        main.newIntent(front);
        assertEquals(LoginActivity.class.getName(), nextStarted(main.get()).getComponent().getClassName());
    }
}
