/*
 * Adds the student id and level number to the inherited signature fields; both are ints, so a
 * field never set reads as 0 rather than null.
 */
package com.obvador.zg.bean.req;

import com.obvador.zg.bean.HeaderReqBean;

/**
 * The student's lessons at one level (study center).
 */
public class StudyCenterReq extends HeaderReqBean {

    private int student_id;
    private int level;

    public int getStudent_id() {
        return student_id;
    }

    public void setStudent_id(int student_id) {
        this.student_id = student_id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
