package com.obvador.zg.bean.req;

import com.obvador.zg.bean.HeaderReqBean;

/**
 * A lesson slot: the student, the date (yyyy-MM-dd) and the start time (hours, HH:mm).
 * Used for the slot details and for booking it.
 */
public class PreClassReqBean extends HeaderReqBean {

    private String student_id;
    private String date;
    private String hours;

    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }
}
