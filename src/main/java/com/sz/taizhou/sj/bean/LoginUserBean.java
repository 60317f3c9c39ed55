/*
 * Holds login input: a login code, a password, a phone token and a phone type as strings, plus two
 * int codes for user type and origin. The password is kept as a plain String field and returned
 * unchanged by its getter. Both int codes default to 0 when never set, so 0 cannot be told apart
 * from an unset value.
 */
package com.sz.taizhou.sj.bean;

public class LoginUserBean {
    private String loginCode;
    private String password;
    private String phoneToken;
    private String phoneType;
    private int userType;
    private int userOrigin;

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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getUserOrigin() {
        return userOrigin;
    }

    public void setUserOrigin(int userOrigin) {
        this.userOrigin = userOrigin;
    }

    public String getLoginCode() {
        return loginCode;
    }

    public void setLoginCode(String loginCode) {
        this.loginCode = loginCode;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
