package com.sz.taizhou.sj.enums;

/**
 * Grab state of an order on the grab list (OrderGrabbingPageRecordsBean.status). An unset status
 * reads as 0, which is NOT_SNATCHED.
 */
public enum StatusEnum {
    NOT_SNATCHED(0),//未抢
    SNATCHED(1),//已抢，等待结果
    LOADING(2),//PK中
    SUCCESS(3),//抢单成功
    FAIL(4);//抢单失败

    private int number;

    StatusEnum(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    /**
     * Unlisted numbers give LOADING.
     */
    public static StatusEnum fromInteger(int number) {
        switch (number) {
            case 0:
                return NOT_SNATCHED;
            case 1:
                return SNATCHED;
            case 2:
                return LOADING;
            case 3:
                return SUCCESS;
            case 4:
                return FAIL;
            default:
                return LOADING;
        }
    }
}
