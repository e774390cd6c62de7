/*
 * Request body extending HeaderReqBean with an int student_id and an int tid, set and read through
 * plain accessors; both start at 0.
 */
package com.obvador.zg.bean.req;

import com.obvador.zg.bean.HeaderReqBean;

public class CreateOrderBean extends HeaderReqBean {
    private int student_id;
    private int tid;

    public int getStudent_id() {
        return student_id;
    }

    public void setStudent_id(int student_id) {
        this.student_id = student_id;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }
}
