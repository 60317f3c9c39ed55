/*
 * Holds a driver's updated profile: the record id, name, two SMS numbers, certificate type, number
 * and validity, driving number and licence, and a list of attachment ids. Each field is a private
 * value behind a plain getter and setter, so the class adds no rules of its own and any check is
 * left to the caller. Fields that are never set stay null.
 */
package com.sz.taizhou.sj.bean;

import java.util.ArrayList;

/**
 * Request body of uc/base/driver/updateAppDriverInfo.
 */
public class UpdateAppDriverInfoBean {
    private String id;
    private String name;
    /**
     * smsNo and abroadSmsNo are separate fields; setting one leaves the other unchanged.
     */
    private String smsNo;
    private String abroadSmsNo;
    private String certificateType;
    private String certificateNo;
    /**
     * certificateValidity is text, so whatever date format the caller uses is kept as is.
     */
    private String certificateValidity;
    private String drivingNo;
    private String drivingLicence;
    /**
     * This list is named attachmentIds here but attachmentIdList in the fee and tracked beans; the
     * setter keeps the caller's list reference.
     */
    private ArrayList<String> attachmentIds;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSmsNo() {
        return smsNo;
    }

    public void setSmsNo(String smsNo) {
        this.smsNo = smsNo;
    }

    public String getAbroadSmsNo() {
        return abroadSmsNo;
    }

    public void setAbroadSmsNo(String abroadSmsNo) {
        this.abroadSmsNo = abroadSmsNo;
    }

    public String getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public String getCertificateValidity() {
        return certificateValidity;
    }

    public void setCertificateValidity(String certificateValidity) {
        this.certificateValidity = certificateValidity;
    }

    public String getDrivingNo() {
        return drivingNo;
    }

    public void setDrivingNo(String drivingNo) {
        this.drivingNo = drivingNo;
    }

    public String getDrivingLicence() {
        return drivingLicence;
    }

    public void setDrivingLicence(String drivingLicence) {
        this.drivingLicence = drivingLicence;
    }

    public ArrayList<String> getAttachmentIds() {
        return attachmentIds;
    }

    public void setAttachmentIds(ArrayList<String> attachmentIds) {
        this.attachmentIds = attachmentIds;
    }
}
