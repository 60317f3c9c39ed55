/*
 * Carries a page of order records as plain data: the outer object holds one list of nested record
 * objects, and each record holds texts, times, prices, flags, counts and region lists. No method
 * computes, checks or converts anything; each getter returns the field as last set, and each
 * setter stores its argument unchanged. List fields are stored and returned as the same object, so
 * a list edited through one reference changes for every holder. Unset fields read as null, 0 or
 * false.
 */
package com.sz.taizhou.sj.bean;

import java.util.ArrayList;

public class OrderGrabbingPageBean {

    /**
     * Null until setRecords is called, so callers must check before iterating; the list keeps
     * whatever order it was built in, and nothing here sorts it by the sort field.
     */
    private ArrayList<OrderGrabbingPageRecordsBean> records;

    public ArrayList<OrderGrabbingPageRecordsBean> getRecords() {
        return records;
    }

    /**
     * Keeps the given list itself, not a copy; passing null returns the page to its unset state.
     */
    public void setRecords(ArrayList<OrderGrabbingPageRecordsBean> records) {
        this.records = records;
    }

    /**
     * Static, so a record can be built on its own with no page object around it; the page reaches
     * records only through its list.
     */
    public static class OrderGrabbingPageRecordsBean {

        private String bridgeMsg;
        private String containerTypeName;
        private String bidTime;
        private String bidTips;
        /**
         * The only boolean field: it reads false until set, and its getter uses the is-prefix
         * form, unlike the String flags viewFlag and signingFlag below.
         */
        private boolean negotiationFlag;
        /**
         * Int fields such as this, sort, countdown, type, status and orderStatus start at 0, so a
         * value never set cannot be told apart from a real 0.
         */
        private int editLimit;
        private String currency;
        /**
         * Prices and amounts here are Strings, so any comparison or sum needs parsing first; this
         * class never parses them.
         */
        private String showOfferPrice;
        private String returnLoadingMassage;
        /**
         * One of five String lists in a record; like the others it reads null until a setter
         * supplies a list.
         */
        private ArrayList<String> feeMessage;
        private String googsWeightMsg;
        private String returnGoogsWeightMsg;

        /**
         * Only stored; no method in this file reads it to order the records list.
         */
        private int sort;
        private String orderId;
        private String snatchOrderTime;
        private String viewFlag;
        /**
         * These two counts are Strings while addLoadingAddressCount below is an int; no method
         * converts between them or keeps them consistent.
         */
        private String loadingAddressCount;
        private String returnLoadingAddressCount;
        private String orderGrabbingCountMessage;
        /**
         * A plain int with no unit fixed here; nothing in this class counts it down or refreshes
         * it.
         */
        private int countdown;


        /**
         * Four region-name texts, each set and read independently; none is derived from the
         * matching special-area list below.
         */
        private String simpleConsignerRegionName;
        private String simpleConsigneeRegionName;
        private String simpleReturnConsignerRegionName;
        private String simpleReturnConsigneeRegionName;


        /**
         * The four special-area lists keep their accessors right beside their fields; each
         * accessor passes the list object through, so callers check for null before calling size
         * or iterating.
         */
        private ArrayList<String> consignerRegionSpecialAreas;

        public ArrayList<String> getConsignerRegionSpecialAreas() {
            return consignerRegionSpecialAreas;
        }

        public void setConsignerRegionSpecialAreas(ArrayList<String> consignerRegionSpecialAreas) {
            this.consignerRegionSpecialAreas = consignerRegionSpecialAreas;
        }

        private ArrayList<String> consigneeRegionSpecialAreas;

        public ArrayList<String> getConsigneeRegionSpecialAreas() {
            return consigneeRegionSpecialAreas;
        }

        public void setConsigneeRegionSpecialAreas(ArrayList<String> consigneeRegionSpecialAreas) {
            this.consigneeRegionSpecialAreas = consigneeRegionSpecialAreas;
        }

        private ArrayList<String> returnConsignerRegionSpecialAreas;

