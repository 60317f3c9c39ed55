/*
 * Enumerates order statuses with the numeric codes 200, 300, 400 and 500, and converts a code back
 * to its constant.
 */
package com.sz.taizhou.sj.enums;

public enum SysOrderStatusEnum {
    ORDER_RECEIVED(200),
    ORDER_IN_TRANSIT(300),
    ORDER_COMPLETED(400),
    ORDER_CANCELED(500);

    private int status;

    SysOrderStatusEnum(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Any code other than the four listed, such as 0 or 250, yields ORDER_CANCELED, the same as
     * 500.
     */
    public static SysOrderStatusEnum fromInteger(int status) {
        switch (status) {

            case 200:
                return ORDER_RECEIVED;
                case 300:
                return ORDER_IN_TRANSIT;
                case 400:
                return ORDER_COMPLETED;
                case 500:
                return ORDER_CANCELED;
            default:
                return ORDER_CANCELED;
        }
    }
}
