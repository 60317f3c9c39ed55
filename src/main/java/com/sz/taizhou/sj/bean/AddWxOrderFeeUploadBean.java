/*
 * Holds one order fee as sent to the add and update calls. It carries the fee's id and order, the
 * cost code and name, currency and amount, unit and price fields, a list of attachment ids, and
 * its type and status. Every field is a private value behind a getter and setter pair, with no
 * checks or derived values, so each keeps exactly what the caller last set. Prices, amount and
 * number are all text rather than numbers.
 */
package com.sz.taizhou.sj.bean;

import java.util.ArrayList;

/**
 * Request body of transport/order/fee/addWxOrderFee and updateWxOrderFee.
 */
public class AddWxOrderFeeUploadBean {
    /**
     * Nothing in this class ties id to add or update; the caller decides whether to set it.
     */
    private String id;
    private String costCode;
    private String costName;
    /**
     * Currency and amount are separate Strings; nothing here checks that they agree or that the
     * amount parses as a number.
     */
    private String originalCurrency;
    private String originalAmount;
    private String orderId;
    /**
     * The setter stores the caller's list itself and the getter returns that same list, so later
     * changes to it show in this bean.
     */
    private ArrayList<String> attachmentIdList;
    /**
     * Code and name pairs (cost, fee unit, fee status) sit side by side; setting one never updates
     * the other.
     */
    private String feeUnitCode;
    private String feeUnitName;
    private String unitPrice;
    /**
     * No order between highestPrice and lowestPrice is enforced, and unitPrice is not checked
     * against either.
     */
    private String highestPrice;
    private String lowestPrice;
    private String number;
    private String auditExplain;
    private String feeType;
    private String feeStatus;
    private String feeStatusName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCostCode() {
        return costCode;
    }

    public void setCostCode(String costCode) {
        this.costCode = costCode;
    }

    public String getCostName() {
        return costName;
    }

    public void setCostName(String costName) {
        this.costName = costName;
    }

    public String getOriginalCurrency() {
        return originalCurrency;
    }

    public void setOriginalCurrency(String originalCurrency) {
        this.originalCurrency = originalCurrency;
    }

    public String getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(String originalAmount) {
        this.originalAmount = originalAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public ArrayList<String> getAttachmentIdList() {
        return attachmentIdList;
    }

    public void setAttachmentIdList(ArrayList<String> attachmentIdList) {
        this.attachmentIdList = attachmentIdList;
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

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getHighestPrice() {
        return highestPrice;
    }

    public void setHighestPrice(String highestPrice) {
        this.highestPrice = highestPrice;
    }

    public String getLowestPrice() {
        return lowestPrice;
    }

    public void setLowestPrice(String lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getAuditExplain() {
        return auditExplain;
    }

    public void setAuditExplain(String auditExplain) {
        this.auditExplain = auditExplain;
    }

    public String getFeeType() {
        return feeType;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public String getFeeStatus() {
        return feeStatus;
    }

    public void setFeeStatus(String feeStatus) {
        this.feeStatus = feeStatus;
    }

    public String getFeeStatusName() {
        return feeStatusName;
    }

    public void setFeeStatusName(String feeStatusName) {
        this.feeStatusName = feeStatusName;
    }
}
