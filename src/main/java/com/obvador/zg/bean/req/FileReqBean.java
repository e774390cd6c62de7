/*
 * Request body extending HeaderReqBean with an int student_id and three String fields, yid, is_st
 * and type, each written and read through plain accessors.
 */
package com.obvador.zg.bean.req;

import com.obvador.zg.bean.HeaderReqBean;

public class FileReqBean extends HeaderReqBean {


    private int student_id;
    /**
     * Unlike the int yid and is_st in the other request beans, these two are Strings, so a caller
     * passes text such as "1".
     */
    private String yid;
    private String is_st;
    private String type;

    public int getStudent_id() {
        return student_id;
    }

    public void setStudent_id(int student_id) {
        this.student_id = student_id;
    }

    public String getYid() {
        return yid;
    }

    public void setYid(String yid) {
        this.yid = yid;
    }

    public String getIs_st() {
        return is_st;
    }

    public void setIs_st(String is_st) {
        this.is_st = is_st;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
