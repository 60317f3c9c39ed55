/*
 * Builds the JSON request bodies for the order-grabbing screen's calls and passes each one to
 * RetrofitClient.apiServiceX, returning the LiveData that service gives back. A body takes one of
 * three forms: an empty object, a hand-written object with one field, or a bean serialized with
 * Gson. The view model keeps no state, so the methods can be called in any order and each call
 * starts its own request.
 */
package com.sz.taizhou.sj.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.sz.taizhou.sj.base.ApiBaseResponse
import com.sz.taizhou.sj.bean.FindOneForFoldBean
import com.sz.taizhou.sj.bean.OrderGrabbingPageBean
import com.sz.taizhou.sj.bean.SaveDriverBidUploadBean
import com.sz.taizhou.sj.bean.UploadBean
import com.sz.taizhou.sj.bean.UserBean
import com.sz.taizhou.sj.http.RetrofitClient

import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class SeizeOrderViewModel : ViewModel() {

    /**
     * Sends an empty JSON object and gets back a plain list of grabbing records, not the paged
     * OrderGrabbingPageBean.
     */
    fun findOneForFoldGrabbingPage(currentPage: String): LiveData<ApiBaseResponse<ArrayList<OrderGrabbingPageBean.OrderGrabbingPageRecordsBean>>> {
        val requestBody =
            "{}".toRequestBody("application/json".toMediaTypeOrNull())

        return RetrofitClient.apiServiceX.findOneForFoldGrabbingPage(requestBody)
    }

    fun findOneForFold():LiveData<ApiBaseResponse<FindOneForFoldBean>>{
        val requestBody =
            "{}".toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.findOneForFold(requestBody)
    }

    /**
     * Asks for a fixed page size of "20", with currentPage as current; Gson serializes both into
     * one JSON object.
     */
    fun orderGrabbingPage(currentPage: String):LiveData<ApiBaseResponse<OrderGrabbingPageBean>> {
        val bean = UploadBean()
        bean.current = currentPage
        bean.size = "20"

        val requestBody =
            Gson().toJson(bean).toRequestBody("application/json".toMediaTypeOrNull())

        return RetrofitClient.apiServiceX.orderGrabbingPage(requestBody)
    }

    /**
     * The id is written inside quotes, so the server always receives it as a JSON string; for
     * example, id 15 gives {"id": "15"}.
     */
    fun allotOrderTruckSnatched(id: String):LiveData<ApiBaseResponse<Any>> {

        val requestBody =
            ("{\n" +
                    "    \"id\": \"${id}\"\n" +
                    "}").toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.allotOrderTruckSnatched(requestBody)
    }

    /**
     * 抢单
     */
    fun allotSnatched(id: String):LiveData<ApiBaseResponse<Any>> {

        val requestBody =
            ("{\n" +
                    "    \"id\": \"${id}\"\n" +
                    "}").toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.allotSnatched(requestBody)
    }

    /**
     * 开启关闭接单
     */
    fun updateOrderPushStatus(orderPushStatus : Boolean):LiveData<ApiBaseResponse<Any>> {
        // The Boolean is written inside quotes, so the body carries the text "true" or "false" as
        // a JSON string, not a JSON boolean.
        val requestBody =
            ("{\n" +
                    "    \"orderPushStatus\": \"${orderPushStatus}\"\n" +
                    "}").toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.updateOrderPushStatus(requestBody)
    }

    /**
     * 获取我的信息
     */
    fun getUser():LiveData<ApiBaseResponse<UserBean>>{
        val requestBody =
            "{}".toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.getUser(requestBody)
    }

    /**
     * Copies the three arguments into SaveDriverBidUploadBean and lets Gson serialize it; the
     * server's reply arrives as a String payload.
     */
    fun saveDriverBid(id : String,currency: String,offerPrice:String):LiveData<ApiBaseResponse<String>>{
        val saveDriverBidUploadBean  = SaveDriverBidUploadBean()
        saveDriverBidUploadBean.id = id
        saveDriverBidUploadBean.currency = currency
        saveDriverBidUploadBean.offerPrice = offerPrice
        val requestBody =
          Gson().toJson(saveDriverBidUploadBean).toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.saveDriverBid(requestBody)
    }

}
