package com.sz.taizhou.sj.bean;

/**
 * Request body {id} of the order fee and tracked lists.
 */
public class ListWxOrderFeeByOrderIdBean {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
