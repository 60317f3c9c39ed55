/*
 * Carries the single id used to look up an order's currencies; it is null until setId is called.
 */
package com.sz.taizhou.sj.bean;

/**
 * Request body of transport/order/currency/getCurrencyByOrderId.
 */
public class CurrencyByOrderIdBean {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
