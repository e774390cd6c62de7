/*
 * Exercises the profile screen for a signed-in student whose server record the test holds
 * directly, so each save can be checked on that object. Loading fills every field from the server.
 * Names save when their field loses focus or on back. Picker dialogs save the checked option once
 * the language and country lists have arrived. The phone is saved only in the case shown. The
 * avatar goes through the storage permission, the gallery result and an upload whose stored file
 * is read back.
 */
package com.obvador.zg.ui.mime;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;

import com.obvador.zg.AppTest;
import com.obvador.zg.R;
import com.obvador.zg.ui.mime.selfinfo.MineActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Base64;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import standin.server.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile screen loads the student and sends each edit to the server. */
public class MineActivityTest extends AppTest {

    /**
     * Both storage permissions, granted together before the permission result is delivered in the
     * avatar test.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * The server's record of the student opened last; the tests read it straight after each edit
     * to see what the server saved.
     */
    private Store.Student student;

    /**
     * Adds a student with the nickname Nick, keeps its record, signs in and opens the profile
     * screen fully set up.
     */
    private MineActivity open(String email) {
        String uid = server.addStudent(email, "secret1", "Nick");
        student = server.student(uid);
        signIn(uid);
        return Robolectric.buildActivity(MineActivity.class).setup().get();
    }

