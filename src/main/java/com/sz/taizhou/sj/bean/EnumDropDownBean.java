package com.sz.taizhou.sj.bean;

/**
 * One entry of the basicdata/base/dropDown/getDropDownMap request array.
 */
public class EnumDropDownBean {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
