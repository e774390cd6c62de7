/*
 * Request body extending HeaderReqBean with three ints, student_id, yid and is_st: the same keys
 * as CancelClassBean, without a reason.
 */
package com.obvador.zg.bean.req;

import com.obvador.zg.bean.HeaderReqBean;

public class CancelInfoReqBean extends HeaderReqBean {

    /**
     * student_id : int
     * yid : int
     * is_st : int
     */

    private int student_id;
    /**
     * Reads 0 if setYid is never called, and the class has no way to mark a field as left out.
     */
    private int yid;
    private int is_st;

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
}
