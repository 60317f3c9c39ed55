/*
 * Serves the goods-source screens: each method turns its arguments into a JSON body and returns
 * the LiveData from RetrofitClient.apiServiceX for the matching fleet-order endpoint. Gson
 * serializes beans passed in by the caller as they are, so the caller must fill in every needed
 * field before the call.
 */
package com.sz.taizhou.sj.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.sz.taizhou.sj.base.ApiBaseResponse
import com.sz.taizhou.sj.bean.AppOrderReceivBean
import com.sz.taizhou.sj.bean.FleetOrderPageBean
import com.sz.taizhou.sj.bean.FleetOrderUploadPageBean
import com.sz.taizhou.sj.bean.GetFleetOrderByIdBean
import com.sz.taizhou.sj.bean.SupllierChangeDriverUploadBean
import com.sz.taizhou.sj.http.RetrofitClient

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class SourceGoodsViewModel : ViewModel() {

    /**
     * Always asks for 20 records per request, with current as the page value.
     */
    fun fleetOrderPage(current:String):LiveData<ApiBaseResponse<FleetOrderPageBean>>{
        val fleetOrderUploadPageBean = FleetOrderUploadPageBean()
        fleetOrderUploadPageBean.size = "20"
        fleetOrderUploadPageBean.current = current
        val requestBody =
            Gson().toJson(fleetOrderUploadPageBean).toRequestBody("application/json".toMediaTypeOrNull())

        return RetrofitClient.apiServiceX.fleetOrderPage(requestBody)
    }


    /**
     * The id is quoted, so it is sent as a JSON string; the tab in the template only affects
     * whitespace.
     */
    fun getFleetOrderById(id : String):LiveData<ApiBaseResponse<GetFleetOrderByIdBean>>{

        val requestBody =
            ("{\n" +
                    "\t\"id\": \"${id}\"\n" +
                    "}").toRequestBody("application/json".toMediaTypeOrNull())

        return RetrofitClient.apiServiceX.getFleetOrderById(requestBody)
    }

    fun appOrderReceiv(appOrderReceivBean: AppOrderReceivBean):LiveData<ApiBaseResponse<Any>>{
        val requestBody =
            Gson().toJson(appOrderReceivBean).toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.appOrderReceiv(requestBody)
    }

    /**
     * 选择供应商后变更司机
     */
    fun supllierChangeDriver(supllierChangeDriverUploadBean: SupllierChangeDriverUploadBean):LiveData<ApiBaseResponse<Any>>{
        val requestBody =
            Gson().toJson(supllierChangeDriverUploadBean).toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.supllierChangeDriver(requestBody)
    }

    /**
     * Unlike bizType, id is inserted without quotes, so it must already be a valid JSON value such
     * as a number; for example, id 7 and bizType "A" give {"id": 7, "bizType": "A"}.
     */
    fun getOrCreateTeam(id:String, bizType: String):LiveData<ApiBaseResponse<String>>{
        val requestBody =
            ("{\n" +
                    "    \"id\": $id,\n" +
                    "    \"bizType\": \"$bizType\"\n" +
                    "}").toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.getOrCreateTeam(requestBody)
    }

}
