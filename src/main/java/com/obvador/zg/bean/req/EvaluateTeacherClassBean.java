/*
 * Request body extending HeaderReqBean that carries four ints, student_id, yid, is_st and star,
 * set and read through plain accessors.
 */
package com.obvador.zg.bean.req;

import com.obvador.zg.bean.HeaderReqBean;

public class EvaluateTeacherClassBean extends HeaderReqBean {

    /**
     * student_id : 1
     * yid : -1
     * is_st : -1
     * star : -1
     */

    private int student_id;
    private int yid;
    private int is_st;
    /**
     * Star has no bounds check, so any int is stored, and an unset field reads 0 rather than the
     * -1 shown in the sample.
     */
    private int star;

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

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }
}
