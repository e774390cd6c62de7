/*
 * Pairs an szm string with a list of PhoneAreaCodeBean entries; the setter stores the given list
 * itself, so later changes to it show through.
 */
package com.obvador.zg.bean.response;

import java.util.ArrayList;

public class PhoneAreawarpBean {
                private String szm;
                private ArrayList<PhoneAreaCodeBean> data;

    public String getSzm() {
        return szm;
    }

    public void setSzm(String szm) {
        this.szm = szm;
    }

    public ArrayList<PhoneAreaCodeBean> getData() {
        return data;
    }

    public void setData(ArrayList<PhoneAreaCodeBean> data) {
        this.data = data;
    }
}
