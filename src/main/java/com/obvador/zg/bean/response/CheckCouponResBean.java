/*
 * Carries three String values whose samples look like a date, a decimal and a whole number.
 * Nothing is parsed here, so callers must convert them and handle null before doing arithmetic or
 * comparisons.
 */
package com.obvador.zg.bean.response;

public class CheckCouponResBean {
    /**
     * endnum : 2018-09-01
     * nun : 1.00
     * yh : 100
     */

    private String endnum;
    private String nun;
    private String yh;

    public String getEndnum() {
        return endnum;
    }

    public void setEndnum(String endnum) {
        this.endnum = endnum;
    }

    public String getNun() {
        return nun;
    }

    public void setNun(String nun) {
        this.nun = nun;
    }

    public String getYh() {
        return yh;
    }

    public void setYh(String yh) {
        this.yh = yh;
    }
}
