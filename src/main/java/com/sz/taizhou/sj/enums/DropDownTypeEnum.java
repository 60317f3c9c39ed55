/*
 * Maps dropdown-category codes to constants; `getType` returns a constant's code and `fromInteger`
 * parses a code back. Most codes equal the constant name, but CURRENCY uses "BASE_CURRENCY" and
 * EXCHANGE_RATE uses "BASE_CURRENCY_EXCHANGE_RATE".
 */
package com.sz.taizhou.sj.enums;

public enum DropDownTypeEnum {


    EMPTY(""),

    /**
     * 车型-车长
     */
    TRUCK_TYPE("TRUCK_TYPE"),

    /**
     * 货物类型
     */
    PRODUCT_DETAIL("PRODUCT_DETAIL"),

    /**
     * 标签库
     */
    LABEL_LIBRARY("LABEL_LIBRARY"),

    /**
     * 货物详情-货物类型
     */
    PRODUCT_DETAIL_TYPE("PRODUCT_DETAIL_TYPE"),

    /**
     * 车辆信息
     */
    TRUCK_INFO("TRUCK_INFO"),

    /**
     * 司机信息
     */
    DRIVER_INFO("DRIVER_INFO"),
    /**
     * 币种
     */
    CURRENCY("BASE_CURRENCY"),
    /**
     * 汇率
     */
    EXCHANGE_RATE("BASE_CURRENCY_EXCHANGE_RATE"),

    /**
     * 证件类型接口
     */
    CERTIFICATE_TYPE("CERTIFICATE_TYPE");


    private String type;

    DropDownTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Parses by code, not by constant name: `fromInteger("BASE_CURRENCY")` gives CURRENCY, while
     * `fromInteger("CURRENCY")` falls to the default and returns CERTIFICATE_TYPE. Every code from
     * `getType` parses back to its own constant. A null value throws NullPointerException.
     */
    public static DropDownTypeEnum fromInteger(String value) {
        switch (value) {
            case "TRUCK_TYPE":
                return TRUCK_TYPE;
            case "PRODUCT_DETAIL":
                return PRODUCT_DETAIL;
            case "LABEL_LIBRARY":
                return LABEL_LIBRARY;
            case "PRODUCT_DETAIL_TYPE":
                return PRODUCT_DETAIL_TYPE;
            case "TRUCK_INFO":
                return TRUCK_INFO;
            case "DRIVER_INFO":
                return DRIVER_INFO;
            case "BASE_CURRENCY":
                return CURRENCY;
            case "BASE_CURRENCY_EXCHANGE_RATE":
                return EXCHANGE_RATE;
            case "CERTIFICATE_TYPE":
                return CERTIFICATE_TYPE;
            case "":
                return EMPTY;
            default:
                //该状态为预留而未定义
                return CERTIFICATE_TYPE;
        }
    }
}
