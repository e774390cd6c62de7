/*
 * Mutable holder for one item shaped like the sample above: an int id, name and remark text, and
 * the ints time_length, status and category, each set and read through plain accessors with no
 * checks.
 */
package com.obvador.zg.bean.response;

public class ClassScheduleBean {
    /**
     * id : 3
     * kc_name : 英语会话中的良好态度
     * kc_remark : 英语会话良好态度
     * time_length : 2
     * status : 0
     * category : 145
     */

    private int id;
    private String kc_name;
    private String kc_remark;
    /**
     * Stores whatever int is set, with no unit or bounds applied; the sample value is 2.
     */
    private int time_length;
    private int status;
    private int category;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKc_name() {
        return kc_name;
    }

    public void setKc_name(String kc_name) {
        this.kc_name = kc_name;
    }

    public String getKc_remark() {
        return kc_remark;
    }

    public void setKc_remark(String kc_remark) {
        this.kc_remark = kc_remark;
    }

    public int getTime_length() {
        return time_length;
    }

    public void setTime_length(int time_length) {
        this.time_length = time_length;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }
}