    /** Checks the option in the open picker dialog and confirms it. */
    private static void pick(String option) {
        // Reads the most recently shown dialog, so it must be called right after the click that
        // opened the picker.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = dialog.getListView();
        for (int i = 0; i < list.getCount(); i++) {
            // Items are compared with equals on the adapter value, so an option missing from the
            // list checks nothing while the positive button still confirms.
            if (option.equals(list.getItemAtPosition(i))) {
                list.setItemChecked(i, true);
            }
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the save request and its reply finish before the caller asserts.
        idle();
    }

    @Test
    public void profileLoadsIntoTheFields() {
        String uid = server.addStudent("self-load@example.com", "secret1", "Loaded");
        Store.Student s = server.student(uid);
        // Set before signing in so the screen loads them; the expected texts give the seed
        // mappings, e.g. gender 2 shows 男, language 3 Français, country 7 日本 and level 2 Lv2.
        s.username = "loaded_user";
        s.level = 2;
        s.age = "30";
        s.gender = 2;
        s.languageId = 3;
        s.countryId = 7;
        s.phoneArea = "81";
        s.phone = "12345678901";
        signIn(uid);
        View root = Robolectric.setupActivity(MineActivity.class).getWindow().getDecorView();
        // Each pair is a view id and the text that view must show.
        Object[][] fields = {{R.id.tv_user_name, "Loaded"}, {R.id.id_user_name_tv, "loaded_user"},
                {R.id.id_user_email_tv, "self-load@example.com"}, {R.id.tv_level_content, "Lv2"},
                {R.id.id_tv_age, "30"}, {R.id.id_tv_sex, "男"}, {R.id.id_choose_langage, "Français"},
                {R.id.tv_time_area, "日本"}, {R.id.id_choose_area, "81"}, {R.id.id_phone_input, "12345678901"}};
        for (Object[] f : fields) {
            assertEquals(f[1], text(root, (Integer) f[0]));
        }
    }

    @Test
    public void namesAreSavedOnFocusLossAndOnBack() {
        MineActivity activity = open("self-names@example.com");
        assertEquals("Nick", text(activity.getWindow().getDecorView(), R.id.tv_user_name));
        click(activity, R.id.str_self_info_name_relay);
        // Clicking the name row must move focus into the nickname field.
        assertTrue(activity.findViewById(R.id.tv_user_name).hasFocus());
        type(activity, R.id.tv_user_name, "Neo");
        // Moving focus to another field is what sends the nickname.
        activity.findViewById(R.id.id_user_name_tv).requestFocus();
        assertEquals("Neo", student.nickname);

        String username = student.username;
        // An empty username is refused with a toast when focus leaves, and the server keeps the
        // old one.
        type(activity, R.id.id_user_name_tv, "");
        activity.findViewById(R.id.tv_user_name).requestFocus();
        assertEquals("用户名不能为空", lastToast());
        assertEquals(username, student.username);

        type(activity, R.id.id_user_name_tv, "neo_user");
        // Back sends the pending username and closes the screen.
        activity.onBackPressed();
        assertEquals("neo_user", student.username);
        assertEquals("Neo", student.nickname);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickersSaveTheirChoice() {
        // While installed, the test scheduler holds all io work, so the language and country lists
        // are still pending when their rows are clicked.
        TestScheduler answers = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> answers);
        MineActivity activity = open("self-pickers@example.com");
        click(activity, R.id.str_self_info_language_relay);
        click(activity, R.id.relay_time_area);
        assertNull("no picker before the lists arrive", ShadowAlertDialog.getLatestAlertDialog());
        // io work runs at once again before the held actions are released, so the edits sent after
        // the lists arrive are not held as well.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        answers.triggerActions();
        idle();
        click(activity, R.id.str_self_info_age_relay);
        // Worked values from the seed: age 35 saves "35", 男 saves gender 2, Deutsch saves language
        // 4 and the Germany entry saves country 5.
        pick("35");
        click(activity, R.id.str_self_info_sex_relay);
        pick("男");
        click(activity, R.id.str_self_info_language_relay);
        pick("Deutsch");
        click(activity, R.id.relay_time_area);
        pick("Germany (UTC+01:00)");
        assertEquals("35", student.age);
        assertEquals(2, student.gender);
        assertEquals(4, student.languageId);
        assertEquals(5, student.countryId);
        assertEquals("男", text(activity.getWindow().getDecorView(), R.id.id_tv_sex));
        assertEquals("Germany (UTC+01:00)", text(activity.getWindow().getDecorView(), R.id.tv_time_area));
    }

    @Test
    public void phoneIsSentWithItsAreaCodeOnly() {
        MineActivity activity = open("self-phone@example.com");
        int edits = server.requestCount("/user/edituser");
        type(activity, R.id.id_phone_input, "13800138000");
        type(activity, R.id.id_choose_area, "44");
        type(activity, R.id.id_phone_input, "1380013800");
        // None of the three entries reached the server: an 11-digit number typed before area 44
        // was set, and a 10-digit number with area 44.
        assertEquals(edits, server.requestCount("/user/edituser"));
        assertEquals("", student.phone);

        // With area 44 and eleven digits, one edit saves both the area code and the number.
        type(activity, R.id.id_phone_input, "13800138001");
        assertEquals("44", student.phoneArea);
        assertEquals("13800138001", student.phone);
    }

    @Test
    public void avatarFromTheGalleryIsUploaded() throws Exception {
        MineActivity activity = open("self-avatar@example.com");
        click(activity, R.id.head_image_icon);
        // The avatar click first asks for storage access with request code 12220.
        assertEquals(12220, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted(activity).getAction());

        shadowOf(activity.getApplication()).grantPermissions(STORAGE);
        // Delivers the grant straight to the screen, which then starts the gallery picker for a
        // result.
        activity.onRequestPermissionsResult(12220, STORAGE,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());

        // These bytes are written to a cache file and must come back from the server byte for
        // byte.
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        File file = new File(activity.getCacheDir(), "avatar.png");
        Files.write(file.toPath(), png);
        // Returns the file's URI as the gallery result; idle lets the upload and the profile edit
        // finish.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
        // The saved picture URL lies under the server's files/pic/ path; the failure message shows
        // the actual value.
        assertTrue(student.pic, student.pic.startsWith(server.baseUrl() + "files/pic/"));
        try (InputStream in = new URL(student.pic).openStream()) {
            assertArrayEquals(png, in.readAllBytes());
        }
    }
}
