/*
 * Holds the two lists for a week view: header of TimeWeekBean entries and timeLine of TimeLineBean
 * entries. Both are null until set, and nothing ties their sizes together.
 */
package com.obvador.zg.bean.response;

import java.util.ArrayList;

public class WeekTimeLineData {
    private ArrayList<TimeWeekBean> header;
    private ArrayList<TimeLineBean> timeLine;

    public ArrayList<TimeWeekBean> getHeader() {
        return header;
    }

    public void setHeader(ArrayList<TimeWeekBean> header) {
        this.header = header;
    }

    public ArrayList<TimeLineBean> getTimeLine() {
        return timeLine;
    }

    public void setTimeLine(ArrayList<TimeLineBean> timeLine) {
        this.timeLine = timeLine;
    }

}
