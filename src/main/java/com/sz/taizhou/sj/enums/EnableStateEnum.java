/*
 * Maps the enable-state codes 10, 20 and 30 to constants through `getState`, and back through
 * `fromInteger`. Any other code, such as 0, is read as ENABLED.
 */
package com.sz.taizhou.sj.enums;

public enum EnableStateEnum {

    NOT_ENABLED(10),
    ENABLED(20),
    DEACTIVATE(30);

    private int feeStatus;

    EnableStateEnum(int feeStatus) {
        this.feeStatus = feeStatus;
    }

    public int getState() {
        return feeStatus;
    }

    public static EnableStateEnum fromInteger(int value) {
        switch (value) {
            case 10:
                return NOT_ENABLED;
            case 20:
                return ENABLED;
            case 30:
                return DEACTIVATE;
            default:
                //该状态为预留而未定义
                return ENABLED;
        }
    }
}
