/*
 * Wraps one WeekTimeLineData under data; it is null until setData is called.
 */
package com.obvador.zg.bean.response;

public class WeekTimeLineRes {
    private WeekTimeLineData data;

    public WeekTimeLineData getData() {
        return data;
    }

    public void setData(WeekTimeLineData data) {
        this.data = data;
    }

}
