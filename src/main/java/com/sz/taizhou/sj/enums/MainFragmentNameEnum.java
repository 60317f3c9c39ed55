/*
 * Pairs each constant with a fragment tag string, which `getTag` returns and `fromInteger` parses
 * back with a case-sensitive string switch. Most tags echo the constant name, but some do not, so
 * lookups must use the tag strings as written.
 */
package com.sz.taizhou.sj.enums;

public enum MainFragmentNameEnum {

    SEIZE_ORDERS_FRAGMENT("SeizeOrdersFragment"),
    CAR_SEARCH_FRAGMENT("CarSearchFragment"),


    //货主端 Fragment
    ORDER_FRAGMENT("OrderFragment"),


    MINE_FRAGMENT("MineFragment"),

    //企业货源
    ENTERPRISE_GOODS_FRAGMENT("SourceGoodsFragment"),

    //企业订单
    ENTERPRISE_ORDER_FRAGMENT("EnterpriseOrdersFragment"),

    //运力管理
    ENTERPRISE_TRANSPORORTATION_FRAGMENT("EnterpriseTransportationFragment"),

    //Main
    ENTERPRISE_MAIN_FRAGMENT("EnterpriseMineFragment"),
    //企业帐单
    ENTERPRISE_BILLING_FRAGMENT("EnterpriseBillingFragment"),

    //消息中心
    MESSAGE_FRAGMENT("MessageFragment");

    private String tag;

    MainFragmentNameEnum(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Nine tags have cases. "MessageFragment" and any unknown tag return MINE_FRAGMENT, so
     * `fromInteger(MESSAGE_FRAGMENT.getTag())` yields MINE_FRAGMENT. A null value throws
     * NullPointerException.
     */
    public static MainFragmentNameEnum fromInteger(String value) {
        switch (value) {
            case "SeizeOrdersFragment":
                return SEIZE_ORDERS_FRAGMENT;
            case "CarSearchFragment":
                return CAR_SEARCH_FRAGMENT;
            case "SourceGoodsFragment":
                return ENTERPRISE_GOODS_FRAGMENT;
            case "OrderFragment":
                return ORDER_FRAGMENT;
            case "MineFragment":
                return MINE_FRAGMENT;
            case "EnterpriseOrdersFragment":
                return ENTERPRISE_ORDER_FRAGMENT;
            case "EnterpriseTransportationFragment":
                return ENTERPRISE_TRANSPORORTATION_FRAGMENT;
            case "EnterpriseMineFragment":
                return ENTERPRISE_MAIN_FRAGMENT;
            case "EnterpriseBillingFragment":
                return ENTERPRISE_BILLING_FRAGMENT;
            default:
                //该状态为预留而未定义
                return MINE_FRAGMENT;
        }
    }
}
