/*
 * Wraps a list of PhoneAreawarpBean groups; data stays null until setData is called.
 */
package com.obvador.zg.bean.response;

import java.util.ArrayList;

public class PhoneListBean {
    private ArrayList<PhoneAreawarpBean> data;

    public ArrayList<PhoneAreawarpBean> getData() {
        return data;
    }

    public void setData(ArrayList<PhoneAreawarpBean> data) {
        this.data = data;
    }
}
