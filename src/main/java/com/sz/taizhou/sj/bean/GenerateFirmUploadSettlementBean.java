/*
 * Pairs a settlement period with the list of order ids to settle in it.
 */
package com.sz.taizhou.sj.bean;

import java.util.ArrayList;

/**
 * Request body of charge/payable/firmSettlement/generateFirmSettlement.
 */
public class GenerateFirmUploadSettlementBean {
    private String settlementPeriod;
    /**
     * The setter keeps the caller's list, so edits made to it afterwards show here; an unset list
     * stays null, not empty.
     */
    private ArrayList<String> orderIds;

    public String getSettlementPeriod() {
        return settlementPeriod;
    }

    public void setSettlementPeriod(String settlementPeriod) {
        this.settlementPeriod = settlementPeriod;
    }

    public ArrayList<String> getOrderIds() {
        return orderIds;
    }

    public void setOrderIds(ArrayList<String> orderIds) {
        this.orderIds = orderIds;
    }
}
