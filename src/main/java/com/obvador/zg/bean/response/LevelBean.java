/*
 * Holds one level record with a getter and setter per field and no logic; ints read 0 and Strings
 * read null until set.
 */
package com.obvador.zg.bean.response;

public class LevelBean {
    private int id;
    //级别名称
    private String kc_name;
    //级别描述
    private String kc_remark;
    //学习时间长度
    private int time_length;
    //状态：1：启用，0：禁用
    private int status;
    //课程类型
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

    /**
     * time_length is a bare int with no unit fixed in this class.
     */
    public void setTime_length(int time_length) {
        this.time_length = time_length;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The setter does not restrict status to 1 or 0; any int is stored as given.
     */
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
