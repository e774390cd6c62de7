/*
 * Checks how the classes tab splits lessons into upcoming, finished and cancelled lists, how its
 * week bar grows, how the calendar colours days, how pages of ten are loaded and reset, and that a
 * recycled row loses an earlier teacher photo. Lessons are put on the server before the tab opens;
 * the tests then page the bar with the arrows, tap days and tabs, and read the list through the
 * shared screen helpers. The selected tab decides both which rows are listed and the colour of a
 * day's calendar dot.
 */
package com.obvador.zg.ui.onclass;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvador.zg.R;

import org.junit.Test;

import java.time.LocalDate;

import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The classes tab's three lists, week bar, calendar marks, paging and recharge. */
public class WatchFragmentTest extends LessonsScreen {
    /**
     * Expected ARGB colours of a calendar day's dot while the upcoming, finished or cancelled tab
     * is selected.
     */
    static final int UPCOMING = 0xFFFE8114, FINISHED = 0xFF14AC55, CANCELLED = 0xFFC0C9C4;

    @Test
    public void eachTabListsItsLessonsAndMarksTheirDays() {
        String uid = server.addStudent("lessons-tabs@example.com", "secret1", "Mia");
        // Day 9 lies in next week and day -5 in last week, so each needs one arrow tap before it
        // can be tapped in the bar.
        LocalDate next = monday().plusDays(9), last = monday().minusDays(5);
        String up = server.addLesson(uid, at(next, 10), false, "0", "", "", "");
        String gone = server.addLesson(uid, at(next, 15), false, "0", "", "", "");
        server.addLesson(uid, at(last, 10), false, "0", "", "", "");
        // The second lesson is marked cancelled on the server, so it shows only in tab 2.
        lesson(uid, gone).cancelled = true;

        openWatch(uid);
        RecyclerView week = root.findViewById(R.id.time_recyclerView);
        assertEquals("Mia", text(root, R.id.tv_user_name));
        assertEquals("1", text(root, R.id.num_class_content));
        assertTrue("this Monday has no lesson", noData());

        click(root.findViewById(R.id.img_right_arrow));
        // The right arrow appends next week: seven days become fourteen, and item 7 is next
        // Monday.
        assertEquals(14, week.getAdapter().getItemCount());
        assertEquals(String.valueOf(monday().plusDays(7).getDayOfMonth()), text(item(week, 7), R.id.id_day));
        tapDay(9);
        assertFalse(noData());
        assertEquals(1, rows());
        assertEquals(lesson(uid, up).title, text(row(0), R.id.class_name));
        // Upcoming rows show the start as 10:00AM, while the cancelled list below shows a 24-hour
        // time without a suffix.
        assertEquals("10:00AM", text(row(0), R.id.class_time));
        tab(2);
        assertEquals(1, rows());
        assertEquals("15:00", text(row(0), R.id.tv_class_time));
        // The same day's dot follows the selected tab: the cancelled colour on tab 2, the upcoming
        // colour after going back to tab 0.
        assertEquals(CANCELLED, dot(next));
        tab(0);
        assertEquals(UPCOMING, dot(next));

        click(root.findViewById(R.id.img_left_arrow));
        // The left arrow prepends last week, so the bar holds 21 days starting seven days before
        // this Monday, and position 2 is the finished lesson's day.
        assertEquals(21, week.getAdapter().getItemCount());
        assertEquals(String.valueOf(monday().minusDays(7).getDayOfMonth()), text(item(week, 0), R.id.id_day));
        tapDay(2);
        // Tab 0 is still selected, and a past lesson is not upcoming.
        assertTrue(noData());
        tab(1);
        assertEquals(1, rows());
        assertEquals(FINISHED, dot(last));

        click(root.findViewById(R.id.id_tv_incharge));
        // The recharge link switches the main screen to its pre tab.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab_pre").isVisible());
    }

