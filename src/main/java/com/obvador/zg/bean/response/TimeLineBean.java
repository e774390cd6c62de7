package com.obvador.zg.bean.response;

/**
 * A bookable time of a day: hours (HH:mm) and cls, the slot state: "yes" free, "no"
 * unavailable, "ed" chosen.
 */
public class TimeLineBean {

    private String hours;
    private String cls;

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public String getCls() {
        return cls;
    }

    public void setCls(String cls) {
        this.cls = cls;
    }
}
