package com.obvador.zg.bean.req;

import com.obvador.zg.bean.HeaderReqBean;

/**
 * Feedback text sent to /user/feedback by the signed-in student (uid).
 */
public class AdviseSubmitBean extends HeaderReqBean {

    private String uid;
    private String content;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
