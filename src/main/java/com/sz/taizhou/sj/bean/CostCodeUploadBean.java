/*
 * Holds four independent boolean flags with plain getters and setters. All four are primitive, so
 * each reads false until it is set to true and none has a separate unset state. No method links
 * one flag to another.
 */
package com.sz.taizhou.sj.bean;

public class CostCodeUploadBean {
    private boolean receiptFlag;
    private boolean paymentFlag;
    private boolean enableFlag;
    private boolean driverEnterFlag;

    public boolean isReceiptFlag() {
        return receiptFlag;
    }

    public void setReceiptFlag(boolean receiptFlag) {
        this.receiptFlag = receiptFlag;
    }

    public boolean isEnableFlag() {
        return enableFlag;
    }

    public void setEnableFlag(boolean enableFlag) {
        this.enableFlag = enableFlag;
    }

    public boolean isPaymentFlag() {
        return paymentFlag;
    }

    public void setPaymentFlag(boolean paymentFlag) {
        this.paymentFlag = paymentFlag;
    }

    public boolean isDriverEnterFlag() {
        return driverEnterFlag;
    }

    public void setDriverEnterFlag(boolean driverEnterFlag) {
        this.driverEnterFlag = driverEnterFlag;
    }
}
