/*
 * Holds two int counts, complent and usable, shaped like the sample above; both default to 0 and
 * are read and written without checks.
 */
package com.obvador.zg.bean.response;

public class ClassStateBean {
    /**
     * complent : 0
     * usable : 25
     */

    private int complent;
    private int usable;

    public int getComplent() {
        return complent;
    }

    public void setComplent(int complent) {
        this.complent = complent;
    }

    public int getUsable() {
        return usable;
    }

    public void setUsable(int usable) {
        this.usable = usable;
    }
}
