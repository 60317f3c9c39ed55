/*
 * Builds request bodies for listing, adding, updating and deleting a firm's driver members and for
 * loading the role choices, then passes them to the shared Retrofit service. Member data travels
 * in a ListByFirmIdUploadBean serialized by a new Gson per call, while the role list uses a
 * hand-written JSON template; the current user's id, firm id and user type are read from SpUtils
 * at call time.
 */
package com.sz.taizhou.sj.vm

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.sz.taizhou.sj.base.ApiBaseResponse
import com.sz.taizhou.sj.bean.ListByFirmIdBean
import com.sz.taizhou.sj.bean.ListByFirmIdUploadBean
import com.sz.taizhou.sj.bean.RoleDropDownListBean
import com.sz.taizhou.sj.http.RetrofitClient
import com.sz.taizhou.sj.utils.SpUtils

import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class MemberManagementViewModel : ViewModel() {

    /**
     * Both filters are optional: an empty roleId or phone leaves that field at the bean's default,
     * and if that default is null, Gson's default settings leave it out of the JSON, so the server
     * may receive only the current userId.
     */
    fun listByFirmId(roleId: String, phone: String): LiveData<ApiBaseResponse<ArrayList<ListByFirmIdBean>>> {
        val uploadBean = ListByFirmIdUploadBean().apply {
            userId = SpUtils.getUserId()
            if (!TextUtils.isEmpty(roleId)) {
                // A single roleId is wrapped in a one-element list because the bean carries roles
                // as roleIds.
                val arrayList = arrayListOf<String>()
                arrayList.add(roleId)
                roleIds = arrayList
            }
            if (!TextUtils.isEmpty(phone)) {
                this.phone = phone
            }
        }
        val requestBody = Gson().toJson(uploadBean).toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.listByFirmId(requestBody)
    }

    fun addDriverUser(name: String, phone: String, roleIds: ArrayList<String>): LiveData<ApiBaseResponse<Any>> {
        val uploadBean = ListByFirmIdUploadBean().apply {
            // Here userId is the signed-in user from SpUtils, sent with the firm id, whereas
            // updateDriverUser puts the edited member's id in the same field and sends no firmId.
            userId = SpUtils.getUserId()
            this.roleIds = roleIds
            firmId = SpUtils.getFirmId()
            this.name = name
            this.phone = phone
        }
        val requestBody = Gson().toJson(uploadBean).toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.addDriverUser(requestBody)
    }


    fun updateDriverUser(
        name: String,
        phone: String,
        roleIds: ArrayList<String>,
        userId: String
    ): LiveData<ApiBaseResponse<Any>> {
        val uploadBean = ListByFirmIdUploadBean().apply {
            this.roleIds = roleIds
            this.name = name
            this.phone = phone
            this.userId = userId
        }
        val requestBody = Gson().toJson(uploadBean).toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.updateDriverUser(requestBody)
    }

    fun deleteDriverUser(listByFirmIdBean: ListByFirmIdBean): LiveData<ApiBaseResponse<Any>> {
        val uploadBean = ListByFirmIdUploadBean().apply {

            // Role ids are rebuilt from the member's roleVOList, so a member with no roles is sent
            // an empty roleIds list.
            val arrayList = arrayListOf<String>()
            listByFirmIdBean.roleVOList.forEach {
                arrayList.add(it.id)
            }
            this.roleIds = arrayList

            this.name = listByFirmIdBean.name
            this.phone = listByFirmIdBean.phone
            this.userId = listByFirmIdBean.id
        }
        val requestBody = Gson().toJson(uploadBean).toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.deleteDriverUser(requestBody)
    }


    fun roleDropDownList(): LiveData<ApiBaseResponse<ArrayList<RoleDropDownListBean>>> {
        val requestBody =
            ("{\n" +
                    "\t\"userType\": \"${SpUtils.getUserType()}\"\n" +
                    "}")
                .toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.roleDropDownList(requestBody)
    }
}
