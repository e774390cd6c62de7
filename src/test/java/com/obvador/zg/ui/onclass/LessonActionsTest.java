/*
 * Drives the lesson rows of the classes tab through their buttons and checks both the screen and
 * the server's records afterwards. Each test adds lessons on the server, opens the tab, pages the
 * week bar with an arrow, taps a day and then works rows by position. Rows are ordered by start
 * time, so a row's index follows from the hours given. Upcoming lessons are entered, opened as
 * courseware and cancelled; finished ones are played back, opened as homework, shown with their
 * teacher and rated. Cancelling changes what the list holds, so each later row index is chosen
 * against the list as it stands after the step before.
 */
package com.obvador.zg.ui.onclass;

import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;
import android.view.View;
import android.widget.RatingBar;

import com.obvador.zg.R;
import com.obvador.zg.ui.WebActivity;
import com.talkcloud.room.TKRoomManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The buttons of an upcoming and of a finished lesson. */
public class LessonActionsTest extends LessonsScreen {
    /**
     * Toast expected when entering a lesson whose room is "0"; no room callback is logged then.
     */
    static final String WAIT = "系统正在为您安排最合适的教师和课程，所以暂时无法进入教室，请耐心等待～";
    /**
     * Teacher names indexed by a lesson's teacherId, so the popup's name can be checked against
     * the server's record; index 0 is blank.
     */
    static final String[] TEACHERS = {"", "王老师", "李老师", "张老师"};

    @Test
    public void upcomingLessonEntersItsRoomOpensCoursewareAndCancels() {
        String uid = server.addStudent("lessons-enter@example.com", "secret1", "Lina");
        server.grantHours(uid, 2);
        // The balance is read after the grant, so the change after cancelling is measured against
        // the actual starting figure.
        int hours = server.student(uid).hours;
        LocalDate next = monday().plusDays(10);
        String ware = server.baseUrl() + "pages/about.html";
        String formal = server.addLesson(uid, at(next, 10), false, "80001234", ware, "", "");
        String trial = server.addLesson(uid, at(next, 14), true, "0", "", "", "");
        String shownReason = server.addLesson(uid, at(next, 16), true, "0", "", "", "");
        openWatch(uid);
        click(root.findViewById(R.id.img_right_arrow));
        // Day 10 of the paged bar holds three lessons: the formal one at 10:00 is row 0, the
        // trials at 14:00 and 16:00 rows 1 and 2.
        tapDay(10);
        assertEquals(3, rows());

        click(row(0).findViewById(R.id.relay_enter_class));
        TKRoomManager room = TKRoomManager.getInstance();
        assertTrue(room.isInRoom());
        assertEquals("80001234", room.getSerial());
        assertEquals("Lina", room.getNickname());
        assertTrue(roomLog().contains("callBack0") && roomLog().contains("joinRoomComplete"));

        click(row(0).findViewById(R.id.id_watch_work));
        Intent web = nextStarted(main);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The courseware opens in the app's own web screen with the lesson's url as its extra.
        assertEquals(ware, web.getStringExtra("url"));

        click(row(1).findViewById(R.id.relay_cancel_class));
        View dialog = popup();
        assertEquals("试听课取消", text(dialog, R.id.pop_content_tv));
        click(dialog.findViewById(R.id.spinner_layout));
        // Item 1 is the second reason in the spinner's list, and the server must record exactly
        // that text.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().performItemClick(1);
        click(dialog.findViewById(R.id.ok_pop_tv));
        assertTrue(lesson(uid, trial).cancelled);
        assertEquals("孩子不喜欢上课", lesson(uid, trial).cancelReason);
        assertEquals(2, rows());
        // The cancelled trial has left the upcoming list, so the 16:00 trial has moved up to row
        // 1.
        click(row(1).findViewById(R.id.relay_cancel_class));
        // No reason is picked here, so the spinner's default selection is what gets sent.
        click(popup().findViewById(R.id.ok_pop_tv));
        assertEquals("the reason the spinner shows", "临时有事，没有时间", lesson(uid, shownReason).cancelReason);
        assertEquals(1, rows());

        click(row(0).findViewById(R.id.relay_cancel_class));
        dialog = popup();
        // A formal lesson gets a different dialog whose text begins with the lesson's title.
        assertTrue(text(dialog, R.id.id_tv_cancel_info1).startsWith(lesson(uid, formal).title));
        click(dialog.findViewById(R.id.ok_pop_tv));
        assertTrue(lesson(uid, formal).cancelled);
        // Across all three cancels the balance rises by exactly one.
        assertEquals(hours + 1, server.student(uid).hours);
        assertTrue(noData());
        tab(2);
        // The cancelled tab lists all three lessons of that day.
        assertEquals(3, rows());
    }

