/*
 * Holds one order-receipt record: an id, a list of attachment ids, a receiving truck type, driver
 * and truck ids, two SMS phone numbers and two SMS send markers. Every member but the list is a
 * string, and the getters and setters store and return values as given, with no checks.
 */
package com.sz.taizhou.sj.bean;

import java.util.ArrayList;

public class AppOrderReceivBean {
    private String id;
    /**
     * Null until set; getAttachmentIds returns this same list reference, so edits through it reach
     * the bean.
     */
    private ArrayList<String> attachmentIds;
    private String receiveTruckType;
    private String inLandDriverId;
    /**
     * Both send markers are strings, not booleans, so the bean accepts any text and imposes no
     * allowed set of values.
     */
    private String hkSmsSend;
    /**
     * The two phone numbers are separate fields with no format check, and nothing links each one
     * to its send marker.
     */
    private String hkDriverSmsPhone;
    private String inLandDriverSmsPhone;
    private String smsSend;
    private String sixOrderNo;
    private String hkDriverId;
    private String truckId;

    public String getTruckId() {
        return truckId;
    }

    public void setTruckId(String truckId) {
        this.truckId = truckId;
    }

    public String getHkDriverId() {
        return hkDriverId;
    }

    public void setHkDriverId(String hkDriverId) {
        this.hkDriverId = hkDriverId;
    }

    public String getSmsSend() {
        return smsSend;
    }

    public void setSmsSend(String smsSend) {
        this.smsSend = smsSend;
    }

    public String getSixOrderNo() {
        return sixOrderNo;
    }

    public void setSixOrderNo(String sixOrderNo) {
        this.sixOrderNo = sixOrderNo;
    }

    public String getInLandDriverSmsPhone() {
        return inLandDriverSmsPhone;
    }

    public void setInLandDriverSmsPhone(String inLandDriverSmsPhone) {
        this.inLandDriverSmsPhone = inLandDriverSmsPhone;
    }

    public String getHkDriverSmsPhone() {
        return hkDriverSmsPhone;
    }

    public void setHkDriverSmsPhone(String hkDriverSmsPhone) {
        this.hkDriverSmsPhone = hkDriverSmsPhone;
    }

    public String getHkSmsSend() {
        return hkSmsSend;
    }

    public void setHkSmsSend(String hkSmsSend) {
        this.hkSmsSend = hkSmsSend;
    }

    public String getInLandDriverId() {
        return inLandDriverId;
    }

    public void setInLandDriverId(String inLandDriverId) {
        this.inLandDriverId = inLandDriverId;
    }

    public String getReceiveTruckType() {
        return receiveTruckType;
    }

    public void setReceiveTruckType(String receiveTruckType) {
        this.receiveTruckType = receiveTruckType;
    }

    public ArrayList<String> getAttachmentIds() {
        return attachmentIds;
    }

    public void setAttachmentIds(ArrayList<String> attachmentIds) {
        this.attachmentIds = attachmentIds;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
