/*
 * Enumerates the purposes an SMS code can be sent for, each carrying its own constant name as its
 * type string, and maps a type string back to its constant.
 */
package com.sz.taizhou.sj.enums;

public enum SendSmsEnum {
    APP_P_SET_PAY_PASSWORD("APP_P_SET_PAY_PASSWORD"),//设置密码
    APP_P_SET_BANK("APP_P_SET_BANK"),//设置添加银行卡号
    APP_P_LOGIN("APP_P_LOGIN"),//登陆
    APP_P_UPDATE_PASSWORD("APP_P_UPDATE_PASSWORD"),//修改密码
    APP_P_REGISTER("APP_P_REGISTER"),//注册
    ;
    private String type;

    SendSmsEnum(String status) {
        this.type = status;
    }

    public String getType() {
        return type;
    }
    /**
     * Matches the exact, case-sensitive string, and any unknown value falls back to
     * APP_P_REGISTER; a null argument throws NullPointerException from the string switch.
     */
    public static SendSmsEnum fromInteger(String status) {
        switch (status) {
            case "APP_P_REGISTER":
                return APP_P_REGISTER;
            case "APP_P_LOGIN":
                return APP_P_LOGIN;
            case "APP_P_SET_PAY_PASSWORD":
                return APP_P_SET_PAY_PASSWORD;
            case "APP_P_SET_BANK":
                return APP_P_SET_BANK;
            case "APP_P_UPDATE_PASSWORD":
                return APP_P_UPDATE_PASSWORD;
            default:
                return APP_P_REGISTER;
        }
    }
}
