package com.sz.taizhou.sj.utils

import com.sz.taizhou.sj.enums.RoleTypeEnum

/**
 * Role checks for enterprise accounts, made on the roleCodes of the user stored by SpUtils.setUser
 * (S_ADMIN 主账号, S_DISPATCH 填单员, S_DRIVER 全局司机, S_FINANCE 企业财务).
 */
object PermissionVerificationUtil {

    private fun hasRole(role: RoleTypeEnum): Boolean {
        return SpUtils.getUser()?.roleCodes?.contains(role.type) == true
    }

    /**
     * 货源: taking fleet orders.
     */
    @JvmStatic
    fun sourceAuthority(): Boolean {
        return hasRole(RoleTypeEnum.PRIMARY_ACCOUNT) || hasRole(RoleTypeEnum.DISPATCH)
    }

    /**
     * 账单 as the first tab: finance accounts without source authority.
     */
    @JvmStatic
    fun billLocationAuthority(): Boolean {
        return hasRole(RoleTypeEnum.CORPORATE_FINANCE) && !sourceAuthority()
    }

    /**
     * 订单
     */
    @JvmStatic
    fun OrderAuthority(): Boolean {
        return hasRole(RoleTypeEnum.PRIMARY_ACCOUNT) || hasRole(RoleTypeEnum.DISPATCH) || hasRole(RoleTypeEnum.ENTERPRISE_DRIVER)
    }

    /**
     * 运力: vehicles and drivers.
     */
    @JvmStatic
    fun VehicleAuthority(): Boolean {
        return hasRole(RoleTypeEnum.PRIMARY_ACCOUNT) || hasRole(RoleTypeEnum.DISPATCH)
    }

    /**
     * 成员管理
     */
    @JvmStatic
    fun MemberAuthority(): Boolean {
        return hasRole(RoleTypeEnum.PRIMARY_ACCOUNT)
    }

    /**
     * 账单
     */
    @JvmStatic
    fun BillingAuthority(): Boolean {
        return hasRole(RoleTypeEnum.PRIMARY_ACCOUNT) || hasRole(RoleTypeEnum.CORPORATE_FINANCE)
    }

    /**
     * 更换司机 on an order.
     */
    @JvmStatic
    fun DriverAuthority(): Boolean {
        return hasRole(RoleTypeEnum.PRIMARY_ACCOUNT) || hasRole(RoleTypeEnum.DISPATCH)
    }

    /**
     * 我的资料: the driver's own profile.
     */
    @JvmStatic
    fun driverAuthority(): Boolean {
        return hasRole(RoleTypeEnum.ENTERPRISE_DRIVER)
    }

    /**
     * Order amounts and the route quotation.
     */
    @JvmStatic
    fun changeDriverAuthority(): Boolean {
        return hasRole(RoleTypeEnum.PRIMARY_ACCOUNT)
    }
}
