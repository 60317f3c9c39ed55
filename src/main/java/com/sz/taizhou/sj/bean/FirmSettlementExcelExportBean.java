/*
 * Carries one settlementPeriod string for the export call; the class keeps it as text and does not
 * check its format.
 */
package com.sz.taizhou.sj.bean;

/**
 * Request body of charge/payable/firmSettlement/excelExport.
 */
public class FirmSettlementExcelExportBean {
    private String settlementPeriod;

    public String getSettlementPeriod() {
        return settlementPeriod;
    }

    public void setSettlementPeriod(String settlementPeriod) {
        this.settlementPeriod = settlementPeriod;
    }
}
