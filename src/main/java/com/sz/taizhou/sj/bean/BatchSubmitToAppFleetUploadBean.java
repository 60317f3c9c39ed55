/*
 * Pairs a list of detail entries, each holding a bridge flag and an inland city code, with a list
 * of id strings. Both lists are null until set and are passed through by reference.
 */
package com.sz.taizhou.sj.bean;

import java.util.ArrayList;

public class BatchSubmitToAppFleetUploadBean {
    private ArrayList<BatchSubmitToAppFleetDetailsBean> details;
    private ArrayList<String> specialAreaCostIds;

    public ArrayList<String> getSpecialAreaCostIds() {
        return specialAreaCostIds;
    }

    public void setSpecialAreaCostIds(ArrayList<String> specialAreaCostIds) {
        this.specialAreaCostIds = specialAreaCostIds;
    }

    public ArrayList<BatchSubmitToAppFleetDetailsBean> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<BatchSubmitToAppFleetDetailsBean> details) {
        this.details = details;
    }


    public static class BatchSubmitToAppFleetDetailsBean {
        /**
         * Boolean wrapper, so a detail can leave the flag null, unlike the primitive bridgeFlag in
         * InfoToAppFleetUploadBean.
         */
        private Boolean bridgeFlag;
        private String inlandCityCode;

        public Boolean getBridgeFlag() {
            return bridgeFlag;
        }

        public void setBridgeFlag(Boolean bridgeFlag) {
            this.bridgeFlag = bridgeFlag;
        }

        public String getInlandCityCode() {
            return inlandCityCode;
        }

        public void setInlandCityCode(String inlandCityCode) {
            this.inlandCityCode = inlandCityCode;
        }
    }
}
