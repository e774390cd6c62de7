/*
 * Holds a list of StudyClassCenter records; data is null until setData stores the caller's list.
 */
package com.obvador.zg.bean.response;

import java.util.ArrayList;

public class StudyClassCenterData {
    private ArrayList<StudyClassCenter> data;

    public ArrayList<StudyClassCenter> getData() {
        return data;
    }

    public void setData(ArrayList<StudyClassCenter> data) {
        this.data = data;
    }
}
