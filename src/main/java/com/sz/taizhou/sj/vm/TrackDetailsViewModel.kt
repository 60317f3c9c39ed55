/*
 * Fetches tracking data for one order. Each method puts the id into a small bean, serializes it
 * with Gson and returns the LiveData from RetrofitClient.apiServiceX.
 */
package com.sz.taizhou.sj.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.sz.taizhou.sj.base.ApiBaseResponse
import com.sz.taizhou.sj.bean.ListOrderTrackedBean
import com.sz.taizhou.sj.bean.ListWxOrderFeeByOrderIdBean
import com.sz.taizhou.sj.bean.OrderLocationBean
import com.sz.taizhou.sj.bean.OrderLocationIdBean
import com.sz.taizhou.sj.http.RetrofitClient

import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class TrackDetailsViewModel : ViewModel() {
    /**
     * The id is stored in OrderLocationIdBean.orderId before serialization.
     */
    fun getOrderLocation(orderId: String):LiveData<ApiBaseResponse<OrderLocationBean>>{
        val orderLocationIdBean : OrderLocationIdBean = OrderLocationIdBean()
        orderLocationIdBean.orderId = orderId
        val requestBody =
            Gson().toJson(orderLocationIdBean).toRequestBody("application/json".toMediaTypeOrNull())

        return RetrofitClient.apiServiceX.getOrderLocation(requestBody)
    }

    /**
     * Uses ListWxOrderFeeByOrderIdBean only to hold the id; the reply is a list of
     * ListOrderTrackedBean entries.
     */
    fun listOrderTracked(id:String):LiveData<ApiBaseResponse<ArrayList<ListOrderTrackedBean>>>{
        val listWxOrderFeeByOrderIdBean = ListWxOrderFeeByOrderIdBean()
        listWxOrderFeeByOrderIdBean.id = id

        val requestBody =
            Gson().toJson(listWxOrderFeeByOrderIdBean).toRequestBody("application/json".toMediaTypeOrNull())

        return RetrofitClient.apiServiceX.listOrderTracked(requestBody)
    }

}
