/*
 * Holds the fields of one truck record as a mutable bean. Each private field has one getter and
 * one setter that store or return the value unchanged, with no validation, conversion or
 * cross-field rule, so setters may be called in any order. Quantities that look numeric, such as
 * weight and maximum load, are kept as text, so any parsing or unit handling is left to whoever
 * reads them. The only state is in the fields themselves.
 */
package com.sz.taizhou.sj.bean;

import java.util.ArrayList;

public class AddAppFleetTruckBean {
    private String id;
    private String comCreditCode;
    /**
     * Primitive int, so a bean whose setter was never called reads 0 here, and that cannot be told
     * apart from an explicit 0.
     */
    private int tailBoard;//尾板
    private String plateNumber;//车牌号
    private String hkPlateNumber;//港牌
    private String truckType;//车型
    private String customsNo;
    /**
     * Stored as text with no numeric check, so a value such as "12.5" and an empty string are both
     * accepted unchanged.
     */
    private String weight;//称重
    /**
     * Also a primitive int that defaults to 0 when never set.
     */
    private int chest;//柜数
    private String brandCompany;//品牌公司
    /**
     * Boolean wrapper rather than primitive, so unlike the int fields it reads null until set, and
     * a caller that unboxes it must handle that case first.
     */
    private Boolean electronicLock;//电子锁
    private String maxWeight;//最大载重
    private String comName;//公司名称
    /**
     * Kept as a plain string with no format enforced, so callers that compare or parse it must
     * agree on one form themselves.
     */
    private String travelDate;

    private String roadTransportNo;
    /**
     * Null until setAttachmentIds is called; the bean never creates an empty list.
     */
    private ArrayList<String> attachmentIds;
    private String transportCertificateValidDate;//运输证有效期


    public String getBrandCompany() {
        return brandCompany;
    }

    public void setBrandCompany(String brandCompany) {
        this.brandCompany = brandCompany;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getComCreditCode() {
        return comCreditCode;
    }

    public void setComCreditCode(String comCreditCode) {
        this.comCreditCode = comCreditCode;
    }

    public int getTailBoard() {
        return tailBoard;
    }

    public void setTailBoard(int tailBoard) {
        this.tailBoard = tailBoard;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getHkPlateNumber() {
        return hkPlateNumber;
    }

    public void setHkPlateNumber(String hkPlateNumber) {
        this.hkPlateNumber = hkPlateNumber;
    }

    public String getTruckType() {
        return truckType;
    }

    public void setTruckType(String truckType) {
        this.truckType = truckType;
    }

    public String getCustomsNo() {
        return customsNo;
    }

    public void setCustomsNo(String customsNo) {
        this.customsNo = customsNo;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public int getChest() {
        return chest;
    }

    public void setChest(int chest) {
        this.chest = chest;
    }

    public Boolean getElectronicLock() {
        return electronicLock;
    }

    public void setElectronicLock(Boolean electronicLock) {
        this.electronicLock = electronicLock;
    }

    public String getMaxWeight() {
        return maxWeight;
    }

    public void setMaxWeight(String maxWeight) {
        this.maxWeight = maxWeight;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getTravelDate() {
        return travelDate;
    }

    public void setTravelDate(String travelDate) {
        this.travelDate = travelDate;
    }

    /**
     * Returns the stored list itself, not a copy, so edits the caller makes to the returned list
     * change this bean's contents.
     */
    public ArrayList<String> getAttachmentIds() {
        return attachmentIds;
    }

    public void setAttachmentIds(ArrayList<String> attachmentIds) {
        this.attachmentIds = attachmentIds;
    }

    public String getRoadTransportNo() {
        return roadTransportNo;
    }

    public void setRoadTransportNo(String roadTransportNo) {
        this.roadTransportNo = roadTransportNo;
    }

    public String getTransportCertificateValidDate() {
        return transportCertificateValidDate;
    }

    public void setTransportCertificateValidDate(String transportCertificateValidDate) {
        this.transportCertificateValidDate = transportCertificateValidDate;
    }
}
