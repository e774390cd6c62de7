package com.obvador.zg.bean.req;

import com.obvador.zg.bean.HeaderReqBean;

/**
 * Query of the upcoming / finished / cancelled lesson lists: the student, the date
 * (yyyy-MM-dd) and the page (from 1).
 */
public class ClassReqBean extends HeaderReqBean {

    private int student_id;
    private String date;
    private int page;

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

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
