/*
 * Holds one driver application, combining the driver's identity and certificate data, contact
 * phones, truck details and a list of file entries. Every value, including the date-like and
 * weight fields, is stored as a string with no format check, so the forms shown in the sample
 * below are conventions of the data and the class does not enforce them. The only members that are
 * not strings are the electronic-lock Boolean and the file list. Setters replace the stored value
 * and getters return it unchanged.
 */
package com.sz.taizhou.sj.bean;

import java.util.ArrayList;

public class DriverApplicationUploadBean {
    /**
     * id : 4
     * driverName : shjTest02Name
     * certificateNo : shjTest0200000000000000
     * certificateValidity : 20250706
     * truckTypeName : 平板
     * plateNumber : 粤BF12345
     * hkPlateNumber : 港0123456789
     * travelDate : 20230708
     * drivingNo : shjTest02180000
     * drivingLicence : 03
     * roadTransportNo : shjTest020000000000000
     * roadTransport : 深圳
     * electronicLock : true
     */

    private String id;
    private String driverName;
    private String certificateNo;
    /**
     * Text field, so ordering or comparing validity values needs parsing first; a plain string
     * comparison only follows the real order when every value uses the same fixed-width form.
     */
    private String certificateValidity;
    /**
     * The mainland and Hong Kong phones are held in separate fields, and nothing requires either
     * one to be set.
     */
    private String phone;
    private String hkPhone;
    private String truckTypeName;
    private String plateNumber;
    private String hkPlateNumber;
    private String brandCompany;
    private String travelDate;
    private String drivingNo;
    private String drivingLicence;
    private String roadTransportNo;
    private String roadTransport;
    /**
     * Boolean wrapper, so the value is null until set, and an unboxing caller must handle that.
     */
    private Boolean electronicLock;
    /**
     * This field and the three after it are not in the sample above; like every field, they stay
     * null until set.
     */
    private String customsNo;
    private String certificateName;
    private String certificateType;
    /**
     * Weight is text, so no numeric range or unit is checked here.
     */
    private String weight;
    /**
     * Null until set; setFileList stores the caller's list and getFileList returns that same
     * reference.
     */
    private  ArrayList<String>fileList;



    public String getCustomsNo() {
        return customsNo;
    }

    public void setCustomsNo(String customsNo) {
        this.customsNo = customsNo;
    }

    public String getCertificateName() {
        return certificateName;
    }

    public void setCertificateName(String certificateName) {
        this.certificateName = certificateName;
    }

    public String getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public ArrayList<String> getFileList() {
        return fileList;
    }

    public void setFileList(ArrayList<String> fileList) {
        this.fileList = fileList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHkPhone() {
        return hkPhone;
    }

    public void setHkPhone(String hkPhone) {
        this.hkPhone = hkPhone;
    }

    public String getTruckTypeName() {
        return truckTypeName;
    }

    public void setTruckTypeName(String truckTypeName) {
        this.truckTypeName = truckTypeName;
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

    public String getBrandCompany() {
        return brandCompany;
    }

    public void setBrandCompany(String brandCompany) {
        this.brandCompany = brandCompany;
    }

    public String getTravelDate() {
        return travelDate;
    }

    public void setTravelDate(String travelDate) {
        this.travelDate = travelDate;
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

    public String getRoadTransportNo() {
        return roadTransportNo;
    }

    public void setRoadTransportNo(String roadTransportNo) {
        this.roadTransportNo = roadTransportNo;
    }

    public String getRoadTransport() {
        return roadTransport;
    }

    public void setRoadTransport(String roadTransport) {
        this.roadTransport = roadTransport;
    }

    public Boolean getElectronicLock() {
        return electronicLock;
    }

    public void setElectronicLock(Boolean electronicLock) {
        this.electronicLock = electronicLock;
    }
}
