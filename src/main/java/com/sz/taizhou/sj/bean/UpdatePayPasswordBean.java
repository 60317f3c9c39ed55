/*
 * Holds a pay password change: the account id, the current payPassword, the newPayPassword and
 * yzm.
 */
package com.sz.taizhou.sj.bean;

/**
 * Request body of updatePayPassword and updatePayPasswordByYzm.
 */
public class UpdatePayPasswordBean {
    private String id;
    private String payPassword;
    /**
     * The old and new passwords sit in separate fields, and nothing here compares them.
     */
    private String newPayPassword;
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

    public String getNewPayPassword() {
        return newPayPassword;
    }

    public void setNewPayPassword(String newPayPassword) {
        this.newPayPassword = newPayPassword;
    }

    public String getYzm() {
        return yzm;
    }

    public void setYzm(String yzm) {
        this.yzm = yzm;
    }
}
