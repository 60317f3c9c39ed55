/*
 * Describes one expected route entry: sender and receiver region codes with names, truck type and
 * code, pallet count, a duration type with start and end times, an expected price range, a push
 * expiry time, and tailgate and load/unload flags. Apart from the two primitive booleans, every
 * field is a string, so counts, times and prices are carried as text and never parsed here. No
 * method checks that the lower expected price is below the higher one or that the start time comes
 * before the end time.
 */
package com.sz.taizhou.sj.bean;

public class DriverExpectLineUploadAddBean {
    /**
     * boatload :
     * truckType : A
     * palletNumber : 4
     * consignerRegion : F001D1D1
     * consigneeRegion : F002D2D2
     * supplierCode : S001
     * plateNumber : 深12345
     * durationType : 02
     * consigneeRegionName : 广东省深圳市
     * truckCode : C02
     * tailgateFlag : true
     * loadUnloadFlag : true
     * expirePushTime :
     */

    private String boatload;
    private String truckType;
    /**
     * Pallet count is held as text, so a value such as "4" needs parsing before any arithmetic.
     */
    private String palletNumber;
    private String consignerRegion;
    private String consigneeRegion;
    private String supplierCode;
    private String plateNumber;
    private String durationType;
    private String consigneeRegionName;
    private String truckCode;
    /**
     * This flag and loadUnloadFlag are primitive, so each reads false until set to true.
     */
    private boolean tailgateFlag;
    private boolean loadUnloadFlag;
    /**
     * Not part of the sample above; stays null until set.
     */
    private String id;

    /**
     * Start and end times are free text with no ordering check, so an end time earlier than the
     * start is stored unchanged.
     */
    private String  durationStartTime;
    private String  durationEndTime;
    /**
     * The high and low prices are separate strings with no ordering enforced, and comparing them
     * as strings gives lexical order: "900".compareTo("1000") is positive, so "900" ranks above
     * "1000" even though it is numerically smaller.
     */
    private String  expectedHighestPrice;
    private String  expectedLowerPrice;
    /**
     * Can hold an empty string, as in the sample above, which is kept apart from null.
     */
    private String  expirePushTime;
    private String  consignerRegionName;



    public String getExpectedLowerPrice() {
        return expectedLowerPrice;
    }

    public void setExpectedLowerPrice(String expectedLowerPrice) {
        this.expectedLowerPrice = expectedLowerPrice;
    }

    public String getDurationEndTime() {
        return durationEndTime;
    }

    public void setDurationEndTime(String durationEndTime) {
        this.durationEndTime = durationEndTime;
    }

    public String getConsignerRegionName() {
        return consignerRegionName;
    }

    public void setConsignerRegionName(String consignerRegionName) {
        this.consignerRegionName = consignerRegionName;
    }

    public String getDurationStartTime() {
        return durationStartTime;
    }

    public void setDurationStartTime(String durationStartTime) {
        this.durationStartTime = durationStartTime;
    }

    public String getBoatload() {
        return boatload;
    }

    public void setBoatload(String boatload) {
        this.boatload = boatload;
    }

    public String getTruckType() {
        return truckType;
    }

    public void setTruckType(String truckType) {
        this.truckType = truckType;
    }

    public String getPalletNumber() {
        return palletNumber;
    }

    public void setPalletNumber(String palletNumber) {
        this.palletNumber = palletNumber;
    }

    public String getConsignerRegion() {
        return consignerRegion;
    }

    public void setConsignerRegion(String consignerRegion) {
        this.consignerRegion = consignerRegion;
    }

    public String getConsigneeRegion() {
        return consigneeRegion;
    }

    public void setConsigneeRegion(String consigneeRegion) {
        this.consigneeRegion = consigneeRegion;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getDurationType() {
        return durationType;
    }

    public void setDurationType(String durationType) {
        this.durationType = durationType;
    }

    public String getConsigneeRegionName() {
        return consigneeRegionName;
    }

    public void setConsigneeRegionName(String consigneeRegionName) {
        this.consigneeRegionName = consigneeRegionName;
    }

    public String getTruckCode() {
        return truckCode;
    }

    public void setTruckCode(String truckCode) {
        this.truckCode = truckCode;
    }

    public boolean isTailgateFlag() {
        return tailgateFlag;
    }

    public void setTailgateFlag(boolean tailgateFlag) {
        this.tailgateFlag = tailgateFlag;
    }

    public boolean isLoadUnloadFlag() {
        return loadUnloadFlag;
    }

    public void setLoadUnloadFlag(boolean loadUnloadFlag) {
        this.loadUnloadFlag = loadUnloadFlag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExpirePushTime() {
        return expirePushTime;
    }

    public void setExpirePushTime(String expirePushTime) {
        this.expirePushTime = expirePushTime;
    }

    public String getExpectedHighestPrice() {
        return expectedHighestPrice;
    }

    public void setExpectedHighestPrice(String expectedHighestPrice) {
        this.expectedHighestPrice = expectedHighestPrice;
    }
}
