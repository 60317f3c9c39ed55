/*
 * Wraps a list of driver and truck id pairs that is sent as one batch; the outer bean holds only
 * the list, and the static nested class holds each pair. Because the nested class is static, a
 * pair needs no outer instance and can be built on its own before it is added.
 */
package com.sz.taizhou.sj.bean;

import java.util.ArrayList;

/**
 * Request body of uc/driver/relation/appSaveBatchDriverTruck.
 */
public class AppUploadSaveBatchDriverTruckBean {
    /**
     * Null until set; the setter keeps the caller's list reference rather than a copy.
     */
    private ArrayList<AppUploadSaveBatchDriverTruckListBean> list;

    public ArrayList<AppUploadSaveBatchDriverTruckListBean> getList() {
        return list;
    }

    public void setList(ArrayList<AppUploadSaveBatchDriverTruckListBean> list) {
        this.list = list;
    }

    /**
     * One driver and truck pair.
     */
    public static class AppUploadSaveBatchDriverTruckListBean {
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
}
