/*
 * Holds the fields of an account registration request on top of the time, random and token fields
 * inherited from HeaderReqBean. Each field is a String with a plain getter and setter and no
 * checks, so null or empty values are stored unchanged, and a field never set stays null.
 */
package com.obvador.zg.bean.req;

import com.obvador.zg.bean.HeaderReqBean;

/**
 * Account registration: email, nickname, the type-1 code sent to the email and the password.
 */
public class RegisterInfo extends HeaderReqBean {

    private String email;
    private String nickname;
    private String code;
    private String password;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
