// Stand-in for the CalendarView library (com.haibin.calendarview), which no registry serves: a
// month grid of day cells (7 columns, Sunday first) opening on the current month, with buttons to
// the previous and next month. A tapped day is selected and reported; a month change is reported;
// days given by setSchemeDate carry a dot in their scheme colour. Also declares the listener
// interfaces the app's fragments implement.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows one month at a time and lets the user pick a day.
 */
public class CalendarView extends LinearLayout {

    /** Told when a day is selected. */
    public interface OnCalendarSelectListener {

        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /** Told when a day is long-pressed. */
    public interface OnCalendarLongClickListener {

        void onCalendarLongClickOutOfRange(Calendar calendar);

        void onCalendarLongClick(Calendar calendar);
    }

    /** Told when another month is shown; month is 1-12. */
    public interface OnMonthChangeListener {

        void onMonthChange(int year, int month);
    }

    /** Told when another year is shown. */
    public interface OnYearChangeListener {

        void onYearChange(int year);
    }

    /** Told when another week is shown. */
    public interface OnWeekChangeListener {

        void onWeekChange(List<Calendar> weekCalendars);
    }

    /** Told when the view switches between month and week. */
    public interface OnViewChangeListener {

        void onViewChange(boolean isMonthView);
    }

    /** Asked whether a day may be selected. */
    public interface OnCalendarInterceptListener {

        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    /** Told when the year view opens or closes. */
    public interface OnYearViewChangeListener {

        void onYearViewChange(boolean isClose);
    }

    private static final int ROWS = 6;
    private static final int COLUMNS = 7;
    private static final int COLOR_TEXT = 0xFF333333;
    private static final int COLOR_ACCENT = 0xFF0D8CF5;

    private final int curYear;
    private final int curMonth;
    private final int curDay;

    private int shownYear;
    private int shownMonth;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;

    private final TextView titleView;
    private final TextView[][] cells = new TextView[ROWS][COLUMNS];
    private final LinearLayout[] rows = new LinearLayout[ROWS];
    private final Map<String, Calendar> schemes = new HashMap<>();

    private OnCalendarSelectListener onCalendarSelectListener;
    private OnMonthChangeListener onMonthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        shownYear = selectedYear = curYear;
        shownMonth = selectedMonth = curMonth;
        selectedDay = curDay;

        // Header: previous month, "yyyy-MM", next month.
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView pre = headerButton("\u2039");
        pre.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(-1);
            }
        });
        TextView next = headerButton("\u203A");
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(1);
            }
        });
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(COLOR_TEXT);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        header.addView(pre, new LayoutParams(dp(44), dp(40)));
        header.addView(titleView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(next, new LayoutParams(dp(44), dp(40)));
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // Week day names, Sunday first.
        LinearLayout weekRow = new LinearLayout(context);
        weekRow.setOrientation(HORIZONTAL);
        String[] weekdays = new DateFormatSymbols().getShortWeekdays();
        for (int c = 0; c < COLUMNS; c++) {
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setTextColor(Color.GRAY);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            name.setText(weekdays[java.util.Calendar.SUNDAY + c]);
            weekRow.addView(name, new LayoutParams(0, dp(28), 1f));
        }
        addView(weekRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // Day cells.
        for (int r = 0; r < ROWS; r++) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            for (int c = 0; c < COLUMNS; c++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                cell.setCompoundDrawablePadding(dp(2));
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Object day = v.getTag();
                        if (day != null) {
                            selectDay((Integer) day);
                        }
                    }
                });
                cells[r][c] = cell;
                row.addView(cell, new LayoutParams(0, dp(40), 1f));
            }
            rows[r] = row;
            addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        showMonth();
    }

    private TextView headerButton(String text) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(COLOR_TEXT);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        return button;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** Today's year. */
    public int getCurYear() {
        return curYear;
    }

    /** Today's month, 1-12. */
    public int getCurMonth() {
        return curMonth;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.onCalendarSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.onMonthChangeListener = listener;
    }

    /**
     * Lets the calendar show both the month and the week layout. This stand-in always shows the
     * whole month, which holds every week.
     */
    public void setAllMode() {
    }

    /**
     * Marks days: each key is a day's {@link Calendar#toString()}, each value the day with its
     * scheme colour. Replaces earlier marks.
     */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) {
            schemes.putAll(schemeDates);
        }
        showMonth();
    }

    /** Removes every mark. */
    public void clearSchemeDate() {
        schemes.clear();
        showMonth();
    }

    private void moveMonth(int delta) {
        int index = shownYear * 12 + (shownMonth - 1) + delta;
        shownYear = index / 12;
        shownMonth = index % 12 + 1;
        showMonth();
        if (onMonthChangeListener != null) {
            onMonthChangeListener.onMonthChange(shownYear, shownMonth);
        }
    }

    private void selectDay(int day) {
        selectedYear = shownYear;
        selectedMonth = shownMonth;
        selectedDay = day;
        showMonth();
        if (onCalendarSelectListener != null) {
            onCalendarSelectListener.onCalendarSelect(calendarOf(shownYear, shownMonth, day), true);
        }
    }

    private static Calendar calendarOf(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    /** Fills the cells with the shown month: selection, today and marks. */
    private void showMonth() {
        titleView.setText(shownYear + "-" + (shownMonth < 10 ? "0" + shownMonth : shownMonth));
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(shownYear, shownMonth - 1, 1);
        int leading = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int dotSize = dp(5);

        for (int r = 0; r < ROWS; r++) {
            rows[r].setVisibility(r * COLUMNS < leading + days ? VISIBLE : GONE);
            for (int c = 0; c < COLUMNS; c++) {
                TextView cell = cells[r][c];
                int day = r * COLUMNS + c - leading + 1;
                if (day < 1 || day > days) {
                    cell.setTag(null);
                    cell.setText("");
                    cell.setClickable(false);
                    cell.setBackground(null);
                    cell.setCompoundDrawables(null, null, null, null);
                    continue;
                }
                cell.setTag(day);
                cell.setText(String.valueOf(day));
                cell.setClickable(true);

                boolean selected = shownYear == selectedYear && shownMonth == selectedMonth
                        && day == selectedDay;
                boolean today = shownYear == curYear && shownMonth == curMonth && day == curDay;
                if (selected) {
                    GradientDrawable background = new GradientDrawable();
                    background.setColor(COLOR_ACCENT);
                    background.setCornerRadius(dp(18));
                    cell.setBackground(background);
                    cell.setTextColor(Color.WHITE);
                } else {
                    cell.setBackground(null);
                    cell.setTextColor(today ? COLOR_ACCENT : COLOR_TEXT);
                }
                cell.setTypeface(null, today ? Typeface.BOLD : Typeface.NORMAL);

                // A dot under the number in the scheme colour; a clear one keeps unmarked days
                // aligned with marked ones.
                Calendar scheme = schemes.get(calendarOf(shownYear, shownMonth, day).toString());
                GradientDrawable dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                dot.setColor(scheme != null ? scheme.getSchemeColor() : Color.TRANSPARENT);
                dot.setBounds(0, 0, dotSize, dotSize);
                cell.setCompoundDrawables(null, null, null, dot);
            }
        }
    }
}
