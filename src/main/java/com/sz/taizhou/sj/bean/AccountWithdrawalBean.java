/*
 * Carries a withdrawal request made of the amount and the pay password, both as text behind
 * getters and setters.
 */
package com.sz.taizhou.sj.bean;

/**
 * Request body of charge/account/supplierAccount/withdrawal.
 */
public class AccountWithdrawalBean {
    /**
     * The amount is a String, so the caller's text is stored unparsed and unchecked.
     */
    private String amount;
    private String payPassword;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }
}
