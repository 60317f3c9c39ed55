/*
 * Holds a page request as current and size Strings for the order grabbing list; both stay null
 * until set.
 */
package com.sz.taizhou.sj.bean;

/**
 * Request body of dispatch/allot/allotOrderTruck/orderGrabbingPage.
 */
public class UploadBean {
    private String current;
    private String size;

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
