/*
 * Holds five display Strings for a lesson, each with a plain getter and setter. Nothing is parsed
 * or checked, so the text is kept exactly as received.
 */
package com.obvador.zg.bean.response;

/**
 * What the cancel dialogs show of a lesson: time line, week day, date, title and length.
 */
public class CancelDialogInfoBean {

    private String line;
    private String week;
    private String date;
    private String title;
    /**
     * The length is text here, unlike BuyRecordClassBean's times, which is an int count of
     * minutes.
     */
    private String time_length;

    public String getLine() {
        return line;
    }

    public void setLine(String line) {
        this.line = line;
    }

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime_length() {
        return time_length;
    }

    public void setTime_length(String time_length) {
        this.time_length = time_length;
    }
}
