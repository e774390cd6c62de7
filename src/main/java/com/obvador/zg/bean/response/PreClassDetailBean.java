/*
 * Holds four display Strings for a lesson slot, with plain getters and setters and no parsing.
 */
package com.obvador.zg.bean.response;

/**
 * Details of a lesson slot shown before booking: time line, title, week day and date.
 */
public class PreClassDetailBean {

    /**
     * Named timeLine rather than line as in CancelDialogInfoBean, so with Gson's default field
     * naming the reply's key has to be timeLine for this to be filled.
     */
    private String timeLine;
    private String title;
    private String weekDay;
    /**
     * Text as received and not checked against the yyyy-MM-dd form that PreClassReqBean sends.
     */
    private String date;

    public String getTimeLine() {
        return timeLine;
    }

    public void setTimeLine(String timeLine) {
        this.timeLine = timeLine;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
