/*
 * Prepares the bodies for the registration flow: checking a phone number, sending an SMS code, and
 * creating the account. Each method fills a bean, serializes it with Gson into a JSON
 * `RequestBody`, and returns the `LiveData` from the matching `apiServiceX` call. Phone, password
 * and verification code are passed through `DEncryptUtil.encode` before serialization in the check
 * and register calls, while the SMS call sends the number as given.
 */
package com.sz.taizhou.sj.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.sz.taizhou.sj.base.ApiBaseResponse
import com.sz.taizhou.sj.bean.CheckPhoneBean
import com.sz.taizhou.sj.bean.LoginBean
import com.sz.taizhou.sj.bean.RegisterUserBean
import com.sz.taizhou.sj.bean.SendSMSBean
import com.sz.taizhou.sj.enums.SendSmsEnum
import com.sz.taizhou.sj.http.RetrofitClient
import com.sz.taizhou.sj.utils.DEncryptUtil

import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class RegisterViewModel : ViewModel() {

    /**
     * Encodes `password`, `loginCode` and `yzm` separately with the shared `DEncryptUtil`
     * instance. It always sends the fixed values `userOrigin` 4, `userType` 2 and `supplierType` 1
     * alongside them.
     */
    fun accountRegister(password: String, loginCode: String, yzm: String): LiveData<ApiBaseResponse<LoginBean>> {
        val registerUserBean = RegisterUserBean()
        registerUserBean.password = DEncryptUtil.getInstance().encode(password)
        registerUserBean.userOrigin = 4
        registerUserBean.phone = DEncryptUtil.getInstance().encode(loginCode)
        registerUserBean.userType = 2
        registerUserBean.yzm =DEncryptUtil.getInstance().encode(yzm)
        registerUserBean.supplierType = 1
        val requestBody: RequestBody =
            Gson().toJson(registerUserBean).toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.accountRegister(requestBody)
    }

    /**
     * Uses the same encoded phone and the same `userType` 2 as `accountRegister`, so both requests
     * describe the phone and user type identically.
     */
    fun accountCheckRegister(loginCode: String):LiveData<ApiBaseResponse<Any>>{
        val checkPhoneBean = CheckPhoneBean()
        checkPhoneBean.phone = DEncryptUtil.getInstance().encode(loginCode)
        checkPhoneBean.userType = 2
        val requestBody: RequestBody =
            Gson().toJson(checkPhoneBean).toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.accountCheckRegister(requestBody)
    }

    /**
     * Wraps the single number in a one-element list because the bean carries `mobileNos` as a
     * list. The type comes from `SendSmsEnum.APP_P_REGISTER`, and the number is not encoded here.
     */
    fun sendSms(mobileNos: String): LiveData<ApiBaseResponse<Any>> {
        val mobileNoList = ArrayList<String>()
        mobileNoList.add(mobileNos)
        val sendSMSBean = SendSMSBean()
        sendSMSBean.mobileNos = mobileNoList
        sendSMSBean.smsTypeEnum = SendSmsEnum.APP_P_REGISTER.type
        val requestBody: RequestBody =
            Gson().toJson(sendSMSBean).toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.sendSms(requestBody)
    }
}
