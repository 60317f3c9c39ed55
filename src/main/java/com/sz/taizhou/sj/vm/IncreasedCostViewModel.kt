/*
 * Builds JSON request bodies for the order-fee screens and hands them to
 * RetrofitClient.apiServiceX, returning the LiveData that call gives back. The ViewModel keeps no
 * fields. Every method fills a request bean, serializes it with a new Gson instance and wraps it
 * as an application/json RequestBody. The only logic beyond copying fields is in addWxOrderFee and
 * updateWxOrderFee. They derive the amount to book from totalAmount, clamped by highestPrice and
 * lowestPrice. When the cost code has a fee unit, they first compute totalAmount as number times
 * unitPrice.
 */
package com.sz.taizhou.sj.vm

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.sz.taizhou.sj.base.ApiBaseResponse
import com.sz.taizhou.sj.bean.AddWxOrderFeeUploadBean
import com.sz.taizhou.sj.bean.CostCodeUploadBean
import com.sz.taizhou.sj.bean.CurrencyByOrderBean
import com.sz.taizhou.sj.bean.CurrencyByOrderIdBean
import com.sz.taizhou.sj.bean.ListCostCodeInfoBean
import com.sz.taizhou.sj.bean.ListMultipleBean
import com.sz.taizhou.sj.bean.ListMultipleTypeBean
import com.sz.taizhou.sj.bean.ListOrderFeeQuoteVasBean
import com.sz.taizhou.sj.bean.OrderFeeQuoteVasBean
import com.sz.taizhou.sj.bean.UploadDeclarationMaterialsBean
import com.sz.taizhou.sj.bean.WxOrderFeeByOrderBean
import com.sz.taizhou.sj.http.RetrofitClient

