/*
 * Stores the app's per-user and per-device settings in one private SharedPreferences file and
 * reads them back with fixed defaults. Every setter writes one key through edit().apply() and
 * returns the object, so calls can be chained; each getter reads the same key and falls back to a
 * default when nothing was written. Strings, booleans and ints are stored as primitives, while the
 * user record and the role list are stored as Gson JSON and rebuilt on read. setUser splits one
 * UserBean into many single keys plus a full JSON copy, so the single getters and getUser both see
 * the same login data.
 */
package com.sz.taizhou.sj.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sz.taizhou.sj.base.MyApplication
import com.sz.taizhou.sj.bean.RoleDropDownListBean
import com.sz.taizhou.sj.bean.UserBean

object SpUtils {

    /**
     * Name of the preferences file that every accessor shares; changing it makes all values
     * written under the old name unreadable here.
     */
    private const val SP_NAME = "tzkj_sp"

    /**
     * Resolved on the first accessor call, so MyApplication.mContext must already be set by then;
     * later calls reuse the same SharedPreferences instance.
     */
    private val sp by lazy {
        MyApplication.mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
    }

    fun setToken(token: String?): SpUtils {
        // A null argument skips the write and keeps the previous value, so these nullable setters
        // cannot clear a key. apply() updates the in-memory map at once and saves to disk in the
        // background, so a getter called right after sees the new value.
        if (token != null) sp.edit().putString("token", token).apply()
        return this
    }

    fun getToken(): String {
        // The !! holds because the default is non-null and only non-null strings are written under
        // this key; an unset token comes back as "".
        return sp.getString("token", "")!!
    }

    /**
     * 多餐
     */
    fun getMultipleMealTime(): String {
        return sp.getString("multipleMealTime", "")!!
    }

    /**
     * 多餐
     */
    fun setMultipleMealTime(multipleMealTime: String?): SpUtils {
        if (multipleMealTime != null) sp.edit().putString("multipleMealTime", multipleMealTime).apply()
        return this
    }

    fun setRefreshToken(refreshToken: String?): SpUtils {
        if (refreshToken != null) sp.edit().putString("refreshToken", refreshToken).apply()
        return this
    }

    fun getRefreshToken(): String {
        return sp.getString("refreshToken", "")!!
    }

    fun setProfile(profile: String?): SpUtils {
        if (profile != null) sp.edit().putString("profile", profile).apply()
        return this
    }

    fun getProfile(): String {
        return sp.getString("profile", "")!!
    }

    fun setNickName(nickname: String?): SpUtils {
        if (nickname != null) sp.edit().putString("nickname", nickname).apply()
        return this
    }

    fun getNickname(): String {
        return sp.getString("nickname", "")!!
    }

    fun setPhone(phone: String?): SpUtils {
        if (phone != null) sp.edit().putString("phone", phone).apply()
        return this
    }

    fun getPhone(): String {
        return sp.getString("phone", "")!!
    }

    fun setSupplierInfoId(supplierInfoId: String?): SpUtils {
        if (supplierInfoId != null) sp.edit().putString("supplierInfoId", supplierInfoId).apply()
        return this
    }

    fun getSupplierInfoId(): String {
        return sp.getString("supplierInfoId", "")!!
    }

    fun setExistPayPassword(existPayPassword: Boolean?): SpUtils {
        if (existPayPassword != null) sp.edit().putBoolean("existPayPassword", existPayPassword).apply()
        return this
    }

    fun getExistPayPassword(): Boolean {
        return sp.getBoolean("existPayPassword", false)
    }

    fun setWalletId(walletId: String?): SpUtils {
        if (walletId != null) sp.edit().putString("walletId", walletId).apply()
        return this
    }

    fun getWalletId(): String {
        return sp.getString("walletId", "")!!
    }

    fun setAgreeWith(agreeWith: Boolean?): SpUtils {
        if (agreeWith != null) sp.edit().putBoolean("agreeWith", agreeWith).apply()
        return this
    }

