/*
 * Pairs each constant with a lower-case string code, which `getBizType` returns and `fromInteger`
 * parses back. Each code `getBizType` returns parses back to its own constant.
 */
package com.sz.taizhou.sj.enums;

public enum BizTypeEnum {


    DRIVER_ID_A("driver_id_a"),
    DRIVER_ID_B("driver_id_b"),

    DRIVER_TRAVEL("driver_travel"),
    DRIVER_DRIVING("driver_driving"),

    DRIVER_ROAD_TRANSPORT("driver_road_transport"),
    ORDER_SIX_ATTACHMENTS("order_six_attachments");


    private String type;

    BizTypeEnum(String type) {
        this.type = type;
    }

    public String getBizType() {
        return type;
    }

    /**
     * An unknown code such as "driver_other" returns DRIVER_ID_A. A null argument throws
     * NullPointerException, because a switch on a String dereferences it.
     */
    public static BizTypeEnum fromInteger(String value) {
        switch (value) {
            case "driver_id_a":
                return DRIVER_ID_A;
            case "driver_id_b":
                return DRIVER_ID_B;
            case "driver_travel":
                return DRIVER_TRAVEL;
            case "driver_driving":
                return DRIVER_DRIVING;
            case "driver_road_transport":
                return DRIVER_ROAD_TRANSPORT;
            case "order_six_attachments":
                return ORDER_SIX_ATTACHMENTS;
            default:
                //该状态为预留而未定义

                return DRIVER_ID_A;
        }
    }
}
