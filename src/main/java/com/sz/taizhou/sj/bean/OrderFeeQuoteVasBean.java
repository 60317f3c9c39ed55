/*
 * Holds one fee quote entry: fee code and name, business type, currency, unit code and name,
 * pricing mode code and name, truck type and three prices. Every field is a string, so the prices
 * in the sample below are text, and an empty value, such as unitPrice there, stays an empty string
 * rather than becoming zero. Each code travels with its display name in a separate field, and
 * nothing keeps a code and its name in step.
 */
package com.sz.taizhou.sj.bean;

public class OrderFeeQuoteVasBean {
    /**
     * highestPrice : 300
     * bizType : 0
     * feeCode : 313
     * feeName : 报关费（MF）
     * currency : US
     * feeUnitCode : 1217
     * feeUnitName : 票
     * pricingModeCode : 7
     * pricingModeName : 对客价
     * truckType :
     * lowestPrice : 50
     * unitPrice :
     */

    private String highestPrice;
    private String bizType;
    private String feeCode;
    private String feeName;
    private String currency;
    private String feeUnitCode;
    private String feeUnitName;
    private String pricingModeCode;
    private String pricingModeName;
    private String truckType;
    /**
     * The lowest and highest prices are independent, and no method checks that lowest is at most
     * highest; comparing them as strings gives lexical order, so "50" sorts after "300".
     */
    private String lowestPrice;
    /**
     * Unit price is separate from the range above and is not checked against it.
     */
    private String unitPrice;

    public String getHighestPrice() {
        return highestPrice;
    }

    public void setHighestPrice(String highestPrice) {
        this.highestPrice = highestPrice;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getFeeCode() {
        return feeCode;
    }

    public void setFeeCode(String feeCode) {
        this.feeCode = feeCode;
    }

    public String getFeeName() {
        return feeName;
    }

    public void setFeeName(String feeName) {
        this.feeName = feeName;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getFeeUnitCode() {
        return feeUnitCode;
    }

    public void setFeeUnitCode(String feeUnitCode) {
        this.feeUnitCode = feeUnitCode;
    }

    public String getFeeUnitName() {
        return feeUnitName;
    }

    public void setFeeUnitName(String feeUnitName) {
        this.feeUnitName = feeUnitName;
    }

    public String getPricingModeCode() {
        return pricingModeCode;
    }

    public void setPricingModeCode(String pricingModeCode) {
        this.pricingModeCode = pricingModeCode;
    }

    public String getPricingModeName() {
        return pricingModeName;
    }

    public void setPricingModeName(String pricingModeName) {
        this.pricingModeName = pricingModeName;
    }

    public String getTruckType() {
        return truckType;
    }

    public void setTruckType(String truckType) {
        this.truckType = truckType;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getLowestPrice() {
        return lowestPrice;
    }

    public void setLowestPrice(String lowestPrice) {
        this.lowestPrice = lowestPrice;
    }
}
