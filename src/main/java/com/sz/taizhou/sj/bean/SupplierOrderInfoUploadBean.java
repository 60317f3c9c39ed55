/*
 * Holds a date and a truck type as Strings for the supplier order info call; neither is parsed or
 * checked here.
 */
package com.sz.taizhou.sj.bean;

/**
 * Request body of charge/dimension/supplierOrder/getSupplierOrderInfo.
 */
public class SupplierOrderInfoUploadBean {
    private String date;
    private String truckType;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTruckType() {
        return truckType;
    }

    public void setTruckType(String truckType) {
        this.truckType = truckType;
    }
}
