package com.obvador.zg.bean;

/**
 * One entry of the study center's level dialog (built in the app, not sent by the server).
 */
public class LevelBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
