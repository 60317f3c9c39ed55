/*
 * Pairs role constants with the "S_" codes that `getType` returns. `fromInteger`, however, parses
 * digit strings instead of those codes.
 */
package com.sz.taizhou.sj.enums;

public enum RoleTypeEnum {
    /**
     * 本人
     */
    THAT_PERSON("S_PEOPLE"),


    /**
     * 主账号
     */
    PRIMARY_ACCOUNT("S_ADMIN"),

    /**
     * 填单员
     */
    DISPATCH("S_DISPATCH"),

    /**
     * 全局司机
     */
    ENTERPRISE_DRIVER("S_DRIVER"),

    /**
     * 企业财务
     */
    CORPORATE_FINANCE("S_FINANCE");


    private String type;

    RoleTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * The keys are "1", "3", "4", "5" and "6", not the S_ codes, so
     * `fromInteger(ENTERPRISE_DRIVER.getType())` falls to the default and returns
     * CORPORATE_FINANCE. "2" and any other unknown string do the same, while "6" gives
     * ENTERPRISE_DRIVER. A null value throws NullPointerException.
     */
    public static RoleTypeEnum fromInteger(String value) {
        switch (value) {
            case "1":
                return THAT_PERSON;
            case "3":
                return PRIMARY_ACCOUNT;
            case "4":
                return DISPATCH;
            case "6":
                return ENTERPRISE_DRIVER;
            case "5":
                return CORPORATE_FINANCE;
            default:
                //该状态为预留而未定义
                return CORPORATE_FINANCE;
        }
    }
}
