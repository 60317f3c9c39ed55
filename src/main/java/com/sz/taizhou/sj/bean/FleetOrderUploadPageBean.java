/*
 * Holds one page request as size and current, both kept as Strings like UploadBean, whereas
 * OrderListBean uses ints for the same pair.
 */
package com.sz.taizhou.sj.bean;

/**
 * Request body of dispatch/allot/allotFleetOrder/fleetOrderPage.
 */
public class FleetOrderUploadPageBean {
    private String size;
    private String current;

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }
}