    @Test
    public void pullRefreshesPageOneEachUpwardDragAtTheEndLoadsTheNextPageAndAnotherDayStartsAtPageOne() {
        String uid = server.addStudent("lessons-pages@example.com", "secret1", "Leo");
        LocalDate next = monday().plusDays(8);
        // Day 8 gets 21 lessons, one on each hour from 8 to 18 and one on each half hour from 8:30
        // to 17:30, giving pages of 10, 10 and 1; the next day gets a single lesson.
        for (int h = 8; h <= 18; h++) {
            server.addLesson(uid, at(next, h), false, "0", "", "", "");
            if (h < 18) server.addLesson(uid, at(next, h) + 30 * 60000, false, "0", "", "", "");
        }
        server.addLesson(uid, at(next.plusDays(1), 10), false, "0", "", "", "");
        openWatch(uid);
        // The following day's calendar cell is found before the bar is paged and clicked later to
        // pick that day.
        TextView nextInCalendar = cell(next.plusDays(1));
        click(root.findViewById(R.id.img_right_arrow));
        tapDay(8);
        assertEquals(10, rows());

        // This drag comes before the last row has been scrolled into view.
        drag(300, 100);
        assertEquals("the list is not at its end yet", 10, rows());
        row(9);
        drag(300, 100);
        assertEquals(20, rows());
        row(19);
        drag(300, 100);
        assertEquals("a finished load-more lets the next one start", 21, rows());

        row(0);
        // A downward drag from the top pulls to refresh, which reloads only page one.
        drag(10, 400);
        assertEquals(10, rows());

        // Page two is loaded before each change below, so a count of 1 or 10 afterwards shows the
        // list restarted from page one.
        row(9);
        drag(300, 100);
        tapDay(9);
        assertEquals("another day starts again at page 1", 1, rows());
        tapDay(8);
        row(9);
        drag(300, 100);
        click(nextInCalendar);
        assertEquals("so does a day picked in the calendar", 1, rows());
        tapDay(8);
        row(9);
        drag(300, 100);
        click(root.findViewById(R.id.img_right_arrow));
        assertEquals("and the list after a week is added to the bar", 10, rows());
    }

    @Test
    public void anEmptyNextPageKeepsTheFinishedAndCancelledListsShown() {
        String uid = server.addStudent("lessons-full-page@example.com", "secret1", "Eva");
        LocalDate last = monday().minusDays(4);
        // Ten finished and ten cancelled lessons on the same day fill exactly one page in each
        // tab, so the load-more request returns nothing.
        for (int h = 8; h <= 17; h++) {
            server.addLesson(uid, at(last, h), false, "0", "", "", "");
            lesson(uid, server.addLesson(uid, at(last, h), false, "0", "", "", "")).cancelled = true;
        }
        openWatch(uid);
        click(root.findViewById(R.id.img_left_arrow));
        tapDay(3);
        for (int tab = 1; tab <= 2; tab++) {
            tab(tab);
            row(9);
            drag(300, 100);
            // The empty second page must not replace the shown rows with the no-data view.
            assertFalse("tab " + tab, noData());
            assertEquals(10, rows());
        }
    }

    @Test
    public void aRecycledRowOfALessonWithoutATeacherDropsTheEarlierPhoto() throws InterruptedException {
        String uid = server.addStudent("lessons-photo@example.com", "secret1", "Ivy");
        LocalDate last = monday().minusDays(4), next = monday().plusDays(8);
        for (int h = 8; h <= 17; h++) {
            Store.Lesson up = lesson(uid, server.addLesson(uid, at(next, h), false, "0", "", "", ""));
            Store.Lesson done = lesson(uid, server.addLesson(uid, at(last, h), false, "0", "", "", ""));
            Store.Lesson gone = lesson(uid, server.addLesson(uid, at(last, h), false, "0", "", "", ""));
            gone.cancelled = true;
            // Only the last lesson of each list, at 17:00, has no teacher, so row 9 is the only
            // row without a photo.
            if (h == 17) up.teacherId = done.teacherId = gone.teacherId = 0;
        }
        openWatch(uid);
        click(root.findViewById(R.id.img_right_arrow));
        tapDay(8);
        // Each list is checked through its own image view id.
        lastRowDropsThePhoto(R.id.default_head_img);
        click(root.findViewById(R.id.img_left_arrow));
        tapDay(3);
        tab(1);
        lastRowDropsThePhoto(R.id.teacher_head_img);
        tab(2);
        lastRowDropsThePhoto(R.id.id_teacher_head);
    }

    /** Scrolls down row by row, each showing its teacher's photo; the last row has no teacher. */
    void lastRowDropsThePhoto(int image) throws InterruptedException {
        // Rows 0 to 8 each wait up to five seconds, 100 rounds of 50 ms, for their photo to load.
        for (int k = 0; k < 9; k++) {
            ImageView photo = row(k).findViewById(image);
            for (int i = 0; i < 100 && !(photo.getDrawable() instanceof BitmapDrawable); i++) {
                Thread.sleep(50);
                idle();
            }
            assertTrue("row " + k, photo.getDrawable() instanceof BitmapDrawable);
        }
        // Row 9 may reuse the view of an earlier row whose photo was loaded, so its image must be
        // cleared rather than kept.
        ImageView none = row(9).findViewById(image);
        // A fixed second, 20 rounds of 50 ms, gives any late load time to show up before the
        // check.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            idle();
        }
        assertFalse(none.getDrawable() instanceof BitmapDrawable);
    }
}
