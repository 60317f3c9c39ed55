/*
 * Lists certificate types. Each constant's string code equals its name; `getType` returns the code
 * and `fromInteger` parses it back.
 */
package com.sz.taizhou.sj.enums;

/**
 * @desc 证件类型
 */
public enum ByUserIdEnum {

    /**
     * 身份证
     */
    CRED_PSN_CH_IDCARD("CRED_PSN_CH_IDCARD"),

    /**
     * 港澳通行证
     */
    CRED_PSN_CH_HONGKONG("CRED_PSN_CH_HONGKONG"),

    /**
     * 澳门通行证
     */
    CRED_PSN_CH_MACAO("CRED_PSN_CH_MACAO"),

    /**
     * 台湾通行证
     */
    CRED_PSN_CH_TWCARD("CRED_PSN_CH_TWCARD"),

    /**
     * 护照
     */
    CRED_PSN_PASSPORT("CRED_PSN_PASSPORT"),

    HGSFZ("HGSFZ"),

    /**
     * 身份证
     */
    SFZ("SFZ"),

    HXZ("HXZ");


    private String type;

    ByUserIdEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Five codes have cases. "HGSFZ", "SFZ", "HXZ" and any unknown string return
     * CRED_PSN_CH_IDCARD, so `fromInteger("SFZ")` gives CRED_PSN_CH_IDCARD rather than SFZ. A null
     * value throws NullPointerException.
     */
    public static ByUserIdEnum fromInteger(String value) {
        switch (value) {
            case "CRED_PSN_PASSPORT":
                return CRED_PSN_PASSPORT;
            case "CRED_PSN_CH_MACAO":
                return CRED_PSN_CH_MACAO;
            case "CRED_PSN_CH_IDCARD":
                return CRED_PSN_CH_IDCARD;
            case "CRED_PSN_CH_TWCARD":
                return CRED_PSN_CH_TWCARD;
            case "CRED_PSN_CH_HONGKONG":
                return CRED_PSN_CH_HONGKONG;
            default:
                //该状态为预留而未定义
                return CRED_PSN_CH_IDCARD;
        }
    }
}
