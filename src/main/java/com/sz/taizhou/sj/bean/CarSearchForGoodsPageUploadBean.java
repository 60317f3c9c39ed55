/*
 * Holds a paged search query around a position: lat and lng, the page in current and its size, a
 * loading date range and a sort type. Every value, including page numbers and coordinates, is
 * stored as a String, so the caller formats each one.
 */
package com.sz.taizhou.sj.bean;

/**
 * Request body of dispatch/pool/order/carSearchForGoodsPage.
 */
public class CarSearchForGoodsPageUploadBean {
    /**
     * Coordinates are text, so their precision is whatever string the caller passes; 31.2 stays
     * 31.2.
     */
    private String lat;
    private String lng;
    /**
     * Page index and size are Strings here, while OrderListBean keeps the same pair as ints.
     */
    private String current;
    private String size;
    /**
     * Start and end dates are independent fields; nothing here checks that the start comes before
     * the end.
     */
    private String loadingStartDate;
    private String loadingEndDate;
    private String sortType;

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

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getLoadingStartDate() {
        return loadingStartDate;
    }

    public void setLoadingStartDate(String loadingStartDate) {
        this.loadingStartDate = loadingStartDate;
    }

    public String getLoadingEndDate() {
        return loadingEndDate;
    }

    public void setLoadingEndDate(String loadingEndDate) {
        this.loadingEndDate = loadingEndDate;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }
}
