/*
 * Carries a flat set of values as a holder: two parallel groups of driver fields, one prefixed
 * inland and one prefixed hk, plus truck, order and attachment references. Setters and getters
 * pass values through one to one, and the accessor order does not follow the field order.
 */
package com.sz.taizhou.sj.bean;

import java.util.ArrayList;

/**
 * Every field but the attachment id list is a String, and each starts as null. This class checks
 * no format and no combination of values.
 */
public class SupllierChangeDriverUploadBean {

    /**
     * Kept apart from truckId and sixOrderNo; no method links or checks these identifiers against
     * each other.
     */
    private String id;
    /**
     * The inland and hk groups mirror each other field for field, licence number, driver, mobile,
     * mobile type and user code, yet nothing copies values between the groups or requires both to
     * be filled.
     */
    private String inlandLicenseNumber;
    private String hkLicenseNumber;
    private String inlandDriver;
    private String inlandMobile;
    /**
     * A type held as free text beside the number; no method validates the number against it.
     */
    private String inlandMobileType;
    private String driverUserCode;
    private String hkDriverUserCode;
    private String hkDriver;
    private String hkMobile;
    private String hkMobileType;
    private String truckId;
    private String receiveTruckType;
    private String sixOrderNo;
    /**
     * The only list field; it is null, not empty, until set.
     */
    private ArrayList<String> attachmentIds;


    public String getTruckId() {
        return truckId;
    }

    public void setTruckId(String truckId) {
        this.truckId = truckId;
    }

    public String getHkMobile() {
        return hkMobile;
    }

    public void setHkMobile(String hkMobile) {
        this.hkMobile = hkMobile;
    }

    public String getHkLicenseNumber() {
        return hkLicenseNumber;
    }

    public void setHkLicenseNumber(String hkLicenseNumber) {
        this.hkLicenseNumber = hkLicenseNumber;
    }

    public String getInlandLicenseNumber() {
        return inlandLicenseNumber;
    }

    public void setInlandLicenseNumber(String inlandLicenseNumber) {
        this.inlandLicenseNumber = inlandLicenseNumber;
    }

    public String getInlandDriver() {
        return inlandDriver;
    }

    public void setInlandDriver(String inlandDriver) {
        this.inlandDriver = inlandDriver;
    }

    public String getDriverUserCode() {
        return driverUserCode;
    }

    public void setDriverUserCode(String driverUserCode) {
        this.driverUserCode = driverUserCode;
    }

    public String getHkDriverUserCode() {
        return hkDriverUserCode;
    }

    public void setHkDriverUserCode(String hkDriverUserCode) {
        this.hkDriverUserCode = hkDriverUserCode;
    }

    public String getInlandMobileType() {
        return inlandMobileType;
    }

    public void setInlandMobileType(String inlandMobileType) {
        this.inlandMobileType = inlandMobileType;
    }

    public String getHkMobileType() {
        return hkMobileType;
    }

    public void setHkMobileType(String hkMobileType) {
        this.hkMobileType = hkMobileType;
    }

    public String getInlandMobile() {
        return inlandMobile;
    }

    public void setInlandMobile(String inlandMobile) {
        this.inlandMobile = inlandMobile;
    }

    public String getReceiveTruckType() {
        return receiveTruckType;
    }

    public void setReceiveTruckType(String receiveTruckType) {
        this.receiveTruckType = receiveTruckType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHkDriver() {
        return hkDriver;
    }

    public void setHkDriver(String hkDriver) {
        this.hkDriver = hkDriver;
    }

    public String getSixOrderNo() {
        return sixOrderNo;
    }

    public void setSixOrderNo(String sixOrderNo) {
        this.sixOrderNo = sixOrderNo;
    }

    /**
     * Returns the stored list itself, so edits through the result change this object's attachment
     * ids.
     */
    public ArrayList<String> getAttachmentIds() {
        return attachmentIds;
    }

    /**
     * Keeps the caller's list without copying; passing null returns the field to its unset state.
     */
    public void setAttachmentIds(ArrayList<String> attachmentIds) {
        this.attachmentIds = attachmentIds;
    }
}
