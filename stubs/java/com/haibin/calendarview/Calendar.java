// Stand-in for CalendarView's Calendar (com.haibin.calendarview), which no registry serves: one
// day of the calendar, optionally marked with a scheme (a colour and a text). Its toString is the
// key of the day in CalendarView.setSchemeDate's map.
package com.haibin.calendarview;

import java.util.ArrayList;
import java.util.List;

/**
 * A day (year, month 1-12, day of month) and its marks.
 */
public class Calendar {

    private int year;
    private int month;
    private int day;
    private int schemeColor;
    private String scheme;
    private final List<Scheme> schemes = new ArrayList<>();

    /**
     * One mark of a day.
     */
    public static class Scheme {
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /**
     * The leap month of the lunar year; this calendar is Gregorian only, so there is none (0).
     */
    public int getLeapMonth() {
        return 0;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    /** The colour the day is marked in. */
    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    /** The text of the day's mark. */
    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void addScheme(Scheme scheme) {
        schemes.add(scheme);
    }

    /**
     * The day as yyyyMMdd, e.g. "20240307": the key of this day in a scheme map.
     */
    @Override
    public String toString() {
        return year + "" + (month < 10 ? "0" + month : month) + (day < 10 ? "0" + day : day);
    }
}
