/*
 * Builds JSON request bodies for the driver's order screens and hands each one to
 * `RetrofitClient.apiServiceX`, returning that call's `LiveData` unchanged. Paged list queries
 * fill an `OrderListBean`, track uploads fill an `OrderTrackedUploadBean`, and lookups by id write
 * a small JSON object straight into a string. The class keeps no fields, so calls can come in any
 * order and each one builds a fresh body.
 */
package com.sz.taizhou.sj.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.sz.taizhou.sj.base.ApiBaseResponse
import com.sz.taizhou.sj.bean.DriverAppOrderFeeInfoBean
import com.sz.taizhou.sj.bean.GetFleetOrderByIdBean
import com.sz.taizhou.sj.bean.ListDriverAppOrderPageBean
import com.sz.taizhou.sj.bean.OrderListBean
import com.sz.taizhou.sj.bean.OrderTrackedUploadBean
import com.sz.taizhou.sj.bean.OrderTransportOrderListBean
import com.sz.taizhou.sj.bean.RoundTripOrderInfoBean
import com.sz.taizhou.sj.http.RetrofitClient

import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class OrderViewModel : ViewModel() {

    /**
     * Requests one page of transport orders filtered by `sysOrderNo`; the page is described by
     * `size` and `current` inside the JSON body rather than by URL parameters.
     */
    fun orderTransportOrderList(current: Int, sysOrderNo: String): LiveData<ApiBaseResponse<OrderTransportOrderListBean>> {
        val orderListBean = OrderListBean()
        // The page size is fixed at 20, and `current` is passed through unchanged, so the caller
        // decides how pages are numbered and when to stop asking for more.
        orderListBean.size = 20
        orderListBean.current = current
        orderListBean.sysOrderNo = sysOrderNo
        // `receiving = true` is set only here; `listDriverAppOrderPage` builds the same bean
        // without it.
        orderListBean.receiving = true
        val requestBody: RequestBody =
            Gson().toJson(orderListBean).toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.orderTransportOrderList(requestBody)
    }

    /**
     * Same paging body as `orderTransportOrderList`, plus an optional status filter and a
     * different endpoint and response type.
     */
    fun listDriverAppOrderPage(current: Int, sysOrderNo: String, statusArr: ArrayList<Int>): LiveData<ApiBaseResponse<ListDriverAppOrderPageBean>> {
        val orderListBean = OrderListBean()
        orderListBean.size = 20
        orderListBean.current = current
        orderListBean.sysOrderNo = sysOrderNo
        // An empty `statusArr` is never copied in, so `statusArr` keeps whatever `OrderListBean`
        // holds by default. A list such as [1, 3] is sent as-is.
        if (statusArr.size > 0) {
            orderListBean.statusArr = statusArr
        }
        val requestBody: RequestBody =
            Gson().toJson(orderListBean).toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.listDriverAppOrderPage(requestBody)
    }

    fun addOrderTracked(
        operateCode: String, bizId: String, lat: String, lng: String, address: String, attachmentIdList: ArrayList<String>
    ): LiveData<ApiBaseResponse<Any>> {
        // Nests latitude and longitude in a separate `LocationBean`, so the JSON carries them
        // under a `location` object next to `bizId`, `operateCode` and `attachmentIdList`.
        val orderTrackedUploadBean = OrderTrackedUploadBean()
        orderTrackedUploadBean.bizId = bizId
        orderTrackedUploadBean.operateCode = operateCode
        val locationBean = OrderTrackedUploadBean.LocationBean()
        locationBean.lat = lat
        locationBean.lng = lng
        orderTrackedUploadBean.attachmentIdList = attachmentIdList
        orderTrackedUploadBean.location = locationBean
        val requestBody: RequestBody =
            Gson().toJson(orderTrackedUploadBean).toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.addOrderTracked(requestBody)
    }

    fun getDriverAppOrderFeeInfo(id: String): LiveData<ApiBaseResponse<DriverAppOrderFeeInfoBean>> {
        // The JSON is written by hand with `id` inside quotes, so it is always sent as a JSON
        // string. For example, `id` 42 gives {"id": "42"}.
        val requestBody =
            "{\n    \"id\": \"$id\"\n}".toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.getDriverAppOrderFeeInfo(requestBody)
    }

    fun getRoundTripOrderInfo(id: String): LiveData<ApiBaseResponse<RoundTripOrderInfoBean>> {
        val requestBody =
            "{\n    \"id\": \"$id\"\n}".toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.getRoundTripOrderInfo(requestBody)
    }

    fun getSupplierOrderById(id: String): LiveData<ApiBaseResponse<GetFleetOrderByIdBean>> {
        // Same shape as the other id lookups, indented with a tab instead of spaces. The
        // whitespace does not change the JSON value.
        val requestBody =
            "{\n\t\"id\": \"$id\"\n}".toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.getSupplierOrderById(requestBody)
    }

    fun getOrCreateTeam(id: String, bizType: String): LiveData<ApiBaseResponse<String>> {
        // Here `id` is written without quotes and `bizType` with quotes, so `id` "42" and
        // `bizType` "A" give {"id": 42, "bizType": "A"}, with `id` sent as a bare JSON token.
        val requestBody =
            "{\n    \"id\": $id,\n    \"bizType\": \"$bizType\"\n}".toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.getOrCreateTeam(requestBody)
    }


}
