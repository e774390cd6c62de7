package com.obvador.zg.bean.response;

/**
 * A day of the month calendar (date yyyy-MM-dd); show 1 marks a day with lessons.
 */
public class NewTopTimerRespBean {

    private String date;
    private int show;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }
}
