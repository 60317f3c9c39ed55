/*
 * Names one driver and truck pair by id for deletion. It has the same two fields as the pair class
 * in AppUploadSaveBatchDriverTruckBean but is a separate type.
 */
package com.sz.taizhou.sj.bean;

/**
 * Request body of uc/driver/relation/deletedByTruckIdAndDriverId.
 */
public class DeletedByTruckIdAndDriverIdBean {
    private String driverId;
    private String truckId;

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getTruckId() {
        return truckId;
    }

    public void setTruckId(String truckId) {
        this.truckId = truckId;
    }
}