    fun getAgreeWith(): Boolean {
        return sp.getBoolean("agreeWith", false)
    }

    fun setUserName(username: String?): SpUtils {
        if (username != null) sp.edit().putString("username", username).apply()
        return this
    }

    fun getUserName(): String {
        return sp.getString("username", "")!!
    }

    fun setLanguage(language: String?): SpUtils {
        if (language != null) sp.edit().putString("language", language).apply()
        return this
    }

    fun getLanguage(): String {
        // Unlike the other string getters, an unset language falls back to "ARABIC" rather than
        // "".
        return sp.getString("language", "ARABIC")!!
    }

    fun setTitle(title: String?): SpUtils {
        if (title != null) sp.edit().putString("title", title).apply()
        return this
    }

    fun getTitle(): String {
        return sp.getString("title", "")!!
    }

    fun setLatitude(latitude: String?): SpUtils {
        if (latitude != null) sp.edit().putString("latitude", latitude).apply()
        return this
    }

    fun getLatitude(): String {
        return sp.getString("latitude", "")!!
    }

    fun setLongitude(longitude: String?): SpUtils {
        if (longitude != null) sp.edit().putString("longitude", longitude).apply()
        return this
    }

    fun getLongitude(): String {
        return sp.getString("longitude", "")!!
    }

    fun setAddress(address: String?): SpUtils {
        if (address != null) sp.edit().putString("address", address).apply()
        return this
    }

    fun getAddress(): String {
        return sp.getString("address", "")!!
    }


    fun setUserId(userId: String?): SpUtils {
        if (userId != null) sp.edit().putString("userId", userId).apply()
        return this
    }

    fun getUserId(): String {
        return sp.getString("userId", "")!!
    }

    /**
     * Writes the same "username" key as setUserName, so the two setter/getter pairs read and write
     * one value and the last call wins.
     */
    fun setUsername(username: String?): SpUtils {
        if (username != null) sp.edit().putString("username", username).apply()
        return this
    }

    fun getUsername(): String {
        return sp.getString("username", "")!!
    }

    fun setUserCode(userCode: String?): SpUtils {
        if (userCode != null) sp.edit().putString("userCode", userCode).apply()
        return this
    }

    fun getUserCode(): String {
        return sp.getString("userCode", "")!!
    }

    fun setFirmId(firmId: String?): SpUtils {
        if (firmId != null) sp.edit().putString("firmId", firmId).apply()
        return this
    }

    fun getFirmId(): String {
        return sp.getString("firmId", "")!!
    }

    fun setUserType(userType: String?): SpUtils {
        if (userType != null) sp.edit().putString("userType", userType).apply()
        return this
    }

    fun getUserType(): String {
        return sp.getString("userType", "")!!
    }

    fun setPhoneToken(phoneToken: String?): SpUtils {
        if (phoneToken != null) sp.edit().putString("phoneToken", phoneToken).apply()
        return this
    }

    fun getPhoneToken(): String {
        return sp.getString("phoneToken", "")!!
    }

    fun setInStationPushFrequency(frequency: Int): SpUtils {
        // The int setters take a non-null value and always write, so 0 is stored like any other
        // value.
        sp.edit().putInt("IN_STATION_PUSH_FREQUENCY", frequency).apply()
        return this
    }

    fun getInStationPushFrequency(): Int {
        // An unset push frequency or stand time reads as 5; the three order countdowns below
        // default to 0 instead.
        return sp.getInt("IN_STATION_PUSH_FREQUENCY", 5)
    }

    fun setOutStationPushFrequency(frequency: Int): SpUtils {
        sp.edit().putInt("OUT_STATION_PUSH_FREQUENCY", frequency).apply()
        return this
    }

    fun getOutStationPushFrequency(): Int {
        return sp.getInt("OUT_STATION_PUSH_FREQUENCY", 5)
    }

