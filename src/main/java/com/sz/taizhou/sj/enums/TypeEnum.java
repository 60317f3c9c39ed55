/*
 * Maps the numbers 1, 2 and 3 to ROUND, WAY and WAYBILL, and back again.
 */
package com.sz.taizhou.sj.enums;

public enum TypeEnum {
    WAYBILL(3),
    WAY(2),
    ROUND(1);
    private int number;

    TypeEnum(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    /**
     * Any number outside 1 to 3, such as 0 or 7, falls back to WAYBILL, the same as 3.
     */
    public static TypeEnum fromInteger(int number) {
        switch (number) {
            case 1:
                return ROUND;
            case 2:
                return WAY;
            case 3:
                return WAYBILL;
            default:
                return WAYBILL;
        }
    }
}