        public ArrayList<String> getReturnConsignerRegionSpecialAreas() {
            return returnConsignerRegionSpecialAreas;
        }

        public void setReturnConsignerRegionSpecialAreas(ArrayList<String> returnConsignerRegionSpecialAreas) {
            this.returnConsignerRegionSpecialAreas = returnConsignerRegionSpecialAreas;
        }

        private ArrayList<String> returnConsigneeRegionSpecialAreas;

        public ArrayList<String> getReturnConsigneeRegionSpecialAreas() {
            return returnConsigneeRegionSpecialAreas;
        }

        public void setReturnConsigneeRegionSpecialAreas(ArrayList<String> returnConsigneeRegionSpecialAreas) {
            this.returnConsigneeRegionSpecialAreas = returnConsigneeRegionSpecialAreas;
        }

        /**
         * Held as a String, so any value, including an empty one, is kept as given; nothing maps
         * it to true or false.
         */
        private String signingFlag;

        public String getSigningFlag() {
            return signingFlag;
        }

        public void setSigningFlag(String signingFlag) {
            this.signingFlag = signingFlag;
        }

        /**
         * Reads the id field declared further down; Java lets a method use a field declared later
         * in the class.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Separate from orderId above; no method copies one into the other or checks that they
         * match.
         */
        private String id;
        private int type;
        private String userId;
        private int status;
        private String loadingTimeBegin;
        private String loadingMassage;
        private String truckType;
        private String amount;
        /**
         * currency, driverCurrency and driverCurrencyPrefix are three independent Strings; setting
         * one does not touch the others, and no rate or symbol lookup happens here.
         */
        private String driverCurrency;
        private int orderStatus;
        /**
         * Like bidTime and snatchOrderTime, a time held as text with no parsing or format check.
         */
        private String contendOrderTime;
        private String driverCurrencyPrefix;
        private int addLoadingAddressCount;


        public String getBridgeMsg() {
            return bridgeMsg;
        }

        public void setBridgeMsg(String bridgeMsg) {
            this.bridgeMsg = bridgeMsg;
        }

        public String getContainerTypeName() {
            return containerTypeName;
        }

        public void setContainerTypeName(String containerTypeName) {
            this.containerTypeName = containerTypeName;
        }

        public String getBidTime() {
            return bidTime;
        }

        public void setBidTime(String bidTime) {
            this.bidTime = bidTime;
        }

        public String getBidTips() {
            return bidTips;
        }

        public void setBidTips(String bidTips) {
            this.bidTips = bidTips;
        }

        /**
         * Named with is rather than get because the field is a primitive boolean.
         */
        public boolean isNegotiationFlag() {
            return negotiationFlag;
        }

        public void setNegotiationFlag(boolean negotiationFlag) {
            this.negotiationFlag = negotiationFlag;
        }

        /**
         * Returns the stored int as is; this class applies no limit based on it.
         */
        public int getEditLimit() {
            return editLimit;
        }

