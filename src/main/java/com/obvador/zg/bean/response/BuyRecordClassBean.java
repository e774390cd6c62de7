package com.obvador.zg.bean.response;

/**
 * One purchase record: package name, paid state (shown as text), lessons bought (jie) and
 * given (zeng), amount paid or owed, trade time and lesson length in minutes.
 */
public class BuyRecordClassBean {

    private String name;
    private String status;
    private int jie;
    private int zeng;
    private String price;
    private String dates;
    private int times;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getJie() {
        return jie;
    }

    public void setJie(int jie) {
        this.jie = jie;
    }

    public int getZeng() {
        return zeng;
    }

    public void setZeng(int zeng) {
        this.zeng = zeng;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDates() {
        return dates;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}
