/*
 * Describes one tracked operation on an order: the business id, an operation code, the attachment
 * ids and a location. The location is a nested LocationBean that holds lat and lng as text, so the
 * point travels as an object inside the outer one.
 */
package com.sz.taizhou.sj.bean;

import java.util.ArrayList;

/**
 * Request body of transport/order/tracked/addOrderTracked.
 */
public class OrderTrackedUploadBean {
    private String bizId;
    private String operateCode;
    /**
     * The setter keeps the caller's list reference, so later edits to that list show in this bean.
     */
    private ArrayList<String> attachmentIdList;
    /**
     * Null until a LocationBean is set.
     */
    private LocationBean location;

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getOperateCode() {
        return operateCode;
    }

    public void setOperateCode(String operateCode) {
        this.operateCode = operateCode;
    }

    public ArrayList<String> getAttachmentIdList() {
        return attachmentIdList;
    }

    public void setAttachmentIdList(ArrayList<String> attachmentIdList) {
        this.attachmentIdList = attachmentIdList;
    }

    public LocationBean getLocation() {
        return location;
    }

    public void setLocation(LocationBean location) {
        this.location = location;
    }

    /**
     * A point as lat and lng text.
     */
    public static class LocationBean {
        /**
         * Coordinates are Strings, as in CarSearchForGoodsPageUploadBean, so the caller chooses
         * their formatting.
         */
        private String lat;
        private String lng;

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }
    }
}
