package com.sz.taizhou.sj.enums;

/**
 * Order fee states, with the same codes as ReportFeeAdapter's literals and RegularRouteStatusEnum.
 */
public enum FeeStatusEnum {
    TO_BE_SUBMITTED(10),//待提交
    AUDIT(20),//待审核
    REJECTED(30),//已拒绝
    AUDITED(40),//已审核
    CANCELED(50);//已取消

    private int state;

    FeeStatusEnum(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