    fun setOutStationPushStandTime(standTime: Int): SpUtils {
        sp.edit().putInt("OUT_STATION_PUSH_STAND_TIME", standTime).apply()
        return this
    }

    fun getOutStationPushStandTime(): Int {
        return sp.getInt("OUT_STATION_PUSH_STAND_TIME", 5)
    }

    fun setComebackOrderCountdown(time: Int): SpUtils {
        sp.edit().putInt("COMEBACK_ORDER_COUNTDOWN", time).apply()
        return this
    }

    fun getComebackOrderCountdown(): Int {
        return sp.getInt("COMEBACK_ORDER_COUNTDOWN", 0)
    }

    fun setCommonOrderCountdown(time: Int): SpUtils {
        sp.edit().putInt("COMMON_ORDER_COUNTDOWN", time).apply()
        return this
    }

    fun getCommonOrderCountdown(): Int {
        return sp.getInt("COMMON_ORDER_COUNTDOWN", 0)
    }

    fun setIncidentAllOrderCountdown(time: Int): SpUtils {
        sp.edit().putInt("INCIDENTALLY_ORDER_COUNTDOWN", time).apply()
        return this
    }

    fun getIncidentAllOrderCountdown(): Int {
        return sp.getInt("INCIDENTALLY_ORDER_COUNTDOWN", 0)
    }

    fun setPrivacyPolicy(privacyPolicy: Boolean?): SpUtils {
        if (privacyPolicy != null) sp.edit().putBoolean("privacyPolicy", privacyPolicy).apply()
        return this
    }

    fun getPrivacyPolicy(): Boolean {
        return sp.getBoolean("privacyPolicy", false)
    }

    fun setRealNameVerify(realNameVerify: Int?): SpUtils {
        if (realNameVerify != null) sp.edit().putInt("realNameVerify", realNameVerify).apply()
        return this
    }

    fun getRealNameVerify(): Int {
        return sp.getInt("realNameVerify", 0)
    }

    fun setOnlineSignFlag(onlineSignFlag: Int?): SpUtils {
        if (onlineSignFlag != null) sp.edit().putInt("onlineSignFlag", onlineSignFlag).apply()
        return this
    }

    fun getOnlineSignFlag(): Int {
        return sp.getInt("onlineSignFlag", 0)
    }

    fun setRealNameAuthentication(realNameAuthentication: Boolean?): SpUtils {
        if (realNameAuthentication != null) sp.edit().putBoolean("realNameAuthentication", realNameAuthentication).apply()
        return this
    }

    fun getRealNameAuthentication(): Boolean {
        return sp.getBoolean("realNameAuthentication", false)
    }

    fun setOrderPushStatus(orderPushStatus: Boolean?): SpUtils {
        if (orderPushStatus != null) sp.edit().putBoolean("orderPushStatus", orderPushStatus).apply()
        return this
    }

    fun getOrderPushStatus(): Boolean {
        // Push status and the push switch default to true, so they read as enabled until false is
        // written.
        return sp.getBoolean("orderPushStatus", true)
    }

    // The value itself serves as the key
    fun setMessagingStatus(currentTimeMillis: String?): SpUtils {
        if (currentTimeMillis != null) sp.edit().putString(currentTimeMillis, currentTimeMillis).apply()
        return this
    }

    /**
     * Returns the key itself when setMessagingStatus stored it, else "". For example, after
     * setMessagingStatus("1700"), getMessagingStatus("1700") returns "1700", while a value never
     * stored returns "".
     */
    fun getMessagingStatus(currentTimeMillis: String): String {
        return sp.getString(currentTimeMillis, "")!!
    }

    /**
     * Private, so the firm verify type is written only through setUser, while getFirmVerifyType
     * stays public.
     */
    private fun setFirmVerifyType(firmVerifyType: Int?): SpUtils {
        if (firmVerifyType != null) sp.edit().putInt("firmVerifyType", firmVerifyType).apply()
        return this
    }

