/*
 * Holds three string filters: a business type, a supplier code and a truck type. Each may be an
 * empty string, as in the sample below, or null when never set, and the class stores whichever it
 * is given.
 */
package com.sz.taizhou.sj.bean;

public class ListOrderFeeQuoteVasBean {

    /**
     * bizType : 0
     * supplierCode :
     * truckType :
     */

    private String bizType;
    private String supplierCode;
    private String truckType;

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getTruckType() {
        return truckType;
    }

    public void setTruckType(String truckType) {
        this.truckType = truckType;
    }
}
