/*
 * Checks the booking schedule of a paid student and the two ways a booking is turned away. Slot
 * times are read at UTC+8, so a booked slot's start is compared with that day's hour in China
 * time. The first test books with one hour left and sees the counter, the slot list and the event
 * list change. The second moves the server's clock, finds early slots missing and a booking
 * without hours refused, then moves the clock back.
 */
package com.obvador.zg.ui.pre;

import android.view.View;

import com.obvador.zg.R;

import org.junit.Test;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;

import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The schedule of a paid student, and booking a formal lesson. */
public class PreFragmentBookingTest extends PreTab {
    private static final ZoneOffset CHINA = ZoneOffset.ofHours(8);

    @Test
    public void paidStudentSeesTheScheduleAndBooksAFormalLesson() {
        String uid = server.addStudent("book-paid@example.com", "secret1", "Booker");
        server.grantHours(uid, 1);
        // Country id 1 gives the time zone label checked below.
        server.student(uid).countryId = 1;
        View root = open(uid, "book-paid@example.com");
        LocalDate today = LocalDate.now();

        assertEquals("Booker", text(root, R.id.tv_user_name));
        assertEquals("中国", text(root, R.id.tv_time_zone));
        assertTrue(text(root, R.id.id_time_am_pm).matches("\\d\\d:\\d\\d"));
        assertEquals("Lv 1", text(root, R.id.id_tv_level));
        assertEquals(today.getYear() + "年" + today.getMonthValue() + "月", text(root, R.id.tv_year_month));
        assertEquals("0", text(root, R.id.num_class_content1));
        // The remaining-hours counter starts at the one hour granted and drops to 0 after booking.
        assertEquals("1", text(root, R.id.num_lost_content1));
        assertEquals(View.VISIBLE, root.findViewById(R.id.id_linear_time_pm_date).getVisibility());
        assertEquals(7, dateCount(root));
        // The seven dates start today, with two-digit day numbers.
        assertEquals(String.format("%02d", today.getDayOfMonth()), text(dateCell(root, 0), R.id.id_day));

        // The right arrow appends the seven dates after the last one shown.
        click(root.findViewById(R.id.img_right_arrow));
        assertEquals(14, dateCount(root));
        for (int i = 0; i < 14; i++) {
            assertEquals(String.format("%02d", today.plusDays(i).getDayOfMonth()), text(dateCell(root, i), R.id.id_day));
        }

        LocalDate day = today.plusDays(3);
        pickDate(root, day);
        assertTrue(slots(root).contains("10:00"));
        tapSlot(root, "10:00");
        View dialog = popup();
        // A 10:00 slot books 25 minutes, so the dialog shows 10:00-10:25.
        assertEquals("10:00-10:25", text(dialog, R.id.title_str_time));
        assertTrue(text(dialog, R.id.class_time_long).endsWith("25分钟"));
        // The date line ends with a comma and the day in ISO form.
        assertTrue(text(dialog, R.id.title_str_date).endsWith("," + day));
        ok();

        List<Store.Lesson> lessons = server.lessons(uid);
        assertEquals(1, lessons.size());
        assertFalse(lessons.get(0).trial);
        // The lesson starts at 10:00 UTC+8 on the picked day.
        assertEquals(day.atTime(10, 0).toInstant(CHINA).toEpochMilli(), lessons.get(0).start);
        assertEquals(0, server.student(uid).hours);
        assertEquals("0", text(root, R.id.num_lost_content1));
        assertFalse(slots(root).contains("10:00"));
        // Event type 200 follows a successful booking; the refused booking in the next test posts
        // none.
        assertEquals(200, events.get(events.size() - 1).getType());
        assertEquals(day.toString(), events.get(events.size() - 1).getDate());
    }

    @Test
    public void slotsInsideTheNoticeAreNotOfferedAndNoHoursLeftIsRefused() {
        String uid = server.addStudent("book-broke@example.com", "secret1", "Broke");
        server.grantHours(uid, 0);
        // The stand-in's clock at noon tomorrow (China time): the day after has 24 hours' notice
        // only from 14:00.
        long shift = LocalDate.now().plusDays(1).atTime(12, 0).toInstant(CHINA).toEpochMilli() - server.now();
        server.advance(shift);
        try {
            View root = open(uid, "book-broke@example.com");
            pickDate(root, LocalDate.now().plusDays(2));
            List<String> slots = slots(root);
            // Morning slots of that day fall inside the notice and are left out.
            assertFalse(slots.contains("09:00") || slots.contains("10:00") || slots.contains("11:00"));
            assertTrue(slots.contains("14:00"));

            tapSlot(root, "14:00");
            ok();
            // With no hours left the booking is refused before any lesson is made.
            assertEquals("剩余课时不足，请先购买课程", lastToast());
            assertTrue(server.lessons(uid).isEmpty());
            assertNull(popup());
            assertTrue(events.stream().noneMatch(e -> e.getType() == 200));
        } finally {
            // The clock is moved back even when an assertion fails, since the same server serves
            // the later tests.
            server.advance(-shift);
        }
    }
}
