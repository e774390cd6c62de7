/*
 * Walks a new student from the free-trial button through the time zone, profile and level dialogs
 * to booking the trial, and checks each answer on the server's record. A completed flow sets a
 * preference keyed by the student's email, so a second open skips the dialogs and goes straight to
 * the schedule. A refused step leaves that flag unset and the empty view on screen.
 */
package com.obvador.zg.ui.pre;

import android.view.View;
import android.widget.EditText;

import com.obvador.zg.R;
import com.obvador.zg.app.QWZWAPP;

import org.junit.Test;

import java.time.LocalDate;

import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A new student's first-time profile, then the free trial. */
public class FirstProfileTest extends PreTab {

    /** Free-lesson button → tips → time zone (answers the profile dialog). */
    private View toProfileDialog(View root) {
        assertEquals(View.VISIBLE, root.findViewById(R.id.line_no_data).getVisibility());
        assertEquals("免费领取试听课", text(root, R.id.no_class_tv));
        click(root.findViewById(R.id.no_class_tv));
        assertEquals("试听课请提前2小时预约", text(popup(), R.id.title_str_date));
        ok();
        View zones = popup();
        assertEquals("China (UTC+08:00)", text(zones, R.id.spinner2));
        // Spinner position 6 is saved as country id 7.
        pick(zones.findViewById(R.id.spinner2), 6);
        ok();
        return popup();
    }

    @Test
    public void freeLessonButtonRunsTheProfileStepsThenBooksTheTrial() {
        String email = "first-new@example.com";
        String uid = server.addStudent(email, "secret1", "Kid");
        View root = open(uid, email);
        Store.Student stu = server.student(uid);

        View profile = toProfileDialog(root);
        assertEquals(7, stu.countryId);
        assertEquals("Kid", text(profile, R.id.id_edit_user_nick_name));
        ((EditText) profile.findViewById(R.id.id_edit_user_nick_name)).setText("Mia");
        ((EditText) profile.findViewById(R.id.id_edit_age)).setText("9");
        // The girl button is saved as gender 1, and language position 2 as language id 3.
        click(profile.findViewById(R.id.btn_girle_type));
        pick(profile.findViewById(R.id.spinner2), 2);
        ok();
        assertEquals("Mia", stu.nickname);
        assertEquals("9", stu.age);
        assertEquals(1, stu.gender);
        assertEquals(3, stu.languageId);

        click(popup().findViewById(R.id.id_groud_3));
        ok();
        assertEquals("可以使用完整的句子回答简单问题", stu.chineselevel);
        // This boolean preference is what lets the next open skip the dialogs.
        assertTrue(QWZWAPP.getAppComponent().getPreferHelper().getBooleanValue(email, false));
        assertNull(popup());
        assertEquals(View.VISIBLE, root.findViewById(R.id.id_linear_time_pm_date).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.line_no_data).getVisibility());

        // Opened again: the button now leads straight to the schedule.
        main.pause().stop().destroy();
        root = open(uid, email);
        click(root.findViewById(R.id.no_class_tv));
        assertNull(popup());
        assertEquals(View.VISIBLE, root.findViewById(R.id.id_linear_time_pm_date).getVisibility());

        LocalDate day = LocalDate.now().plusDays(3);
        pickDate(root, day);
        tapSlot(root, "15:00");
        assertTrue(text(popup(), R.id.class_time_long).startsWith("免费试听课"));
        ok();
        // Booking the trial changes the student's type, and the lesson is stored as a trial with
        // room "0".
        assertEquals("试听用户", stu.type);
        assertEquals(1, server.lessons(uid).size());
        assertTrue(server.lessons(uid).get(0).trial);
        assertEquals("0", server.lessons(uid).get(0).room);
        // The last entry in events carries the booked day.
        assertEquals(day.toString(), events.get(events.size() - 1).getDate());

        // A second trial is refused.
        tapSlot(root, "16:00");
        ok();
        assertEquals("免费试听课仅限新用户预约", lastToast());
        assertEquals(1, server.lessons(uid).size());
    }

    @Test
    public void aRefusedStepStopsTheFlow() {
        String email = "first-refused@example.com";
        String uid = server.addStudent(email, "secret1", "Kid");
        View root = open(uid, email);

        View profile = toProfileDialog(root);
        ((EditText) profile.findViewById(R.id.id_edit_age)).setText("200");
        ok();
        assertEquals("年龄格式错误", lastToast());
        // The stored age keeps its default of "0", and no later dialog opens.
        assertEquals("0", server.student(uid).age);
        assertNull(popup());
        assertFalse(QWZWAPP.getAppComponent().getPreferHelper().getBooleanValue(email, false));
        assertEquals(View.VISIBLE, root.findViewById(R.id.line_no_data).getVisibility());
    }
}