    @Test
    public void noRoomNoCoursewareAndAFourthTrialCancelAreTurnedAway() {
        String uid = server.addStudent("lessons-refused@example.com", "secret1", "");
        LocalDate next = monday().plusDays(11);
        // Three earlier trial cancels are recorded directly on the server; being cancelled they
        // are not upcoming, so the list holds only the 9:00 trial and the 11:00 formal lesson.
        for (int h = 16; h <= 18; h++) lesson(uid, server.addLesson(uid, at(next, h), true, "0", "", "", "")).cancelled = true;
        String trial = server.addLesson(uid, at(next, 9), true, "0", "", "", "");
        server.addLesson(uid, at(next, 11), false, "5550001", "", "", "");
        openWatch(uid);
        click(root.findViewById(R.id.img_right_arrow));
        tapDay(11);
        assertEquals(2, rows());

        // Row 0 is the trial whose room is "0".
        click(row(0).findViewById(R.id.relay_enter_class));
        assertEquals(WAIT, lastToast());
        assertFalse(roomLog().contains("callBack0"));
        click(row(0).findViewById(R.id.id_watch_work));
        // An empty courseware url starts no screen at all.
        assertNull(nextStarted(main));

        click(row(0).findViewById(R.id.relay_cancel_class));
        click(popup().findViewById(R.id.ok_pop_tv));
        // With three cancels already on record a fourth is refused, and the lesson stays listed.
        assertEquals("试听课最多只能取消3次", lastToast());
        assertFalse(lesson(uid, trial).cancelled);
        assertEquals(2, rows());

        // A student without a nickname enters under the username the server sends instead.
        click(row(1).findViewById(R.id.relay_enter_class));
        assertEquals("5550001", TKRoomManager.getInstance().getSerial());
        // The expected name is the part of the sign-in email before the at sign.
        assertEquals("lessons-refused", TKRoomManager.getInstance().getNickname());
    }

    @Test
    public void finishedLessonPlaysBackOpensHomeworkShowsTheTeacherAndTakesOneRating() {
        String uid = server.addStudent("lessons-done@example.com", "secret1", "Ann");
        LocalDate last = monday().minusDays(4);
        String video = server.baseUrl() + "files/video/1.mp4", homework = server.baseUrl() + "pages/about.html";
        String done = server.addLesson(uid, at(last, 10), false, "1", "", homework, video);
        server.addLesson(uid, at(last, 15), false, "2", "", "", "");
        openWatch(uid);
        click(root.findViewById(R.id.img_left_arrow));
        // Only the left arrow was tapped, so the bar starts last Monday and position 3 is last
        // Thursday, four days before this Monday; tab 1 lists its finished lessons.
        tapDay(3);
        tab(1);
        assertEquals(2, rows());

        click(row(0).findViewById(R.id.relay_back_to_show));
        Intent play = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        // Playback hands the video url to an outside player through a view intent typed as mp4.
        assertEquals("video/mp4", play.getType());
        assertEquals(Uri.parse(video), play.getData());
        click(row(1).findViewById(R.id.relay_back_to_show));
        // The second lesson has no video url, so a toast is shown and nothing is started.
        assertEquals("回放还未生成，请稍等 ~ ", lastToast());

        click(row(0).findViewById(R.id.relay_show_work_ppt));
        Intent browse = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals(Uri.parse(homework), browse.getData());
        // Homework opens through a view intent on its url, tagged with the app's package as the
        // application id.
        assertEquals(main.getPackageName(), browse.getStringExtra(Browser.EXTRA_APPLICATION_ID));
        click(row(1).findViewById(R.id.relay_show_work_ppt));
        assertEquals("本次课程没有作业 ~ ", lastToast());

        click(row(0).findViewById(R.id.relayout_teacher_back));
        assertEquals(TEACHERS[lesson(uid, done).teacherId], text(popup(), R.id.tv_teach_name));
        click(popup().findViewById(R.id.id_close_btn));

        click(row(0).findViewById(R.id.relay_give_teacher));
        RatingBar stars = popup().findViewById(R.id.rating_bar_bg);
        assertTrue(stars.isEnabled());
        stars.setRating(4);
        click(popup().findViewById(R.id.ok_pop_tv));
        // Submitting writes the rating to the lesson on the server.
        assertEquals(4, lesson(uid, done).stars);
        assertEquals("评价成功", lastToast());
        click(row(0).findViewById(R.id.relay_give_teacher));
        stars = popup().findViewById(R.id.rating_bar_bg);
        assertEquals(4f, stars.getRating(), 0f);
        // Reopened, the popup shows the stored four stars, locks the bar and marks the button as
        // submitted, so a lesson takes only one rating.
        assertFalse(stars.isEnabled());
        assertEquals("已提交", text(popup(), R.id.ok_pop_tv));
    }

    @Test
    public void ratingAfterLoadMoreListsEachLessonOnce() {
        String uid = server.addStudent("lessons-rate-more@example.com", "secret1", "Max");
        LocalDate last = monday().minusDays(4);
        // Twelve finished lessons: one full page of ten plus two more.
        for (int h = 8; h <= 19; h++) server.addLesson(uid, at(last, h), false, "1", "", "", "");
        openWatch(uid);
        click(root.findViewById(R.id.img_left_arrow));
        tapDay(3);
        tab(1);
        row(9);
        // Scrolled to row 9, the end of page one, an upward drag loads page two.
        drag(300, 100);
        assertEquals(12, rows());

        click(row(11).findViewById(R.id.relay_give_teacher));
        ((RatingBar) popup().findViewById(R.id.rating_bar_bg)).setRating(5);
        click(popup().findViewById(R.id.ok_pop_tv));
        assertEquals("评价成功", lastToast());
        Set<String> times = new HashSet<>();
        // Each lesson has its own hour, so a repeated time means a lesson was listed twice after
        // the rating.
        for (int i = 0; i < rows(); i++) assertTrue("listed twice: row " + i, times.add(text(row(i), R.id.class_time)));
    }
}
