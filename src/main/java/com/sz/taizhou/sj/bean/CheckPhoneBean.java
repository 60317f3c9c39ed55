/*
 * Pairs a phone number with an int userType for the two registration checks.
 */
package com.sz.taizhou.sj.bean;

/**
 * Request body of uc/account/checkRegister and checkNotRegister.
 */
public class CheckPhoneBean {
    private String phone;
    /**
     * This is a primitive int, so a userType that is never set is 0.
     */
    private int userType;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