        public void setEditLimit(int editLimit) {
            this.editLimit = editLimit;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getShowOfferPrice() {
            return showOfferPrice;
        }

        public void setShowOfferPrice(String showOfferPrice) {
            this.showOfferPrice = showOfferPrice;
        }

        public String getReturnLoadingMassage() {
            return returnLoadingMassage;
        }

        public void setReturnLoadingMassage(String returnLoadingMassage) {
            this.returnLoadingMassage = returnLoadingMassage;
        }

        public String getGoogsWeightMsg() {
            return googsWeightMsg;
        }

        public void setGoogsWeightMsg(String googsWeightMsg) {
            this.googsWeightMsg = googsWeightMsg;
        }

        public String getReturnGoogsWeightMsg() {
            return returnGoogsWeightMsg;
        }

        public void setReturnGoogsWeightMsg(String returnGoogsWeightMsg) {
            this.returnGoogsWeightMsg = returnGoogsWeightMsg;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getSnatchOrderTime() {
            return snatchOrderTime;
        }

        public void setSnatchOrderTime(String snatchOrderTime) {
            this.snatchOrderTime = snatchOrderTime;
        }

        public String getViewFlag() {
            return viewFlag;
        }

        public void setViewFlag(String viewFlag) {
            this.viewFlag = viewFlag;
        }

        public String getLoadingAddressCount() {
            return loadingAddressCount;
        }

        public void setLoadingAddressCount(String loadingAddressCount) {
            this.loadingAddressCount = loadingAddressCount;
        }

        public String getReturnLoadingAddressCount() {
            return returnLoadingAddressCount;
        }

        public void setReturnLoadingAddressCount(String returnLoadingAddressCount) {
            this.returnLoadingAddressCount = returnLoadingAddressCount;
        }

        public String getOrderGrabbingCountMessage() {
            return orderGrabbingCountMessage;
        }

        public void setOrderGrabbingCountMessage(String orderGrabbingCountMessage) {
            this.orderGrabbingCountMessage = orderGrabbingCountMessage;
        }

        public int getCountdown() {
            return countdown;
        }

        public void setCountdown(int countdown) {
            this.countdown = countdown;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getLoadingTimeBegin() {
            return loadingTimeBegin;
        }

        public void setLoadingTimeBegin(String loadingTimeBegin) {
            this.loadingTimeBegin = loadingTimeBegin;
        }

        public String getLoadingMassage() {
            return loadingMassage;
        }

        public void setLoadingMassage(String loadingMassage) {
            this.loadingMassage = loadingMassage;
        }

        public String getTruckType() {
            return truckType;
        }

        public void setTruckType(String truckType) {
            this.truckType = truckType;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getDriverCurrency() {
            return driverCurrency;
        }

        public void setDriverCurrency(String driverCurrency) {
            this.driverCurrency = driverCurrency;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getContendOrderTime() {
            return contendOrderTime;
        }

        public void setContendOrderTime(String contendOrderTime) {
            this.contendOrderTime = contendOrderTime;
        }

        public String getDriverCurrencyPrefix() {
            return driverCurrencyPrefix;
        }

        public void setDriverCurrencyPrefix(String driverCurrencyPrefix) {
            this.driverCurrencyPrefix = driverCurrencyPrefix;
        }

        public int getAddLoadingAddressCount() {
            return addLoadingAddressCount;
        }

        public void setAddLoadingAddressCount(int addLoadingAddressCount) {
            this.addLoadingAddressCount = addLoadingAddressCount;
        }

        public String getSimpleConsignerRegionName() {
            return simpleConsignerRegionName;
        }

        public void setSimpleConsignerRegionName(String simpleConsignerRegionName) {
            this.simpleConsignerRegionName = simpleConsignerRegionName;
        }

        public String getSimpleConsigneeRegionName() {
            return simpleConsigneeRegionName;
        }

        public void setSimpleConsigneeRegionName(String simpleConsigneeRegionName) {
            this.simpleConsigneeRegionName = simpleConsigneeRegionName;
        }

        public String getSimpleReturnConsignerRegionName() {
            return simpleReturnConsignerRegionName;
        }

        public void setSimpleReturnConsignerRegionName(String simpleReturnConsignerRegionName) {
            this.simpleReturnConsignerRegionName = simpleReturnConsignerRegionName;
        }

        public String getSimpleReturnConsigneeRegionName() {
            return simpleReturnConsigneeRegionName;
        }

        public void setSimpleReturnConsigneeRegionName(String simpleReturnConsigneeRegionName) {
            this.simpleReturnConsigneeRegionName = simpleReturnConsigneeRegionName;
        }

        /**
         * Returns the stored list itself, not a copy, so adding to it changes this record's fee
         * messages.
         */
        public ArrayList<String> getFeeMessage() {
            return feeMessage;
        }

        /**
         * Stores the caller's list as is; later edits the caller makes to that list show up here.
         */
        public void setFeeMessage(ArrayList<String> feeMessage) {
            this.feeMessage = feeMessage;
        }
    }

}
