/*
 * Holds list query parameters: page size and index as ints, an order number filter, a receiving
 * flag and a list of status codes.
 */
package com.sz.taizhou.sj.bean;

import java.util.ArrayList;

/**
 * Request body of the order and page lists.
 */
public class OrderListBean {
    /**
     * These are primitive ints, so size and current default to 0 when not set.
     */
    private int size;
    private int current;
    private String sysOrderNo;
    /**
     * A boxed Boolean can be null as well as true or false, so unlike the ints, leaving it unset
     * gives null.
     */
    private Boolean receiving;
    /**
     * Status codes are held as boxed Integers in a list that is null until set.
     */
    private ArrayList<Integer> statusArr;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public String getSysOrderNo() {
        return sysOrderNo;
    }

    public void setSysOrderNo(String sysOrderNo) {
        this.sysOrderNo = sysOrderNo;
    }

    public Boolean getReceiving() {
        return receiving;
    }

    public void setReceiving(Boolean receiving) {
        this.receiving = receiving;
    }

    public ArrayList<Integer> getStatusArr() {
        return statusArr;
    }

    public void setStatusArr(ArrayList<Integer> statusArr) {
        this.statusArr = statusArr;
    }
}
