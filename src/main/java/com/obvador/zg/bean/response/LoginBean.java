package com.obvador.zg.bean.response;

/**
 * Reply of a successful sign-in: the user id.
 */
public class LoginBean {

    private int uid;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
