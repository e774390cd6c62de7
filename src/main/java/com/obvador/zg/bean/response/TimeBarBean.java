package com.obvador.zg.bean.response;

/**
 * A day of the lessons tab's week bar: week day, day shown, date (basedate, yyyy-MM-dd);
 * checked marks the chosen day.
 */
public class TimeBarBean {

    private String week;
    private String days;
    private String basedate;
    private boolean checked;

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getBasedate() {
        return basedate;
    }

    public void setBasedate(String basedate) {
        this.basedate = basedate;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