import java.math.BigDecimal
import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class IncreasedCostViewModel : ViewModel() {
    // 根据订单ID查询币种信息
    fun getCurrencyByOrderId(id: String?): LiveData<ApiBaseResponse<ArrayList<CurrencyByOrderBean>>> {
        // Only id is set on this bean. A null id is left out of the JSON, since a default Gson
        // skips null fields.
        val bodyBean = CurrencyByOrderIdBean()
        bodyBean.id = id
        val json = Gson().toJson(bodyBean)
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.getCurrencyByOrderId(body)
    }

    // 列表查询费用码列表
    fun listCostCodeInfo(): LiveData<ApiBaseResponse<ArrayList<ListCostCodeInfoBean>>> {
        val bodyBean = CostCodeUploadBean()
        // All four flags are fixed to true on every call, and the method takes no arguments that
        // could change them.
        bodyBean.isDriverEnterFlag = true
        bodyBean.isEnableFlag = true
        bodyBean.isPaymentFlag = true
        bodyBean.isReceiptFlag = true
        val json = Gson().toJson(bodyBean)
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.listCostCodeInfo(body)
    }

    //根据bizId和bizType查询多媒体信息
    fun listMultipleType(
        bizId: String?,
        bizType: ArrayList<String>
    ): LiveData<ApiBaseResponse<ArrayList<ListMultipleBean>>> {
        val multipleType = ListMultipleTypeBean()
        multipleType.bizId = bizId
        // The caller's list is stored in the bean and serialized as a JSON array, so an empty list
        // gives an empty array.
        multipleType.bizTypes = bizType
        val json = Gson().toJson(multipleType)
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.listMultipleType(body)
    }

    // 订单费用报价查询(增值服务)
    fun listOrderFeeQuoteVas(
        bizType: String?,
        truckType: String
    ): LiveData<ApiBaseResponse<ArrayList<OrderFeeQuoteVasBean>>> {
        val vasBean = ListOrderFeeQuoteVasBean()
        vasBean.bizType = bizType
        vasBean.truckType = truckType
        val json = Gson().toJson(vasBean)
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        // Like the other query methods, this returns the service's LiveData directly and does
        // nothing with the response here.
        return RetrofitClient.apiServiceX.listOrderFeeQuoteVas(body)
    }

    /**
     * Builds a new fee record for orderId from a chosen cost code. The branch depends on whether
     * feeUnitName is empty. Without a fee unit, only code, name, currency and the booked amount
     * are sent, and totalAmount is used as entered. With a fee unit, the unit code and name, unit
     * price, both bounds and number are sent as well, and totalAmount is recomputed before use.
     * Both branches derive originalAmount with the same clamp.
     */
    fun addWxOrderFee(
        listCostCodeInfoBean: ListCostCodeInfoBean,
        orderId: String,
        attachmentIdList: ArrayList<String>
    ): LiveData<ApiBaseResponse<Any>> {
        val bodyBean = AddWxOrderFeeUploadBean()
        if (TextUtils.isEmpty(listCostCodeInfoBean.feeUnitName)) {
            bodyBean.costCode = listCostCodeInfoBean.costCode
            bodyBean.costName = listCostCodeInfoBean.costName
            bodyBean.originalCurrency = listCostCodeInfoBean.currency
            //如果字段“总金额”大于“最高单价”，价格按“最高单价”入账
            if (!TextUtils.isEmpty(listCostCodeInfoBean.highestPrice) &&
                BigDecimal(listCostCodeInfoBean.totalAmount)
                    .compareTo(BigDecimal(listCostCodeInfoBean.highestPrice)) >= 0
            ) {
                // Reached only when highestPrice is non-empty and totalAmount is at or above it.
                // The && short-circuits, so an empty bound is never parsed. A non-numeric
                // totalAmount or bound throws NumberFormatException in the condition, and no
                // request is sent.
                bodyBean.originalAmount = listCostCodeInfoBean.highestPrice
            }
            //如果字段“总金额”小于“最低单价”，价格按“最低单价”入账；如果都不大于也不小于，则按“总金额”入账
            if (!TextUtils.isEmpty(listCostCodeInfoBean.lowestPrice) &&
                BigDecimal(listCostCodeInfoBean.totalAmount)
                    .compareTo(BigDecimal(listCostCodeInfoBean.lowestPrice)) <= 0
            ) {
                // This check runs after the upper one and overwrites its result, so if both fire
                // (possible only when lowestPrice is at or above highestPrice), lowestPrice wins.
                // With highest 100 and lowest 20: total 150 books 100, total 10 books 20, and
                // total 100 books 100 because equality counts.
                bodyBean.originalAmount = listCostCodeInfoBean.lowestPrice
            }
            // Falls back to totalAmount when originalAmount is still null or empty after both
            // bound checks. For example, a total of 50 between bounds 20 and 100 stays 50.
            if (TextUtils.isEmpty(bodyBean.originalAmount)) {
                bodyBean.originalAmount = listCostCodeInfoBean.totalAmount
            }
            bodyBean.orderId = orderId
            // The caller's attachment list is placed in the bean as passed, with no filtering or
            // copying here.
            bodyBean.attachmentIdList = attachmentIdList
        } else {
            bodyBean.costCode = listCostCodeInfoBean.costCode
            bodyBean.costName = listCostCodeInfoBean.costName
            bodyBean.feeUnitCode = listCostCodeInfoBean.feeUnitCode
            bodyBean.feeUnitName = listCostCodeInfoBean.feeUnitName
            bodyBean.unitPrice = listCostCodeInfoBean.unitPrice
            // The bounds go into the request body only in this fee-unit branch. The other branch
            // uses them just for clamping.
            bodyBean.highestPrice = listCostCodeInfoBean.highestPrice
            bodyBean.lowestPrice = listCostCodeInfoBean.lowestPrice
            bodyBean.orderId = orderId
            bodyBean.number = listCostCodeInfoBean.number
            // Overwrites totalAmount on the caller's bean, so the caller sees the product after
            // this call returns. BigDecimal adds the scales: number "2.0" times unitPrice "1.50"
            // gives "3.000", and "3" times "12.5" gives "37.5". Both fields must parse as numbers,
            // or NumberFormatException is thrown.
            listCostCodeInfoBean.totalAmount = BigDecimal(listCostCodeInfoBean.number)
                .multiply(BigDecimal(listCostCodeInfoBean.unitPrice))
                .toString()
            bodyBean.originalCurrency = listCostCodeInfoBean.currency
            //如果字段“总金额”大于“最高单价”，价格按“最高单价”入账
            if (!TextUtils.isEmpty(listCostCodeInfoBean.highestPrice) &&
                BigDecimal(listCostCodeInfoBean.totalAmount)
                    .compareTo(BigDecimal(listCostCodeInfoBean.highestPrice)) >= 0
            ) {
                // The same clamp as in the branch without a fee unit, now applied to the product
                // just computed rather than to the entered total.
                bodyBean.originalAmount = listCostCodeInfoBean.highestPrice
            }
            //如果字段“总金额”小于“最低单价”，价格按“最低单价”入账；如果都不大于也不小于，则按“总金额”入账
            if (!TextUtils.isEmpty(listCostCodeInfoBean.lowestPrice) &&
                BigDecimal(listCostCodeInfoBean.totalAmount)
                    .compareTo(BigDecimal(listCostCodeInfoBean.lowestPrice)) <= 0
            ) {
                bodyBean.originalAmount = listCostCodeInfoBean.lowestPrice
            }
            if (TextUtils.isEmpty(bodyBean.originalAmount)) {
                // With bounds 20 and 100, number "3" and unitPrice "12.5" give 37.5, which hits
                // neither bound and is booked as is.
                bodyBean.originalAmount = listCostCodeInfoBean.totalAmount
            }
            bodyBean.attachmentIdList = attachmentIdList
        }
        val json = Gson().toJson(bodyBean)
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.addWxOrderFee(body)
    }

    /**
     * Mirrors addWxOrderFee, with the same branch choice, clamp and overwrite of totalAmount on
     * the caller's bean, but it targets an existing record. id and orderId come from
     * wxOrderFeeByOrderBean rather than a parameter, and its audit explanation and fee type and
     * status fields are copied through. If wxOrderFeeByOrderBean is null, the safe calls leave id,
     * orderId, auditExplain and feeStatusName null.
     */
    fun updateWxOrderFee(
        listCostCodeInfoBean: ListCostCodeInfoBean,
        attachmentIdList: ArrayList<String>,
        wxOrderFeeByOrderBean: WxOrderFeeByOrderBean?
    ): LiveData<ApiBaseResponse<Any>> {
        val bodyBean = AddWxOrderFeeUploadBean()
        if (TextUtils.isEmpty(listCostCodeInfoBean.feeUnitName)) {
            bodyBean.id = wxOrderFeeByOrderBean?.id
            bodyBean.costCode = listCostCodeInfoBean.costCode
            bodyBean.costName = listCostCodeInfoBean.costName
            bodyBean.originalCurrency = listCostCodeInfoBean.currency
            //如果字段“总金额”大于“最高单价”，价格按“最高单价”入账
            if (!TextUtils.isEmpty(listCostCodeInfoBean.highestPrice) &&
                BigDecimal(listCostCodeInfoBean.totalAmount)
                    .compareTo(BigDecimal(listCostCodeInfoBean.highestPrice)) >= 0
            ) {
                bodyBean.originalAmount = listCostCodeInfoBean.highestPrice
            }
            //如果字段“总金额”小于“最低单价”，价格按“最低单价”入账；如果都不大于也不小于，则按“总金额”入账
            if (!TextUtils.isEmpty(listCostCodeInfoBean.lowestPrice) &&
                BigDecimal(listCostCodeInfoBean.totalAmount)
                    .compareTo(BigDecimal(listCostCodeInfoBean.lowestPrice)) <= 0
            ) {
                bodyBean.originalAmount = listCostCodeInfoBean.lowestPrice
            }
            if (TextUtils.isEmpty(bodyBean.originalAmount)) {
                bodyBean.originalAmount = listCostCodeInfoBean.totalAmount
            }
            bodyBean.orderId = wxOrderFeeByOrderBean?.orderId
            bodyBean.attachmentIdList = attachmentIdList
            bodyBean.auditExplain = wxOrderFeeByOrderBean?.auditExplain
            // Calling toString() after ?. yields the text "null" when the bean or the field is
            // null. feeType and feeStatus are then sent as that string instead of being left out.
            bodyBean.feeType = wxOrderFeeByOrderBean?.feeType.toString()
            bodyBean.feeStatus = wxOrderFeeByOrderBean?.feeStatus.toString()
            bodyBean.feeStatusName = wxOrderFeeByOrderBean?.feeStatusName
        } else {
            bodyBean.id = wxOrderFeeByOrderBean?.id
            bodyBean.costCode = listCostCodeInfoBean.costCode
            bodyBean.costName = listCostCodeInfoBean.costName
            bodyBean.feeUnitCode = listCostCodeInfoBean.feeUnitCode
            bodyBean.feeUnitName = listCostCodeInfoBean.feeUnitName
            bodyBean.unitPrice = listCostCodeInfoBean.unitPrice
            bodyBean.highestPrice = listCostCodeInfoBean.highestPrice
            bodyBean.lowestPrice = listCostCodeInfoBean.lowestPrice
            bodyBean.orderId = wxOrderFeeByOrderBean?.orderId
            bodyBean.number = listCostCodeInfoBean.number
            // As in addWxOrderFee, the product replaces totalAmount on the caller's bean before
            // the clamp below reads it.
            listCostCodeInfoBean.totalAmount = BigDecimal(listCostCodeInfoBean.number)
                .multiply(BigDecimal(listCostCodeInfoBean.unitPrice))
                .toString()
            bodyBean.originalCurrency = listCostCodeInfoBean.currency
            //如果字段“总金额”大于“最高单价”，价格按“最高单价”入账
            if (!TextUtils.isEmpty(listCostCodeInfoBean.highestPrice) &&
                BigDecimal(listCostCodeInfoBean.totalAmount)
                    .compareTo(BigDecimal(listCostCodeInfoBean.highestPrice)) >= 0
            ) {
                bodyBean.originalAmount = listCostCodeInfoBean.highestPrice
            }
            //如果字段“总金额”小于“最低单价”，价格按“最低单价”入账；如果都不大于也不小于，则按“总金额”入账
            if (!TextUtils.isEmpty(listCostCodeInfoBean.lowestPrice) &&
                BigDecimal(listCostCodeInfoBean.totalAmount)
                    .compareTo(BigDecimal(listCostCodeInfoBean.lowestPrice)) <= 0
            ) {
                bodyBean.originalAmount = listCostCodeInfoBean.lowestPrice
            }
            if (TextUtils.isEmpty(bodyBean.originalAmount)) {
                bodyBean.originalAmount = listCostCodeInfoBean.totalAmount
            }
            bodyBean.attachmentIdList = attachmentIdList
            bodyBean.auditExplain = wxOrderFeeByOrderBean?.auditExplain
            bodyBean.feeType = wxOrderFeeByOrderBean?.feeType.toString()
            bodyBean.feeStatus = wxOrderFeeByOrderBean?.feeStatus.toString()
            bodyBean.feeStatusName = wxOrderFeeByOrderBean?.feeStatusName
        }
        val json = Gson().toJson(bodyBean)
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.updateWxOrderFee(body)
    }

    /**
     * Serializes the caller's bean unchanged. No field is set or checked before sending.
     */
    fun uploadDeclarationMaterials(
        uploadDeclarationMaterialsBean: UploadDeclarationMaterialsBean
    ): LiveData<ApiBaseResponse<String>> {
        val json = Gson().toJson(uploadDeclarationMaterialsBean)
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.uploadDeclarationMaterials(body)
    }
}
