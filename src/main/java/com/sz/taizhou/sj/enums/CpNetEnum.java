package com.sz.taizhou.sj.enums;

/**
 * Network type reported by CpNetUtil.getNetType.
 */
public enum CpNetEnum {
    TYPE_NONE,//无网络
    TYPE_WIFI,
    TYPE_MOBILE
}
