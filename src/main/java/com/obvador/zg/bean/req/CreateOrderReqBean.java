package com.obvador.zg.bean.req;

/**
 * Reply of /pay/createOrder (despite its package): the id of the order made. The order
 * request itself is response.CreateOrderBean.
 */
public class CreateOrderReqBean {

    private String oid;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }
}