    fun getFirmVerifyType(): Int {
        return sp.getInt("firmVerifyType", 0)
    }

    /**
     * Each field goes through its own setter, so null fields such as a missing supplierInfo leave
     * their stored keys unchanged, whereas the JSON copy below replaces the whole record.
     */
    fun setUser(userBean: UserBean): SpUtils {
        setUserId(userBean.id)
        setUsername(userBean.username)
        setUserType(userBean.userType.toString())
        setFirmId(userBean.firmId)
        setPhone(userBean.phone)
        setUserCode(userBean.userCode)
        setSupplierInfoId(userBean.supplierInfo?.id)
        setOnlineSignFlag(userBean.onlineSignFlag)
        setRealNameVerify(userBean.realNameVerify)
        setFirmVerifyType(userBean.firmVerifyType)
        setNickName(userBean.nickname)
        // The JSON copy also keeps the fields that have no key of their own, and getUser reads it
        // back.
        val json = Gson().toJson(userBean)
        if (json != null) {
            sp.edit().putString("userBean", json).apply()
        }
        return this
    }

    fun getUser(): UserBean {
        // Reads only the JSON written by setUser; the single-field getters do not depend on this
        // entry.
        val string = sp.getString("userBean", "")
        return Gson().fromJson(string, UserBean::class.java)
    }

    /**
     * The list is serialised as a whole, so each call replaces the previously stored roles rather
     * than merging with them.
     */
    fun setRoleList(roleList: ArrayList<RoleDropDownListBean>): SpUtils {
        val json = Gson().toJson(roleList)
        if (json != null) {
            sp.edit().putString("roleList", json).apply()
        }
        return this
    }

    fun getRoleList(): ArrayList<RoleDropDownListBean> {
        // The anonymous TypeToken subclass keeps the element type at runtime, so Gson builds
        // RoleDropDownListBean objects instead of generic maps.
        val type = object : TypeToken<List<RoleDropDownListBean?>?>() {}.type
        val roleList = Gson().fromJson<Any>(sp.getString("roleList", ""), type)
        // The cast relies on Gson creating an ArrayList by default when it deserialises a List
        // type.
        return roleList as ArrayList<RoleDropDownListBean>
    }

    fun setOrderPushSwitch(orderPushSwitch: Boolean?): SpUtils {
        if (orderPushSwitch != null) sp.edit().putBoolean("orderPushSwitch", orderPushSwitch).apply()
        return this
    }

    fun getOrderPushSwitch(): Boolean {
        return sp.getBoolean("orderPushSwitch", true)
    }

    fun setNumberOfBidders(numberOfBidders: String?): SpUtils {
        // The bid settings below are kept as strings and read as "" when unset, so any numeric use
        // has to parse them.
        if (numberOfBidders != null) sp.edit().putString("numberOfBidders", numberOfBidders).apply()
        return this
    }

    fun getNumberOfBidders(): String {
        return sp.getString("numberOfBidders", "")!!
    }

    fun setMaxBidRatio(maxBidRatio: String?): SpUtils {
        if (maxBidRatio != null) sp.edit().putString("maxBidRatio", maxBidRatio).apply()
        return this
    }

    fun getMaxBidRatio(): String {
        return sp.getString("maxBidRatio", "")!!
    }

    fun setMaxEditLimit(maxEditLimit: String?): SpUtils {
        if (maxEditLimit != null) sp.edit().putString("maxEditLimit", maxEditLimit).apply()
        return this
    }

    fun getMaxEditLimit(): String {
        return sp.getString("maxEditLimit", "")!!
    }

    fun setThereAreXLowerBids(thereAreXLowerBids: String?): SpUtils {
        if (thereAreXLowerBids != null) sp.edit().putString("thereAreXLowerBids", thereAreXLowerBids).apply()
        return this
    }

    fun getThereAreXLowerBids(): String {
        return sp.getString("thereAreXLowerBids", "")!!
    }

}
