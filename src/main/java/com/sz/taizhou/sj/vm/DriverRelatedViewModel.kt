/*
 * Builds JSON request bodies for driver operations and passes each one to
 * RetrofitClient.apiServiceX, returning the LiveData that call gives back. The operations are
 * listing, checking before adding, adding, updating and looking up a driver by code. Each method
 * serializes a bean with Gson, or a hand-built JsonObject, as application/json. The view model
 * keeps no state between calls, so callers observe each returned LiveData on its own.
 */
package com.sz.taizhou.sj.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sz.taizhou.sj.base.ApiBaseResponse
import com.sz.taizhou.sj.bean.AddAppDriverCheckBean
import com.sz.taizhou.sj.bean.AddAppDriverCheckUploadBean
import com.sz.taizhou.sj.bean.GetAppDriverDetailByDriverIdBean
import com.sz.taizhou.sj.bean.ListAppDriverBean
import com.sz.taizhou.sj.bean.ListAppDriverUploadBean
import com.sz.taizhou.sj.bean.UpdateAppDriverInfoBean
import com.sz.taizhou.sj.http.RetrofitClient

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class DriverRelatedViewModel : ViewModel() {

    /**
     * 获取司机列表
     */
    fun listAppDriver(
        phone: String,
        truckId: String
    ): LiveData<ApiBaseResponse<ArrayList<ListAppDriverBean>>> {
        val listAppDriverBean = ListAppDriverUploadBean()
        // An empty phone or truckId leaves the matching field at the bean's default instead of
        // sending an empty string, so each filter can be dropped independently.
        if (phone.isNotEmpty()) listAppDriverBean.str = phone
        if (truckId.isNotEmpty()) listAppDriverBean.intId = truckId

        val toRequestBody = Gson().toJson(listAppDriverBean).toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.listAppDriver(
            toRequestBody
        )
    }

    /**
     * 新增司机验证
     */
    fun addAppDriverCheck(phone: String, name: String): LiveData<ApiBaseResponse<AddAppDriverCheckBean>> {
        // The check sends the same name-and-phone bean that addAppDriver sends, so for the same
        // input both requests carry an identical body.
        val addAppDriverCheckUploadBean = AddAppDriverCheckUploadBean().apply {
            this.name = name
            this.phone = phone
        }

        val toRequestBody = Gson().toJson(addAppDriverCheckUploadBean).toRequestBody("application/json".toMediaTypeOrNull())

        return RetrofitClient.apiServiceX.addAppDriverCheck(
            toRequestBody
        )
    }

    /**
     * 新增司机
     */
    fun addAppDriver(phone: String, name: String): LiveData<ApiBaseResponse<Any>> {
        val addAppDriverCheckUploadBean = AddAppDriverCheckUploadBean().apply {
            this.name = name
            this.phone = phone
        }

        val toRequestBody = Gson().toJson(addAppDriverCheckUploadBean).toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.addAppDriver(
            toRequestBody
        )
    }
    /**
     * 更新司机信息
     */
    fun updateAppDriverInfo(updateAppDriverInfoBean: UpdateAppDriverInfoBean): LiveData<ApiBaseResponse<Any>> {
        // The caller's bean is serialized as given; no field is filled in or filtered here.
        return RetrofitClient.apiServiceX.updateAppDriverInfo(
            Gson().toJson(updateAppDriverInfoBean).toRequestBody("application/json".toMediaTypeOrNull())
        )
    }


    /**
     * 根据司机编码查询司机
     */
    fun getAppDriverDetailByDriverCode(str:String): LiveData<ApiBaseResponse<GetAppDriverDetailByDriverIdBean>> {
        val parse = "application/json".toMediaTypeOrNull()
        // The body is a one-field object built by hand, so str "D001" gives {"str":"D001"}; no
        // bean class is involved.
        val json = JsonObject().apply { addProperty("str", str) }.toString()
        val body = json.toRequestBody(parse)
        return RetrofitClient.apiServiceX.getAppDriverDetailByDriverCode(body)
    }

}
