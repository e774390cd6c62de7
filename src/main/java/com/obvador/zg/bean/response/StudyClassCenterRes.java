/*
 * Outer wrapper: data holds a StudyClassCenterData, which in turn holds the records.
 */
package com.obvador.zg.bean.response;

public class StudyClassCenterRes {
    private StudyClassCenterData data;

    public StudyClassCenterData getData() {
        return data;
    }

    public void setData(StudyClassCenterData data) {
        this.data = data;
    }
}
