/*
 * Holds id, payPassword, smsType and yzm as Strings; a caller sets only what its call needs, and
 * the other fields stay null.
 */
package com.sz.taizhou.sj.bean;

/**
 * Request body of the supplier account checks and getBySupplierId.
 */
public class CheckYzmOrPayPasswordUploadBean {
    private String id;
    private String payPassword;
    /**
     * smsType is text, not an enum, so any value the caller sets is kept unchecked.
     */
    private String smsType;
    private String yzm;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public String getSmsType() {
        return smsType;
    }

    public void setSmsType(String smsType) {
        this.smsType = smsType;
    }

    public String getYzm() {
        return yzm;
    }

    public void setYzm(String yzm) {
        this.yzm = yzm;
    }
}
