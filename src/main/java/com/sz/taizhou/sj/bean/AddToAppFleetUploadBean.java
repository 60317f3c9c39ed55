/*
 * Groups one inland city's settings with two lists of price entries. The outer bean holds the city
 * name and code, a bridge flag, a submit-verify flag, a list of nested AddLineCostPrices entries
 * and a list of ListByAreaCodeAppFleetBean entries. The nested static class describes one line
 * price with a flag, amounts kept as text, a currency, a cabinet count and a list of ids. Nothing
 * here computes or checks values, and both lists are stored and returned by reference, so a caller
 * that fills a list after passing it to a setter still changes what the bean holds.
 */
package com.sz.taizhou.sj.bean;

import java.util.ArrayList;

public class AddToAppFleetUploadBean {
    /**
     * inlandCityName : SHJ_C_FO_BASE_CITY_108200,SJ_C_FO_BASE_CITY_108400
     * inlandCityCode : 225
     * bridgeFlag : true
     * submitVerify : true
     * lineCostPrices : [{"chestPriceFlag":true,"dockCostPrice":"","ids":["444"],"currency":"CN","truckTonnage":"1","multipleCabinets":1,"costPrice":"122"}]
     * specialAreaCostPrices : [{"mileage":"","costPriceStatus":1,"cargoSourceProvinceCode":"","inlandCityCode":"","bridgeFlag":false,"dockCostPrice":"","truckTypeCode":""}]
     */

    private String inlandCityName;
    private String inlandCityCode;
    /**
     * Primitive boolean that defaults to false, while submitVerify below is a Boolean wrapper that
     * stays null until set.
     */
    private boolean bridgeFlag;
    private Boolean submitVerify;
    /**
     * Null until set; the getter then returns null rather than an empty list, so callers iterating
     * it must check first.
     */
    private ArrayList<AddLineCostPrices> lineCostPrices;
    /**
     * Element type is a separate bean defined elsewhere; this class only stores the list reference
     * it is given.
     */
    private ArrayList<ListByAreaCodeAppFleetBean> specialAreaCostPrices;

    public String getInlandCityName() {
        return inlandCityName;
    }

    public void setInlandCityName(String inlandCityName) {
        this.inlandCityName = inlandCityName;
    }

    public boolean isBridgeFlag() {
        return bridgeFlag;
    }

    public void setBridgeFlag(boolean bridgeFlag) {
        this.bridgeFlag = bridgeFlag;
    }

    public String getInlandCityCode() {
        return inlandCityCode;
    }

    public void setInlandCityCode(String inlandCityCode) {
        this.inlandCityCode = inlandCityCode;
    }

    public Boolean getSubmitVerify() {
        return submitVerify;
    }

    public void setSubmitVerify(Boolean submitVerify) {
        this.submitVerify = submitVerify;
    }

    public ArrayList<AddLineCostPrices> getLineCostPrices() {
        return lineCostPrices;
    }

    public void setLineCostPrices(ArrayList<AddLineCostPrices> lineCostPrices) {
        this.lineCostPrices = lineCostPrices;
    }

    public ArrayList<ListByAreaCodeAppFleetBean> getSpecialAreaCostPrices() {
        return specialAreaCostPrices;
    }

    public void setSpecialAreaCostPrices(ArrayList<ListByAreaCodeAppFleetBean> specialAreaCostPrices) {
        this.specialAreaCostPrices = specialAreaCostPrices;
    }

    /**
     * Static nested class, so an entry needs no outer bean instance and can be built on its own
     * before being added to lineCostPrices.
     */
    public static class AddLineCostPrices {
        /**
         * chestPriceFlag : true
         * dockCostPrice :
         * ids : ["444"]
         * currency : CN
         * truckTonnage : 1
         * multipleCabinets : 1
         * costPrice : 122
         */

        private boolean chestPriceFlag;
        /**
         * Kept as a string so an empty value, as in the sample above, is stored as-is and stays
         * different from null.
         */
        private String dockCostPrice;
        private String currency;
        private String truckTonnage;
        /**
         * Primitive int that reads 0 when never set, not the 1 shown in the sample.
         */
        private int multipleCabinets;
        private String costPrice;
        /**
         * Holds the caller's list reference; setIds and getIds pass that same object through
         * without copying.
         */
        private ArrayList<String> ids;

        public int getMultipleCabinets() {
            return multipleCabinets;
        }

        public void setMultipleCabinets(int multipleCabinets) {
            this.multipleCabinets = multipleCabinets;
        }

        public boolean isChestPriceFlag() {
            return chestPriceFlag;
        }

        public void setChestPriceFlag(boolean chestPriceFlag) {
            this.chestPriceFlag = chestPriceFlag;
        }

        public String getDockCostPrice() {
            return dockCostPrice;
        }

        public void setDockCostPrice(String dockCostPrice) {
            this.dockCostPrice = dockCostPrice;
        }

        public String getTruckTonnage() {
            return truckTonnage;
        }

        public void setTruckTonnage(String truckTonnage) {
            this.truckTonnage = truckTonnage;
        }


        public String getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(String costPrice) {
            this.costPrice = costPrice;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public ArrayList<String> getIds() {
            return ids;
        }

        public void setIds(ArrayList<String> ids) {
            this.ids = ids;
        }
    }


}
