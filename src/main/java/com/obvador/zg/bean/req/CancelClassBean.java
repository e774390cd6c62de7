/*
 * Request body extending HeaderReqBean that carries three ints, student_id, yid and is_st, plus a
 * reason String, all read and written through plain getters and setters.
 */
package com.obvador.zg.bean.req;

import com.obvador.zg.bean.HeaderReqBean;

public class CancelClassBean extends HeaderReqBean {

    /**
     * student_id : 1
     * yid : -1
     * is_st : 1
     * reason : XXXXX
     */

    private int student_id;
    private int yid;
    private int is_st;
    /**
     * Null until setReason runs; in the same way the int fields read 0 when never set, not the -1
     * the sample shows for yid.
     */
    private String reason;

    public int getStudent_id() {
        return student_id;
    }

    public void setStudent_id(int student_id) {
        this.student_id = student_id;
    }

    public int getYid() {
        return yid;
    }

    public void setYid(int yid) {
        this.yid = yid;
    }

    public int getIs_st() {
        return is_st;
    }

    public void setIs_st(int is_st) {
        this.is_st = is_st;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
