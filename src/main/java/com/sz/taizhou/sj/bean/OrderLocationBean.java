/*
 * Groups three positions, start, now and end, each of the nested LocationBean type from
 * OrderTrackedUploadBean; the three are set and read independently and each stays null until set.
 */
package com.sz.taizhou.sj.bean;

public class OrderLocationBean {


    private OrderTrackedUploadBean.LocationBean start;
    private OrderTrackedUploadBean.LocationBean now;
    private OrderTrackedUploadBean.LocationBean end;

    public OrderTrackedUploadBean.LocationBean getStart() {
        return start;
    }

    public void setStart(OrderTrackedUploadBean.LocationBean start) {
        this.start = start;
    }

    public OrderTrackedUploadBean.LocationBean getNow() {
        return now;
    }

    public void setNow(OrderTrackedUploadBean.LocationBean now) {
        this.now = now;
    }

    public OrderTrackedUploadBean.LocationBean getEnd() {
        return end;
    }

    public void setEnd(OrderTrackedUploadBean.LocationBean end) {
        this.end = end;
    }
}
