package com.obvador.zg.bean.response;

/**
 * Reply of a successful registration: the new user id.
 */
public class RegBeanRes {

    private int uid;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
