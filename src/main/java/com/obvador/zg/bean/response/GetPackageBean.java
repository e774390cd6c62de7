/*
 * Holds one package record as private fields with a getter and setter each; nothing is computed or
 * checked, so every value reads back exactly as the last setter left it. Int fields read 0 and
 * String fields read null until set.
 */
package com.obvador.zg.bean.response;

public class GetPackageBean {
    /**
     * check has no rule in this class; any int is kept, and it reads 0 when never set.
     */
    private int check;
    private int id;
    //套餐标识
    private int category;
    //教材
    private String textbook;
    //标题
    private String title;
    //节数
    private int jie;
    //赠送的优惠课时数
    private int zeng;
    //标识为哪门课
    private int kc_id;
    //美元单位价格
    private String dollar;
    //人民币单位价格
    private String price;
    //是否在首页展示课程选择,1：展示 0：不展示
    private int show;
    //是否可以选课，1可选，0不可选
    private int open;

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getTextbook() {
        return textbook;
    }

    public void setTextbook(String textbook) {
        this.textbook = textbook;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public int getKc_id() {
        return kc_id;
    }

    public void setKc_id(int kc_id) {
        this.kc_id = kc_id;
    }

    public String getDollar() {
        return dollar;
    }

    /**
     * dollar is stored as text, so code that compares or adds prices must parse it and handle null
     * or non-numeric values itself; the same holds for price.
     */
    public void setDollar(String dollar) {
        this.dollar = dollar;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getShow() {
        return show;
    }

    /**
     * The setter does not check its range: values other than 1 and 0 are stored as given, and the
     * same holds for setOpen, so readers decide how to treat them.
     */
    public void setShow(int show) {
        this.show = show;
    }

    public int getOpen() {
        return open;
    }

    public void setOpen(int open) {
        this.open = open;
    }
}
