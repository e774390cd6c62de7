/*
 * Request body extending HeaderReqBean that carries one String kid, which stays null until setKid
 * runs.
 */
package com.obvador.zg.bean.req;

import com.obvador.zg.bean.HeaderReqBean;

public class PackageReqBean extends HeaderReqBean {


    /**
     * kid : 1
     */

    private String kid;

    public String getKid() {
        return kid;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }
}
