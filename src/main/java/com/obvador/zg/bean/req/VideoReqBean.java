package com.obvador.zg.bean.req;

import com.obvador.zg.bean.HeaderReqBean;

/**
 * Lesson video request; name carries the student id (see WatchPresenter.reqVideo).
 */
public class VideoReqBean extends HeaderReqBean {

    private int name;

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }
}
