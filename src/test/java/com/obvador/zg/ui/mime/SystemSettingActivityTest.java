/*
 * Opens the settings screen signed in and clicks each row, reading the started-intent queue right
 * after every click so each row is matched with the intent it started. The web rows go through
 * assertWebPage, which expects the web screen with a url extra.
 */
package com.obvador.zg.ui.mime;

import android.content.Intent;

import com.obvador.zg.AppTest;
import com.obvador.zg.R;
import com.obvador.zg.ui.WebActivity;
import com.obvador.zg.ui.mime.feedback.FeedBackActivity;
import com.obvador.zg.ui.mime.system.SystemSettingActivity;
import com.obvador.zg.util.QWZWUrlConstant;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The settings rows open their screens; clear cache does nothing; back closes. */
public class SystemSettingActivityTest extends AppTest {

    @Test
    public void rowsOpenTheirScreens() {
        signIn(server.addStudent("settings@example.com", "secret1", "Set"));
        SystemSettingActivity activity = Robolectric.setupActivity(SystemSettingActivity.class);

        click(activity, R.id.feedback_relay);
        assertEquals(FeedBackActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // As checked here, privacy_agreement_useer_relay opens USER_AGREEMENT,
        // privacy_agreement_relay opens USER_Private and user_agreement_relay opens ABOUNT_US.
        assertWebPage(activity, R.id.privacy_agreement_useer_relay, QWZWUrlConstant.USER_AGREEMENT);
        assertWebPage(activity, R.id.privacy_agreement_relay, QWZWUrlConstant.USER_Private);
        assertWebPage(activity, R.id.user_agreement_relay, QWZWUrlConstant.ABOUNT_US);

        click(activity, R.id.clear_image_cache);
        // nextStarted gives null when the click started nothing.
        assertNull(nextStarted(activity));
        assertFalse(activity.isFinishing());
        click(activity, R.id.web_bar_back);
        // Only the back button closes the screen.
        assertTrue(activity.isFinishing());
    }

    /**
     * Clicks a row and expects the web screen with the given url extra.
     */
    private static void assertWebPage(SystemSettingActivity activity, int row, String url) {
        click(activity, row);
        Intent web = nextStarted(activity);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(url, web.getStringExtra("url"));
    }
}
