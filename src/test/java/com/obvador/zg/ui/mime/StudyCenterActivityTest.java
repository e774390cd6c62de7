/*
 * Opens the study center for a student whose lessons the test adds on the server at times relative
 * to the server clock, then reads the titles of the rows the list shows. Only past lessons are
 * listed, earlier first, with the trial lesson included. The level dialog reloads the list for the
 * chosen level, and the choice survives the screen being stopped and restarted. A row's playback,
 * homework and courseware actions open the lesson's links, or show a toast and start nothing when
 * a link is empty.
 */
package com.obvador.zg.ui.mime;

import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.recyclerview.widget.RecyclerView;

import com.obvador.zg.AppTest;
import com.obvador.zg.R;
import com.obvador.zg.ui.WebActivity;
import com.obvador.zg.ui.mime.studycenter.StudyCenterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The study center lists a level's finished lessons; the level dialog reloads; item actions. */
public class StudyCenterActivityTest extends AppTest {

    /**
     * One day in milliseconds, used to place lessons before or after server.now().
     */
    private static final long DAY = 24 * 3600_000L;

    @Test
    public void listsTheLevelsFinishedLessonsAndALevelPickReloads() {
        String uid = server.addStudent("study1@example.com", "secret1", "Study");
        long now = server.now();
        String l1 = server.addLesson(uid, now - 3 * DAY, false, "11", "", "", "");
        String trial = server.addLesson(uid, now - 2 * DAY, true, "12", "", "", "");
        server.addLesson(uid, now + 3 * DAY, false, "13", "", "", "");   // upcoming: not listed
        server.student(uid).courseId = 2;                                  // course 2 is level 2
        // Added after the course change, so this lesson is level 2's and is missing from the first
        // list.
        String l2 = server.addLesson(uid, now - DAY, false, "14", "", "", "");
        signIn(uid);

        ActivityController<StudyCenterActivity> controller = Robolectric.buildActivity(StudyCenterActivity.class).setup();
        StudyCenterActivity activity = controller.get();
        idle();
        // The first load lists l1, three days back, before the trial lesson, two days back.
        assertEquals(List.of(title(uid, l1), title(uid, trial)), titles(activity));

        click(activity, R.id.lineay_choose_pop);
        // Picking Level 2 in the dialog reloads the list with l2 alone.
        click(levelButton(popup().findViewById(R.id.grid_view_id), "Level 2"));
        assertEquals(List.of(title(uid, l2)), titles(activity));
        // A full stop and restart must not reset the list to its first level.
        controller.pause().stop().restart().start().resume();
        idle();
        assertEquals("back on the screen, the picked level stays", List.of(title(uid, l2)), titles(activity));

        click(activity, R.id.lineay_choose_pop);
        // The student has no lessons at level 12, so the list empties.
        click(levelButton(popup().findViewById(R.id.grid_view_id), "Level 12"));
        assertEquals(List.of(), titles(activity));
    }

    @Test
    public void itemActionsOpenPlaybackHomeworkAndCoursewareOrSayThereIsNone() {
        String uid = server.addStudent("study2@example.com", "secret1", "Study");
        long now = server.now();
        String base = server.baseUrl();
        // The three links after the title are courseware, homework and video, as the assertions
        // below show.
        server.addLesson(uid, now - 2 * DAY, false, "21", base + "kj.html", base + "hw.pdf", base + "v.mp4");
        server.addLesson(uid, now - DAY, false, "22", "", "", "");
        signIn(uid);
        StudyCenterActivity activity = Robolectric.setupActivity(StudyCenterActivity.class);
        idle();
        RecyclerView list = activity.findViewById(R.id.class_view_recyle);
        View full = list.getChildAt(0);
        View empty = list.getChildAt(1);
        // Takes one pending started intent off the queue, so the next calls see only what the
        // clicks start.
        nextStarted(activity);

        click(full.findViewById(R.id.tv_study_replay));
        Intent play = nextStarted(activity);
        // Playback views the video link with the type video/mp4.
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(base + "v.mp4", play.getDataString());
        assertEquals("video/mp4", play.getType());
        click(full.findViewById(R.id.linea_home_work));
        Intent homework = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, homework.getAction());
        assertEquals(base + "hw.pdf", homework.getDataString());
        click(full.findViewById(R.id.tv_course_ware));
        Intent web = nextStarted(activity);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(base + "kj.html", web.getStringExtra("url"));

        // The second lesson has empty links, so each action shows a toast instead.
        click(empty.findViewById(R.id.linear_video_back));
        assertEquals("回放还未生成，请稍等 ~ ", lastToast());
        click(empty.findViewById(R.id.tv_homework_content));
        assertEquals("本次课程没有作业 ~ ", lastToast());
        click(empty.findViewById(R.id.linear_ppt));
        assertEquals("系统正在为您安排最合适的教师和课程，所以暂时无法进入教室，请耐心等待～", lastToast());
        // None of the three toasts came with a started activity.
        assertNull(nextStarted(activity));
    }

    /**
     * Looks up a lesson's title on the server by id; get() fails the test if no lesson has that
     * id.
     */
    private static String title(String uid, String lessonId) {
        return server.lessons(uid).stream().filter(l -> String.valueOf(l.id).equals(lessonId))
                .findFirst().get().title;
    }

    /**
     * Idles so loads finish, then reads the title of each row the list has laid out; rows not laid
     * out are not counted.
     */
    private static List<String> titles(StudyCenterActivity activity) {
        RecyclerView list = activity.findViewById(R.id.class_view_recyle);
        idle();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(text(list.getChildAt(i), R.id.class_title_content));
        }
        return out;
    }

    /** The most recently shown window: the level dialog's PopupWindow. */
    private static View popup() {
        // Idles first so the popup opened by the preceding click has been added.
        idle();
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        String[] names = wm.getViewRootNames();
        // The last root name belongs to the most recently added window.
        return wm.getRootView(names[names.length - 1]);
    }

    private static View levelButton(View grid, String name) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches case-insensitive substrings, so Level 1 would also find Level
        // 12; the loop keeps the exact match only.
        grid.findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (((android.widget.TextView) v).getText().toString().equals(name)) return v;
        }
        throw new AssertionError("no button " + name);
    }
}
