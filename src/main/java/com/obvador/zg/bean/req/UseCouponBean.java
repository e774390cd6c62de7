/*
 * Adds the user, the order and the coupon code to the inherited signature fields.
 */
package com.obvador.zg.bean.req;

import com.obvador.zg.bean.HeaderReqBean;

/**
 * Applies a coupon code to an order.
 */
public class UseCouponBean extends HeaderReqBean {

    /**
     * An int here, as in SubmitAlipayBean, but a String in WXPayInfoBean and UserInfoReq.
     */
    private int uid;
    private String oid;
    private String code;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
