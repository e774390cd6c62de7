package com.obvador.zg.bean.response;

/**
 * One phone area code (code, e.g. 86) and the name of its country or region.
 */
public class PhoneAreaCodeBean {

    private String name;
    private int code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
