/*
 * Builds the login and SMS request bodies and posts them through RetrofitClient.apiServiceX as
 * application/json, returning the service's LiveData. Both login calls encode their credentials
 * with DEncryptUtil. Both also add the device type from CheckUtil.checkPhoneFirm and the phone
 * token read from SpUtils at call time.
 */
package com.sz.taizhou.sj.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.sz.taizhou.sj.base.ApiBaseResponse
import com.sz.taizhou.sj.bean.LoginBean
import com.sz.taizhou.sj.bean.LoginUserBean
import com.sz.taizhou.sj.bean.SendSMSBean
import com.sz.taizhou.sj.bean.SmsLoginBean
import com.sz.taizhou.sj.enums.SendSmsEnum
import com.sz.taizhou.sj.http.RetrofitClient
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.DEncryptUtil
import com.sz.taizhou.sj.utils.SpUtils

import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class LoginViewModel : ViewModel() {
    fun accountLogin(password: String, loginCode: String): LiveData<ApiBaseResponse<LoginBean>> {
        val bodyBean = LoginUserBean()
        bodyBean.password = DEncryptUtil.getInstance().encode(password)
        // userOrigin and userType are assigned as Int here, so Gson writes them as JSON numbers.
        // smsLogin assigns the same values as the strings "4" and "2".
        bodyBean.userOrigin = 4
        bodyBean.loginCode = DEncryptUtil.getInstance().encode(loginCode)
        bodyBean.userType = 2
        bodyBean.phoneType = CheckUtil.checkPhoneFirm()
        bodyBean.phoneToken = SpUtils.getPhoneToken()
        val json = Gson().toJson(bodyBean)
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.accountLogin(body)
    }

    fun sendSms(mobileNos: String): LiveData<ApiBaseResponse<Any>> {
        // The single number is wrapped in a one-element list because the bean's mobileNos field
        // takes a list.
        val list = ArrayList<String>()
        list.add(mobileNos)
        val bodyBean = SendSMSBean()
        bodyBean.mobileNos = list
        bodyBean.smsTypeEnum = SendSmsEnum.APP_P_LOGIN.getType()
        val json = Gson().toJson(bodyBean)
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.sendSms(body)
    }

    fun smsLogin(phone: String, yzm: String): LiveData<ApiBaseResponse<LoginBean>> {
        val bodyBean = SmsLoginBean()
        bodyBean.phone = DEncryptUtil.getInstance().encode(phone)
        bodyBean.userType = "2"
        bodyBean.userOrigin = "4"
        // The code in yzm goes through the same encode as the phone, just as accountLogin encodes
        // both of its credentials.
        bodyBean.yzm = DEncryptUtil.getInstance().encode(yzm)
        bodyBean.phoneType = CheckUtil.checkPhoneFirm()
        bodyBean.phoneToken = SpUtils.getPhoneToken()
        val json = Gson().toJson(bodyBean)
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.smsLogin(body)
    }
}
