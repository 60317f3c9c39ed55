/*
 * Carries a bid made of the id it targets, the currency and the offered price.
 */
package com.sz.taizhou.sj.bean;

/**
 * Request body of dispatch/allot/allotOrderTruck/saveDriverBid.
 */
public class SaveDriverBidUploadBean {
    private String id;
    private String currency;
    /**
     * The price is a String, so a value such as 1200.50 keeps its exact decimal text instead of
     * passing through a double.
     */
    private String offerPrice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public void setOfferPrice(String offerPrice) {
        this.offerPrice = offerPrice;
    }
}
