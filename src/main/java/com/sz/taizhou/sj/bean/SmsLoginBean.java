/*
 * Holds the SMS login fields: phone, yzm, user type and origin, plus a phone type and token.
 */
package com.sz.taizhou.sj.bean;

/**
 * Request body of uc/account/smsLogin.
 */
public class SmsLoginBean {
    private String phone;
    private String yzm;
    /**
     * userType and userOrigin are Strings here, while RegisterUserBean and AccountChangePwdBean
     * hold the same names as ints; an unset value here is null, not 0.
     */
    private String userType;
    private String userOrigin;
    private String phoneType;
    private String phoneToken;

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

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserOrigin() {
        return userOrigin;
    }

    public void setUserOrigin(String userOrigin) {
        this.userOrigin = userOrigin;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public String getPhoneToken() {
        return phoneToken;
    }

    public void setPhoneToken(String phoneToken) {
        this.phoneToken = phoneToken;
    }
}
