/*
 * Builds request bodies for the profile screens: signing and authentication links, the driver
 * application's detail, status, save and update, document lists, drop-down values and user
 * lookups, each sent through the shared Retrofit service. Object arguments are serialized with a
 * new Gson per call, while id lookups use string templates; the view model holds no state between
 * calls.
 */
package com.sz.taizhou.sj.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.sz.taizhou.sj.base.ApiBaseResponse
import com.sz.taizhou.sj.bean.ApiGetApplicationStatusBean
import com.sz.taizhou.sj.bean.ByUserIdBean
import com.sz.taizhou.sj.bean.DriverApplicationInfoBean
import com.sz.taizhou.sj.bean.DriverApplicationUploadBean
import com.sz.taizhou.sj.bean.DropDownMapBean
import com.sz.taizhou.sj.bean.EnumDropDownBean
import com.sz.taizhou.sj.bean.GetByGroupCodeBean
import com.sz.taizhou.sj.bean.ListMultipleBean
import com.sz.taizhou.sj.bean.ListMultipleTypeBean
import com.sz.taizhou.sj.bean.UserBean
import com.sz.taizhou.sj.http.RetrofitClient

import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class MyProfileViewModel : ViewModel() {

    fun getPsnAuthUr(): LiveData<ApiBaseResponse<Any>> {
        val requestBody = "{}".toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.getPsnAuthUr(requestBody)
    }

    //    查询签约链接
    fun getSignUrl(): LiveData<ApiBaseResponse<Any>> {
        val requestBody = "{}".toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.getSignUrl(requestBody)
    }

    //   我的-网约车详情(司机版)
    fun apiGetDetail(): LiveData<ApiBaseResponse<DriverApplicationInfoBean>> {
        val requestBody = "{}".toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.apiGetDetail(requestBody)
    }

    //    批量列出文档（根据业务ID和业务类型列表）
    fun listMultipleType(bizId: String?, bizType: ArrayList<String>): LiveData<ApiBaseResponse<ArrayList<ListMultipleBean>>> {
        val uploadBean = ListMultipleTypeBean().apply {
            this.bizId = bizId
            this.bizTypes = bizType
        }
        val requestBody = Gson().toJson(uploadBean).toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.listMultipleType(requestBody)
    }

    /**
     * Same empty body and same service call as MainViewModel.apiGetApplicationStatus.
     */
    fun apiGetApplicationStatus(): LiveData<ApiBaseResponse<ApiGetApplicationStatusBean>> {
        val requestBody =
            "{}".toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.apiGetApplicationStatus(requestBody)
    }

    /**
     * apiDriverUpdate and apiDriverSave serialize the same bean the same way; only the endpoint
     * differs.
     */
    fun apiDriverUpdate(driverApplicationUploadBean: DriverApplicationUploadBean): LiveData<ApiBaseResponse<Any>> {
        val requestBody = Gson().toJson(driverApplicationUploadBean).toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.apiDriverUpdate(requestBody)
    }

    fun apiDriverSave(driverApplicationUploadBean: DriverApplicationUploadBean): LiveData<ApiBaseResponse<Any>> {
        val requestBody = Gson().toJson(driverApplicationUploadBean).toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.apiDriverSave(requestBody)
    }


    fun getDropDownMap(enumDropDownBeanList: ArrayList<EnumDropDownBean>) : LiveData<ApiBaseResponse<DropDownMapBean>> {
        // The list itself is serialized, so the body is a top-level JSON array of EnumDropDownBean
        // objects rather than an object wrapping it; an empty list sends [].
        val requestBody = Gson().toJson(enumDropDownBeanList).toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.getDropDownMap(requestBody)
    }

    fun getByUserId(userId: String): LiveData<ApiBaseResponse<ByUserIdBean>> {
        // userId is quoted and inserted without escaping, so it must contain no quote or
        // backslash; an id of 7 becomes {"id": "7"}.
        val requestBody =
            ("{\n" +
                    "    \"id\": \"$userId\"\n" +
                    "}")
                .toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.getByUserId(requestBody)
    }

    fun getAppImproveInfoPrompt() : LiveData<ApiBaseResponse<GetByGroupCodeBean>> {
        val requestBody = "{}".toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.getAppImproveInfoPrompt(requestBody)
    }

    /**
     * 基础资料- 司机
     */
    fun getUser(userId: String): LiveData<ApiBaseResponse<UserBean>> {
        // Calls the same getUser endpoint as MainViewModel.getUser, but names a user by id instead
        // of sending an empty object.
        val requestBody =
            ("{\n" +
                    "    \"id\": \"$userId\"\n" +
                    "}")
                .toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.getUser(requestBody)
    }
}
