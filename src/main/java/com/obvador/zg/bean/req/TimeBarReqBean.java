/*
 * Request body extending HeaderReqBean with an int student_id and an int week_num, the week
 * number; both stay 0 until their setters run.
 */
package com.obvador.zg.bean.req;

import com.obvador.zg.bean.HeaderReqBean;

public class TimeBarReqBean extends HeaderReqBean {


    /**
     * student_id : 1
     * week_num : 第几周
     */

    private int student_id;
    private int week_num;

    public int getStudent_id() {
        return student_id;
    }

    public void setStudent_id(int student_id) {
        this.student_id = student_id;
    }

    public int getWeek_num() {
        return week_num;
    }

    public void setWeek_num(int week_num) {
        this.week_num = week_num;
    }
}
