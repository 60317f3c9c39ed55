/*
 * Wraps two fee endpoints for an order. Both send the same `ListWxOrderFeeByOrderIdBean` body
 * holding only the order id and differ only in the endpoint called and the response type. No state
 * is kept between calls.
 */
package com.sz.taizhou.sj.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.sz.taizhou.sj.base.ApiBaseResponse
import com.sz.taizhou.sj.bean.ListWxOrderFeeByOrderIdBean
import com.sz.taizhou.sj.bean.WxOrderFeeByOrderBean
import com.sz.taizhou.sj.http.RetrofitClient

import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ReportExpensesViewModel : ViewModel() {

    /**
     * Returns the fee list as an `ArrayList` inside the response wrapper. The id is copied into
     * the bean and serialized by Gson, so any quoting follows the bean's field type.
     */
    fun listWxOrderFeeByOrderId(id: String): LiveData<ApiBaseResponse<ArrayList<WxOrderFeeByOrderBean>>> {
        val listWxOrderFeeByOrderBean = ListWxOrderFeeByOrderIdBean()
        listWxOrderFeeByOrderBean.id = id
        val requestBody: RequestBody =
            Gson().toJson(listWxOrderFeeByOrderBean).toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.listWxOrderFeeByOrderId(requestBody)
    }

    /**
     *  feeCanUpload 检查是否可以上传费用
     */
    fun feeCanUpload(id: String): LiveData<ApiBaseResponse<Any>> {
        // Builds a body identical to the one in `listWxOrderFeeByOrderId`; only the endpoint
        // differs, so a change to one body shape likely needs the same change here.
        val listWxOrderFeeByOrderBean = ListWxOrderFeeByOrderIdBean()
        listWxOrderFeeByOrderBean.id = id
        val requestBody: RequestBody =
            Gson().toJson(listWxOrderFeeByOrderBean).toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.feeCanUpload(requestBody)
    }

}
