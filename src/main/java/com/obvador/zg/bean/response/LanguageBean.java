/*
 * Pairs an int id with a display name. The request beans that carry a language take language_id as
 * a String instead.
 */
package com.obvador.zg.bean.response;

/**
 * A language the student can choose.
 */
public class LanguageBean {

    private int id;
    private String language;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
