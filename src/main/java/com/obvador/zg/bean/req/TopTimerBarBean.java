/*
 * Extends HeaderReqBean with the three fields of a calendar-marks request.
 */
package com.obvador.zg.bean.req;

import com.obvador.zg.bean.HeaderReqBean;

/**
 * Calendar marks for the month of date (yyyy-MM-dd): type 1 upcoming, 3 finished,
 * 4 cancelled lessons.
 */
public class TopTimerBarBean extends HeaderReqBean {

    private int student_id;
    private String date;
    /**
     * A plain int with no check, so values other than 1, 3 and 4 are stored as given, and an unset
     * type reads as 0.
     */
    private int type;

    public int getStudent_id() {
        return student_id;
    }

    public void setStudent_id(int student_id) {
        this.student_id = student_id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
