/*
 * Pairs one business id with a list of business type strings. The list is null until set and is
 * stored and returned by reference.
 */
package com.sz.taizhou.sj.bean;

import java.util.ArrayList;

public class ListMultipleTypeBean {
    private String bizId;
    private ArrayList<String>bizTypes;

    public ArrayList<String> getBizTypes() {
        return bizTypes;
    }

    public void setBizTypes(ArrayList<String> bizTypes) {
        this.bizTypes = bizTypes;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }
}
