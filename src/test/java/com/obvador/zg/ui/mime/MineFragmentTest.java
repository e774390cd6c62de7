/*
 * Checks the mine tab inside the main screen. It shows the signed-in student's nickname, area,
 * level and login time, and shows the username once the nickname is empty after a pause and
 * resume. Each row starts its own screen, and the buy-record row switches to the pre tab's course
 * choice, which loads the course list.
 */
package com.obvador.zg.ui.mime;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.zg.AppTest;
import com.obvador.zg.R;
import com.obvador.zg.ui.MainEnterActivity;
import com.obvador.zg.ui.WebActivity;
import com.obvador.zg.ui.mime.record.BuyRecordActivity;
import com.obvador.zg.ui.mime.selfinfo.MineActivity;
import com.obvador.zg.ui.mime.studycenter.StudyCenterActivity;
import com.obvador.zg.ui.mime.system.SystemSettingActivity;
import com.obvador.zg.util.QWZWUrlConstant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The mine tab shows the student and its rows open their screens. */
public class MineFragmentTest extends AppTest {

    /**
     * Formats the server clock as hours and minutes at a fixed UTC+05:30 offset, the form in which
     * the tab's login time is compared.
     */
    private static String localTime() {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(server.now()), ZoneOffset.ofHoursMinutes(5, 30)).format(DateTimeFormatter.ofPattern("HH:mm"));
    }

    @Test
    public void showsTheStudentAndFallsBackToTheUsername() {
        String uid = server.addStudent("mine-show@example.com", "secret1", "Mina");
        Store.Student student = server.student(uid);
        // With country 6 and level 3 the tab must show 印度 and "Lv 3".
        student.countryId = 6;
        student.level = 3;
        signIn(uid);
        // Reading the time before and after opening accepts either minute if the clock crosses a
        // minute while the screen loads.
        String before = localTime();
        ActivityController<MainEnterActivity> controller = Robolectric.buildActivity(MainEnterActivity.class).setup();
        idle();
        View tab = controller.get().getSupportFragmentManager().findFragmentByTag("tab_mine").getView();
        assertEquals("Mina", text(tab, R.id.user_name_tv));
        assertEquals("印度", text(tab, R.id.tv_area));
        assertEquals("Lv 3", text(tab, R.id.level_tv));
        assertTrue(Arrays.asList(before, localTime()).contains(text(tab, R.id.tv_login_time)));

        // Changed on the server; pausing and resuming makes the tab reload, and with an empty
        // nickname it shows the username.
        student.nickname = "";
        student.username = "mina_user";
        controller.pause().resume();
        idle();
        assertEquals("mina_user", text(tab, R.id.user_name_tv));
    }

    @Test
    public void rowsOpenTheirScreens() {
        signIn(server.addStudent("mine-rows@example.com", "secret1", "Rows"));
        MainEnterActivity main = Robolectric.setupActivity(MainEnterActivity.class);
        idle();
        View tab = main.getSupportFragmentManager().findFragmentByTag("tab_mine").getView();
        // Each pair is a row's view id and the activity its click must start.
        Object[][] rows = {{R.id.relayout_self_info, MineActivity.class}, {R.id.user_info_bg, MineActivity.class},
                {R.id.id_edit_img, MineActivity.class}, {R.id.study_center_relay, StudyCenterActivity.class},
                {R.id.relay_buy_class, BuyRecordActivity.class}, {R.id.relayout_setting, SystemSettingActivity.class},
                {R.id.relay_invite_friend, WebActivity.class}};
        Intent intent = null;
        for (Object[] row : rows) {
            click(tab.findViewById((Integer) row[0]));
            // nextStarted takes the intent this click started, so each row is checked against its
            // own click only.
            intent = nextStarted(main);
            assertNotNull(intent);
            assertEquals(((Class<?>) row[1]).getName(), intent.getComponent().getClassName());
        }
        // intent now holds the last row's, the invite row, which opens the web screen with the
        // share URL and its title.
        assertEquals(QWZWUrlConstant.TOShareUrl, intent.getStringExtra("url"));
        assertEquals("邀请好友", intent.getStringExtra("titleName"));
    }

    @Test
    public void buyRowBringsUpThePurchaseView() {
        signIn(server.addStudent("mine-buy@example.com", "secret1", "Buyer"));
        MainEnterActivity main = Robolectric.setupActivity(MainEnterActivity.class);
        idle();
        // Switches to the mine tab first, so the pre tab is hidden before the buy row is used.
        click(main, R.id.tab_mine);
        Fragment pre = main.getSupportFragmentManager().findFragmentByTag("tab_pre");
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag("tab_mine");
        assertTrue(mine.isVisible() && pre.isHidden());
        RecyclerView courses = pre.getView().findViewById(R.id.class_type_choose);
        // The course list stays empty until the buy row asks for it; afterwards it holds 3
        // courses.
        assertEquals(0, courses.getAdapter().getItemCount());

        click(mine.getView().findViewById(R.id.class_buy_record_relay));
        assertTrue(pre.isVisible() && mine.isHidden());
        // After the switch the course choice is shown and the class entry is hidden.
        assertEquals(View.VISIBLE, pre.getView().findViewById(R.id.choose_class_relay).getVisibility());
        assertEquals(View.GONE, pre.getView().findViewById(R.id.linear_class_enter).getVisibility());
        assertEquals(3, courses.getAdapter().getItemCount());
    }
}
