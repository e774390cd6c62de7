package com.obvador.zg.ui.pre;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvador.zg.AppTest;
import com.obvador.zg.R;
import com.obvador.zg.app.QWZWAPP;
import com.obvador.zg.evnet.MessageEvent;
import com.obvador.zg.ui.MainEnterActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** The booking tab as the main screen hosts it, and what a person sees and taps there. */
public abstract class PreTab extends AppTest {
    final List<MessageEvent> events = new ArrayList<>();
    ActivityController<MainEnterActivity> main;

    @Subscribe
    public void onEvent(MessageEvent e) {
        events.add(e);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    /** Signs in as a login does (uid and email) and opens the main screen; answers the booking tab. */
    View open(String uid, String email) {
        signIn(uid);
        QWZWAPP.getAppComponent().getPreferHelper().putStringValue("USER_INFO_NAME", email);
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        main = Robolectric.buildActivity(MainEnterActivity.class).setup();
        idle();
        return main.get().getSupportFragmentManager().findFragmentByTag("tab_pre").getView();
    }

    /** The topmost dialog (a popup window holding an OK button), or null. */
    static View popup() {
        List<View> views = WindowManagerGlobal.getInstance().getWindowViews();
        View top = views.get(views.size() - 1);
        return top.findViewById(R.id.ok_pop_tv) != null ? top : null;
    }

    static void ok() {
        click(popup().findViewById(R.id.ok_pop_tv));
    }

    /** Taps a NiceSpinner and picks the item at that position from its list. */
    static void pick(View spinner, int position) {
        click(spinner);
        List<View> views = WindowManagerGlobal.getInstance().getWindowViews();
        ListView list = find(views.get(views.size() - 1), ListView.class);
        list.performItemClick(null, position, position);
        idle();
    }

    static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Picks a date on the month calendar. */
    static void pickDate(View root, LocalDate d) {
        ViewGroup calendar = root.findViewById(R.id.calendarView);
        ViewGroup header = (ViewGroup) calendar.getChildAt(0);
        String month = String.format("%d-%02d", d.getYear(), d.getMonthValue());
        while (!((TextView) header.getChildAt(1)).getText().toString().equals(month)) {
            click(header.getChildAt(2));
        }
        click(calendar.findViewWithTag(d.getDayOfMonth()));
    }

    /** The time slots shown for the chosen date. */
    static List<String> slots(View root) {
        GridView grid = root.findViewById(R.id.choose_time_gridview);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) out.add(text(slot(grid, i), R.id.tv_game_name_id));
        return out;
    }

    static void tapSlot(View root, String hours) {
        GridView grid = root.findViewById(R.id.choose_time_gridview);
        click(slot(grid, slots(root).indexOf(hours)).findViewById(R.id.tv_game_name_id));
    }

    private static View slot(GridView grid, int i) {
        return grid.getAdapter().getView(i, null, grid);
    }

    /** A date bar cell as its adapter draws it. */
    static View dateCell(View root, int position) {
        RecyclerView bar = root.findViewById(R.id.time_recyclerView);
        RecyclerView.ViewHolder h = bar.getAdapter().createViewHolder(bar, 0);
        bar.getAdapter().bindViewHolder(h, position);
        return h.itemView;
    }

    static int dateCount(View root) {
        return ((RecyclerView) root.findViewById(R.id.time_recyclerView)).getAdapter().getItemCount();
    }
}
