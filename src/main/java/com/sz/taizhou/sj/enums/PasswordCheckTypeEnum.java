/*
 * Numbers the password-check modes 0 to 7, where each code equals the constant's declaration
 * position. `getType` returns the code and `fromInteger` maps it back.
 */
package com.sz.taizhou.sj.enums;

/**
 * @desc 密码类型
 */
public enum PasswordCheckTypeEnum {


    /**
     * 首次设置新密码
     */
    NEW_PASSWORD(0),

    /**
     * 首次设置再次确认新密码
     */
    NEW_AGAIN_PASSWORD(1),

    /**
     * 设置检验密码-之前密码
     */
    CHECK_PASSWORD(2),

    /**
     * 设置检验密码-绑定身份卡
     */
    BIND_ID_CARD_PASSWORD(3),

    /**
     * 设置检验密码-绑定银行卡
     */
    BIND_ID_BANK_PASSWORD(4),

    /**
     * 设置检验密码-修改新密码
     */
    CHANGE_PASSWORD(5),


    /**
     * 忘记密码 重置支付密码
     */
    FORGOT_PASSWORD(6),

    /**
     * 修改密码新密码
     */
    NEW_MORE_PASSWORD(7);


    /**
     * Set from the constructor's `state` parameter; for every constant it equals `ordinal()`.
     */
    private int type;

    PasswordCheckTypeEnum(int state) {
        this.type = state;
    }

    public int getType() {
        return type;
    }

    /**
     * Codes outside 0 to 7, such as 8 or -1, return BIND_ID_BANK_PASSWORD, whose code is 4.
     */
    public static PasswordCheckTypeEnum fromInteger(int value) {
        switch (value) {
            case 0:
                return NEW_PASSWORD;
            case 1:
                return NEW_AGAIN_PASSWORD;
            case 2:
                return CHECK_PASSWORD;
            case 3:
                return BIND_ID_CARD_PASSWORD;
            case 4:
                return BIND_ID_BANK_PASSWORD;
            case 5:
                return CHANGE_PASSWORD;
            case 6:
                return FORGOT_PASSWORD;
            case 7:
                return NEW_MORE_PASSWORD;

            default:
                //该状态为预留而未定义
                return BIND_ID_BANK_PASSWORD;
        }
    }
}
