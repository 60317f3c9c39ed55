/*
 * Maps the application-status codes 0, 1, 120, 200 and 300 to constants and back. `fromInteger`
 * turns any other code, such as 150, into OFF_STOCKS, whose `getApplicationStatus` then returns
 * 300, so an unknown code does not survive a round trip.
 */
package com.sz.taizhou.sj.enums;

public enum ApplicationStatusEnum {

    NONEXISTENT(0), EXIST(1), UNDERWAY_REJECT(120), UNDERWAY_UNDERREVIEW(200), OFF_STOCKS(300);

    private int state;

    ApplicationStatusEnum(int state) {
        this.state = state;
    }

    public int getApplicationStatus() {
        return state;
    }

    public static ApplicationStatusEnum fromInteger(int value) {
        switch (value) {
            case 0:
                return NONEXISTENT;
            case 1:
                return EXIST;
            case 120:
                return UNDERWAY_REJECT;
            case 200:
                return UNDERWAY_UNDERREVIEW;
            case 300:
                return OFF_STOCKS;
            default:
                //该状态为预留而未定义
                return OFF_STOCKS;
        }
    }
}
