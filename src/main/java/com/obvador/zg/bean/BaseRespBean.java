package com.obvador.zg.bean;

/**
 * Wrapper of every server reply: {code, msg, data}. Only code 2000 counts as success
 * (see ResultHandle); data is null when the server sends none.
 */
public class BaseRespBean<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
