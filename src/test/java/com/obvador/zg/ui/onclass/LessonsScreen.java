package com.obvador.zg.ui.onclass;

import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvador.zg.AppTest;
import com.obvador.zg.R;
import com.obvador.zg.ui.MainEnterActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import standin.server.Store;

import static org.robolectric.Shadows.shadowOf;

/** The classes tab as a person uses it: open it, tap the week bar, the tabs, a row's buttons. */
abstract class LessonsScreen extends AppTest {
    /** A student with no country lives at the server's default offset. */
    static final ZoneOffset ZONE = ZoneOffset.ofHours(8);

    MainEnterActivity main;
    View root;

    @Before
    public void answerAfterTheTap() {
        // As on a device, a request made by a tap is answered after the tap's handler returns
        // (here when the main looper next runs), not inside it.
        RxJavaPlugins.setIoSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
    }

    /** The messages the tabs logged, among them their classroom callbacks. */
    static List<String> roomLog() {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ZG")) out.add(item.msg);
        return out;
    }

    /** Monday of this week in the student's zone, by the server's clock. */
    static LocalDate monday() {
        return Instant.ofEpochMilli(server.now()).atOffset(ZONE).toLocalDate().with(DayOfWeek.MONDAY);
    }

    static long at(LocalDate day, int hour) {
        return day.atTime(hour, 0).toInstant(ZONE).toEpochMilli();
    }

    static Store.Lesson lesson(String uid, String id) {
        for (Store.Lesson l : server.lessons(uid)) if (String.valueOf(l.id).equals(id)) return l;
        throw new AssertionError("no lesson " + id);
    }

    /** Signs in, starts the main screen and shows the classes tab. */
    View openWatch(String uid) {
        signIn(uid);
        main = Robolectric.setupActivity(MainEnterActivity.class);
        idle();
        click(main, R.id.tab_watch);
        root = main.getSupportFragmentManager().findFragmentByTag("tab_watch").getView();
        return root;
    }

    /** Taps the day at that position of the week bar. */
    void tapDay(int position) {
        click(item(root.findViewById(R.id.time_recyclerView), position));
    }

    /** Taps tab 0 (upcoming), 1 (finished) or 2 (cancelled). */
    void tab(int index) {
        ViewGroup navigator = (ViewGroup) ((ViewGroup) root.findViewById(R.id.quote_magic_indicator)).getChildAt(0);
        click(((ViewGroup) navigator.getChildAt(navigator.getChildCount() - 1)).getChildAt(index));
    }

    RecyclerView list() {
        return root.findViewById(R.id.data_recyclerView);
    }

    int rows() {
        return list().getAdapter().getItemCount();
    }

    View row(int position) {
        return item(list(), position);
    }

    static View item(RecyclerView recycler, int position) {
        recycler.scrollToPosition(position);
        idle();
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    boolean noData() {
        return root.findViewById(R.id.line_no_data).getVisibility() == View.VISIBLE;
    }

    /** The dialog on screen (a CustomPopWindow's content). */
    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** A vertical finger drag over the list's refresh layout. */
    void drag(float fromY, float toY) {
        View layout = root.findViewById(R.id.refreshlayout);
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        for (int i = 1; i <= 5; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 50,
                    fromY + (toY - fromY) * i / 5, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 50, toY, 0));
        idle();
    }

    /** The colour of the calendar's dot under that day, after paging the calendar to its month. */
    int dot(LocalDate day) {
        return ((GradientDrawable) cell(day).getCompoundDrawables()[3]).getColor().getDefaultColor();
    }

    /** The calendar's cell of that day, after paging the calendar to its month. */
    TextView cell(LocalDate day) {
        ViewGroup calendar = root.findViewById(R.id.calendarView);
        ViewGroup header = (ViewGroup) calendar.getChildAt(0);
        String month = day.format(DateTimeFormatter.ofPattern("yyyy-MM"));
        String shown;
        while (!(shown = ((TextView) header.getChildAt(1)).getText().toString()).equals(month)) {
            click(header.getChildAt(shown.compareTo(month) < 0 ? 2 : 0));
        }
        for (int r = 2; r < calendar.getChildCount(); r++) {
            ViewGroup week = (ViewGroup) calendar.getChildAt(r);
            for (int c = 0; c < week.getChildCount(); c++) {
                TextView cell = (TextView) week.getChildAt(c);
                if (Integer.valueOf(day.getDayOfMonth()).equals(cell.getTag())) {
                    return cell;
                }
            }
        }
        throw new AssertionError("no cell for " + day);
    }
}
