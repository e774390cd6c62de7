package com.obvador.zg.bean.response;

/**
 * A time zone the student can choose, with its English and Chinese names.
 */
public class TimeZoneBean {

    private int id;
    private String english;
    private String chinese;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public String getChinese() {
        return chinese;
    }

    public void setChinese(String chinese) {
        this.chinese = chinese;
    }
}
