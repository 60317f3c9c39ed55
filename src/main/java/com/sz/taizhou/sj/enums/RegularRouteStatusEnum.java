/*
 * Maps route-status codes to constants; `getState` returns a constant's code and `fromInteger`
 * maps a code back. `fromInteger` returns AUDITED for an unknown code such as 50.
 */
package com.sz.taizhou.sj.enums;

public enum RegularRouteStatusEnum {

    /**
     * Declaration order differs from code order: IN_PROGRESS (25) and REVIEW_FAILED (27) come
     * last, so `ordinal()` and `compareTo` do not sort by `getState`.
     */
    TO_BE_SUBMITTED(10), AUDIT(20), REJECTED(30), AUDITED(40), IN_PROGRESS(25), REVIEW_FAILED(27);

    private int feeStatus;

    RegularRouteStatusEnum(int feeStatus) {
        this.feeStatus = feeStatus;
    }

    public int getState() {
        return feeStatus;
    }

    public static RegularRouteStatusEnum fromInteger(int value) {
        switch (value) {
            case 10:
                return TO_BE_SUBMITTED;
            case 20:
                return AUDIT;
            case 25:
                return IN_PROGRESS;
            case 27:
                return REVIEW_FAILED;
            case 30:
                return REJECTED;
            case 40:
                return AUDITED;
            default:
                //该状态为预留而未定义
                return AUDITED;
        }
    }
}
