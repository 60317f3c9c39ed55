package com.sz.taizhou.sj.enums;

/**
 * Order state of a grab-list record (OrderGrabbingPageRecordsBean.orderStatus).
 */
public enum OrderStatusEnum {
    SNATCHED(1);//已抢

    private int number;

    OrderStatusEnum(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
