/*
 * Holds the registration fields: password, phone and yzm as text, and userOrigin, userType and
 * supplierType as ints.
 */
package com.sz.taizhou.sj.bean;

/**
 * Request body of uc/account/register.
 */
public class RegisterUserBean {
    private String password;
    private String phone;
    private String yzm;
    /**
     * All three ints are primitives, so any that is not set stays 0; a caller that means a nonzero
     * code has to set it explicitly.
     */
    private int userOrigin;
    private int userType;
    private int supplierType;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getYzm() {
        return yzm;
    }

    public void setYzm(String yzm) {
        this.yzm = yzm;
    }

    public int getUserOrigin() {
        return userOrigin;
    }

    public void setUserOrigin(int userOrigin) {
        this.userOrigin = userOrigin;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getSupplierType() {
        return supplierType;
    }

    public void setSupplierType(int supplierType) {
        this.supplierType = supplierType;
    }
}
