/*
 * Carries a driver's name and phone for the check and add calls; both are plain Strings that stay
 * null until set.
 */
package com.sz.taizhou.sj.bean;

/**
 * Request body of uc/base/driver/addAppDriverCheck and addAppDriver.
 */
public class AddAppDriverCheckUploadBean {
    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
