/*
 * Holds the email and password of a sign-in request on top of the time, random and token fields it
 * inherits from HeaderReqBean.
 */
package com.obvador.zg.bean.req;

import com.obvador.zg.bean.HeaderReqBean;

/**
 * Sign-in by email and password.
 */
public class LoginEmailInfo extends HeaderReqBean {

    private String email;
    private String password;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
