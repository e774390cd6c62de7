/*
 * Extends HeaderReqBean and holds an int paytype, an int student_id and a String tid, each set and
 * read through plain accessors.
 */
package com.obvador.zg.bean.response;

import com.obvador.zg.bean.HeaderReqBean;

public class CreateOrderBean extends HeaderReqBean {
    /**
     * paytype : 1
     * student_id : 56
     * tid : 2829203193
     */

    private int paytype;
    private int student_id;
    /**
     * As a String this can hold the sample 2829203193, which exceeds Integer.MAX_VALUE
     * (2147483647) and would not fit in an int.
     */
    private String tid;

    public int getPaytype() {
        return paytype;
    }

    public void setPaytype(int paytype) {
        this.paytype = paytype;
    }

    public int getStudent_id() {
        return student_id;
    }

    public void setStudent_id(int student_id) {
        this.student_id = student_id;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
