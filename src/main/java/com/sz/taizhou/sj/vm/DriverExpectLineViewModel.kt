/*
 * Wraps the driver expected-line and goods-search endpoints of RetrofitClient.apiServiceX. Each
 * method turns its arguments into an application/json RequestBody and returns the service's
 * LiveData unchanged. The bodies come from three sources: Gson serialization of an upload bean or
 * list, a fixed "{}" for unfiltered listings, or a hand-written {"id": ...} template for
 * single-record operations. carSearchForGoodsPage also reads stored coordinates from SpUtils, and
 * no state is kept between calls.
 */
package com.sz.taizhou.sj.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.sz.taizhou.sj.base.ApiBaseResponse
import com.sz.taizhou.sj.bean.CarSearchForGoodsPageBean
import com.sz.taizhou.sj.bean.CarSearchForGoodsPageUploadBean
import com.sz.taizhou.sj.bean.DriverExpectLineByIdBean
import com.sz.taizhou.sj.bean.DriverExpectLineUploadAddBean
import com.sz.taizhou.sj.bean.DropDownMapBean
import com.sz.taizhou.sj.bean.EnumDropDownBean
import com.sz.taizhou.sj.bean.ListGuangdongHongKongBean
import com.sz.taizhou.sj.http.RetrofitClient
import com.sz.taizhou.sj.utils.SpUtils
import java.util.ArrayList
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class DriverExpectLineViewModel : ViewModel() {

    fun driverExpectLineAdd(driverExpectLineUploadAddBean: DriverExpectLineUploadAddBean): LiveData<ApiBaseResponse<Any>> {

        var request: RequestBody =
            Gson().toJson(driverExpectLineUploadAddBean).toRequestBody("application/json".toMediaTypeOrNull())

        return RetrofitClient.apiServiceX.driverExpectLineAdd(request)
    }


    /**
     * Serializes the same bean type as driverExpectLineAdd and adds no id here, so the record
     * targeted depends entirely on what the caller put in the bean.
     */
    fun driverExpectLineUpdate(driverExpectLineUploadAddBean: DriverExpectLineUploadAddBean): LiveData<ApiBaseResponse<Any>> {

        var request: RequestBody =
            Gson().toJson(driverExpectLineUploadAddBean).toRequestBody("application/json".toMediaTypeOrNull())

        return RetrofitClient.apiServiceX.driverExpectLineUpdate(request)
    }

    fun driverExpectLineDelete(id: String): LiveData<ApiBaseResponse<Any>> {


        // trimIndent strips the common leading whitespace, giving the body {"id": "<id>"}; the id
        // is always sent as a JSON string, even when it looks numeric.
        var request: RequestBody = """
                {
                	"id": "$id"
                }
            """.trimIndent()
            .toRequestBody("application/json".toMediaTypeOrNull())

        return RetrofitClient.apiServiceX.driverExpectLineDelete(request)
    }

    fun driverExpectLineById(id: String): LiveData<ApiBaseResponse<DriverExpectLineByIdBean>> {
        // Sends the same single-id body as driverExpectLineDelete, to a lookup endpoint that
        // answers with one DriverExpectLineByIdBean.
        var request: RequestBody = """
                {
                	"id": "$id"
                }
            """.trimIndent()
            .toRequestBody("application/json".toMediaTypeOrNull())

        return RetrofitClient.apiServiceX.driverExpectLineById(request)
    }

    fun listDriverExpectLine(): LiveData<ApiBaseResponse<ArrayList<DriverExpectLineByIdBean>>> {
        var request: RequestBody =
            "{}".toRequestBody("application/json".toMediaTypeOrNull())

        return RetrofitClient.apiServiceX.listDriverExpectLine(request)
    }

    fun listGuangdongHongKong(): LiveData<ApiBaseResponse<ArrayList<ListGuangdongHongKongBean>>> {
        // A freshly constructed bean is serialized with nothing set on it; Gson omits null fields
        // by default, so only fields the bean initializes itself appear in the body.
        var driverExpectLineUploadAddBean = DriverExpectLineUploadAddBean()
        var request: RequestBody =
            Gson().toJson(driverExpectLineUploadAddBean).toRequestBody("application/json".toMediaTypeOrNull())

        return RetrofitClient.apiServiceX.listGuangdongHongKong(request)
    }

    fun getDropDownMap(enumDropDownBeanList: ArrayList<EnumDropDownBean>): LiveData<ApiBaseResponse<DropDownMapBean>> {
        // The list is serialized as a JSON array with one element per EnumDropDownBean, so an
        // empty list sends [].
        var request: RequestBody =
            Gson().toJson(enumDropDownBeanList).toRequestBody("application/json".toMediaTypeOrNull())

        return RetrofitClient.apiServiceX.getDropDownMap(request)
    }

    fun carSearchForGoodsPage(
        lat: String,
        lng: String,
        current: String,
        loadingEndDate: String,
        loadingStartDate: String,
        sortType: String,
    ): LiveData<ApiBaseResponse<CarSearchForGoodsPageBean>> {
        var carSearchForGoodsPageUploadBean = CarSearchForGoodsPageUploadBean()
        // Only the stored latitude gates both coordinates: an empty or "0.0" latitude leaves lat
        // and lng unset, while any other value sends both stored values whatever the longitude is.
        if (SpUtils.getLatitude() != "" && SpUtils.getLatitude() != "0.0"){
            carSearchForGoodsPageUploadBean.setLat(SpUtils.getLatitude())
            carSearchForGoodsPageUploadBean.setLng(SpUtils.getLongitude())

        }
        carSearchForGoodsPageUploadBean.setCurrent(current)
        // Page size is fixed at "20" on every request, and current is passed through as given.
        carSearchForGoodsPageUploadBean.setSize("20")
        carSearchForGoodsPageUploadBean.setLoadingEndDate(loadingEndDate)
        carSearchForGoodsPageUploadBean.setLoadingStartDate(loadingStartDate)
        carSearchForGoodsPageUploadBean.setSortType(sortType)

        var request: RequestBody =
            Gson().toJson(carSearchForGoodsPageUploadBean).toRequestBody("application/json".toMediaTypeOrNull())

        return RetrofitClient.apiServiceX.carSearchForGoodsPage(request)
    }

    fun receivingOrder(id: String): LiveData<ApiBaseResponse<Any>> {
        // Uses the same {"id": ...} body shape as the delete and lookup calls.
        var request: RequestBody = """
                {
                	"id": "$id"
                }
            """.trimIndent()
            .toRequestBody("application/json".toMediaTypeOrNull())

        return RetrofitClient.apiServiceX.receivingOrder(request)
    }
}
