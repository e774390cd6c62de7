package com.obvador.zg.bean;

/**
 * The signature fields every request body carries: time, random and token (the md5 the
 * presenters compute from the salt, time and random).
 */
public class HeaderReqBean {

    private String time;
    private String random;
    private String token;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRandom() {
        return random;
    }

    public void setRandom(String random) {
        this.random = random;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
