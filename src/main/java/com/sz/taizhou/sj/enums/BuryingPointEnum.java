/*
 * Names event points by string codes. `getPoint` returns a constant's code, and `fromInteger`
 * parses a code back through a case-sensitive string switch.
 */
package com.sz.taizhou.sj.enums;

public enum BuryingPointEnum {


    LAUNCH_APP("launchApp"),

    RU_SHORDER_BUY("rushorder_buy"),

    RU_SHORDER_OPEN("rushorder_open"),

    RU_SHORDER_OFF("rushorder_off"),

    MINE_GO_REAL_NAME("mine_goRealName"),

    /**
     * The code ends in "clickRow", so parsing needs that exact spelling even though the constant
     * name ends in ROM.
     */
    RU_SHORDER_CLICK_ROM("rushorder_clickRow"),

    MINE_GO_SIGN("mine_goSign"),

    MINE_GO_VEHICLE_INFO("mine_goVehicleInfo"),

    //头像点击事件
    MINE_CLICK_AVATAR("mine_clickAvatar"),

    MINE_PROFILE("mine_profile"),

    MINE_SUBMIT_VEHICLE_INFO("mine_submitVehicleInfo"),

    MINE_WITHDRAW("mine_withdraw"),

    MINE_ADD_BANK("mine_addBank"),

    MINE_UPDATE_PAY_PWD("mine_updatePayPwd"),
    MINE_RETRIEVE_PAY_PWD("mine_retrievePayPwd"),
    MINE_SET_CURRENCY("mine_setCurrency"),

    RU_SHORDER_REFRESH("rushorder_refresh"),

    /**
     * 用户登出
     */
    APP_LOGOUT("App_logout"),
    /**
     * 用户登录
     */
    APP_LOGIN("App_login"),

    APP_DESTROY("App_destroy");


    private String point;

    BuryingPointEnum(String point) {
        this.point = point;
    }

    public String getPoint() {
        return point;
    }

    /**
     * Seventeen codes have cases. "App_logout", "App_login", "App_destroy" and any other string
     * fall to the default, so `fromInteger(APP_LOGIN.getPoint())` yields RU_SHORDER_REFRESH.
     * Because matching is case-sensitive, "launchapp" also hits the default. A null value throws
     * NullPointerException.
     */
    public static BuryingPointEnum fromInteger(String value) {
        switch (value) {
            case "launchApp":
                return LAUNCH_APP;
            case "rushorder_buy":
                return RU_SHORDER_BUY;
            case "rushorder_open":
                return RU_SHORDER_OPEN;
            case "rushorder_off":
                return RU_SHORDER_OFF;
            case "mine_goRealName":
                return MINE_GO_REAL_NAME;
            case "rushorder_clickRow":
                return RU_SHORDER_CLICK_ROM;
            case "mine_goSign":
                return MINE_GO_SIGN;
            case "mine_goVehicleInfo":
                return MINE_GO_VEHICLE_INFO;
            case "mine_clickAvatar":
                return MINE_CLICK_AVATAR;
            case "mine_profile":
                return MINE_PROFILE;
            case "mine_submitVehicleInfo":
                return MINE_SUBMIT_VEHICLE_INFO;
            case "mine_withdraw":
                return MINE_WITHDRAW;
            case "mine_addBank":
                return MINE_ADD_BANK;
            case "mine_updatePayPwd":
                return MINE_UPDATE_PAY_PWD;
            case "mine_retrievePayPwd":
                return MINE_RETRIEVE_PAY_PWD;
            case "mine_setCurrency":
                return MINE_SET_CURRENCY;
            case "rushorder_refresh":
                return RU_SHORDER_REFRESH;
            default:
                return RU_SHORDER_REFRESH;
        }
    }
}
