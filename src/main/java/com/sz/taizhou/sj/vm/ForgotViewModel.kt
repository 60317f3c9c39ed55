/*
 * Builds the JSON requests for password recovery: sending a verification SMS, checking a phone
 * number and changing the password. Each method fills a bean, serializes it with Gson and returns
 * the LiveData from RetrofitClient.apiServiceX. The phone, password and code are passed through
 * DEncryptUtil's encode before sending, while the SMS request sends the number unencoded.
 */
package com.sz.taizhou.sj.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.sz.taizhou.sj.base.ApiBaseResponse
import com.sz.taizhou.sj.bean.AccountChangePwdBean
import com.sz.taizhou.sj.bean.CheckPhoneBean
import com.sz.taizhou.sj.bean.SendSMSBean
import com.sz.taizhou.sj.enums.SendSmsEnum
import com.sz.taizhou.sj.http.RetrofitClient
import com.sz.taizhou.sj.utils.DEncryptUtil

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ForgotViewModel : ViewModel() {
    /**
     * 找回密码-验证码发送
     */
    fun sendSms(mobileNos: String): LiveData<ApiBaseResponse<Any>> {
        // The request takes a list of numbers, so the single number is wrapped as a one-element
        // list.
        val mutableListOf = mutableListOf<String>()
        mutableListOf.add(mobileNos)
        val sendSMSBean = SendSMSBean().apply {
            this.mobileNos = mutableListOf as ArrayList<String>
            this.smsTypeEnum = SendSmsEnum.APP_P_UPDATE_PASSWORD.type
        }
        return RetrofitClient.apiServiceX.sendSms(
            Gson().toJson(sendSMSBean).toRequestBody("application/json".toMediaTypeOrNull())
        )
    }

    /**
     * 账户修改密码
     */
    fun accountChangePwd(loginCode: String, password: String, yzm: String): LiveData<ApiBaseResponse<Any>> {
        val accountChangePwdBean = AccountChangePwdBean().apply {
            this.phone = DEncryptUtil.getInstance().encode(loginCode)
            // userOrigin 4 and userType 2 are fixed for every call; userType matches the value
            // accountCheckNotRegister sends.
            this.userOrigin = 4
            this.password =  DEncryptUtil.getInstance().encode(password)
            this.yzm =  DEncryptUtil.getInstance().encode(yzm)
            this.userType = 2
        }
        return RetrofitClient.apiServiceX.accountChangePwd(
            Gson().toJson(accountChangePwdBean).toRequestBody("application/json".toMediaTypeOrNull())
        )
    }


    /**
     * 账户非注册（端）判断手机号码是否重复
     */
    fun accountCheckNotRegister(loginCode: String): LiveData<ApiBaseResponse<Any>> {
        val accountChangePwdBean = CheckPhoneBean().apply {
            // The phone is encoded the same way as in accountChangePwd, so both endpoints receive
            // the number in the same form.
            this.phone = DEncryptUtil.getInstance().encode(loginCode)
            this.userType = 2
        }
        return RetrofitClient.apiServiceX.accountCheckNotRegister(
            Gson().toJson(accountChangePwdBean).toRequestBody("application/json".toMediaTypeOrNull())
        )
    }
}
