/*
 * Holds the fields for binding a bank card: the record id, bank name and bank id, card number,
 * payPassword and yzm. All six fields are Strings with plain getters and setters, and any field
 * left unset stays null.
 */
package com.sz.taizhou.sj.bean;

/**
 * Request body of bindBankCard and bindBankCardByYzm.
 */
public class BindBankCardBean {
    private String id;
    private String bankName;
    /**
     * The card number is text, so leading zeros and long digit runs are kept exactly as entered.
     */
    private String bankCard;
    private String bankId;
    private String payPassword;
    private String yzm;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public String getYzm() {
        return yzm;
    }

    public void setYzm(String yzm) {
        this.yzm = yzm;
    }
}
