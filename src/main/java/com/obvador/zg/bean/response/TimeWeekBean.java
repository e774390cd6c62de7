package com.obvador.zg.bean.response;

/**
 * A day of the booking tab's date bar: week day, the date shown (its part after the first "-"
 * is displayed), baseDate (yyyy-MM-dd) and is_check 1 on the chosen day.
 */
public class TimeWeekBean {

    private String week;
    private String date;
    private String baseDate;
    private int is_check;

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getBaseDate() {
        return baseDate;
    }

    public void setBaseDate(String baseDate) {
        this.baseDate = baseDate;
    }

    public int getIs_check() {
        return is_check;
    }

    public void setIs_check(int is_check) {
        this.is_check = is_check;
    }
}
