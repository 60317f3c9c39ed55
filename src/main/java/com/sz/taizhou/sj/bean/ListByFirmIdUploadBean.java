/*
 * Holds a firm member request: user and firm ids, name, phone and a list of role ids. One class
 * serves listing, adding, updating and deleting, so any field a call leaves unset stays null.
 */
package com.sz.taizhou.sj.bean;

import java.util.ArrayList;

/**
 * Request body of listByFirmId and the member add/update/delete calls.
 */
public class ListByFirmIdUploadBean {
    private String userId;
    private String firmId;
    private String name;
    private String phone;
    /**
     * The setter stores the caller's list reference and the getter returns that same list, so
     * changes made through either side are shared.
     */
    private ArrayList<String> roleIds;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFirmId() {
        return firmId;
    }

    public void setFirmId(String firmId) {
        this.firmId = firmId;
    }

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

    public ArrayList<String> getRoleIds() {
        return roleIds;
    }

    public void setRoleIds(ArrayList<String> roleIds) {
        this.roleIds = roleIds;
    }
}
