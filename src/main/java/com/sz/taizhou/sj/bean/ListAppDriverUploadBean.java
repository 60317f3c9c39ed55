/*
 * Holds two String fields, str and intId, each behind a plain getter and setter.
 */
package com.sz.taizhou.sj.bean;

/**
 * Request body of uc/base/driver/listAppDriver.
 */
public class ListAppDriverUploadBean {
    private String str;
    /**
     * intId is a String despite its name, and no number check happens here.
     */
    private String intId;

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public String getIntId() {
        return intId;
    }

    public void setIntId(String intId) {
        this.intId = intId;
    }
}
