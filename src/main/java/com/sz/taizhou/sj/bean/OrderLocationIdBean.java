/*
 * Carries one orderId for the location lookup; here the field is named orderId, where
 * CurrencyByOrderIdBean uses id.
 */
package com.sz.taizhou.sj.bean;

/**
 * Request body of transport/location/getOrderLocation.
 */
public class OrderLocationIdBean {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
