package com.obvador.zg.bean.req;

import com.obvador.zg.bean.HeaderReqBean;

/**
 * The booking tab's week bar and day slots for a date (yyyy-MM-dd).
 */
public class WeexDateReq extends HeaderReqBean {

    private String student_id;
    private String date;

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
}
