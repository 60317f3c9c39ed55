/*
 * Lists the mobile numbers to message together with the message type.
 */
package com.sz.taizhou.sj.bean;

import java.util.ArrayList;

/**
 * Request body of open/sms/send/sendSMS.
 */
public class SendSMSBean {
    /**
     * As a list, one request can name several numbers; the setter keeps the caller's list.
     */
    private ArrayList<String> mobileNos;
    /**
     * smsTypeEnum is a String, not a Java enum, so no value is checked here.
     */
    private String smsTypeEnum;

    public ArrayList<String> getMobileNos() {
        return mobileNos;
    }

    public void setMobileNos(ArrayList<String> mobileNos) {
        this.mobileNos = mobileNos;
    }

    public String getSmsTypeEnum() {
        return smsTypeEnum;
    }

    public void setSmsTypeEnum(String smsTypeEnum) {
        this.smsTypeEnum = smsTypeEnum;
    }
}
