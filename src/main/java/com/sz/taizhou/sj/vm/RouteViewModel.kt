/*
 * Serves the route and fleet screens by turning beans, lists or fixed literals into JSON bodies
 * for `RetrofitClient.apiServiceX` and returning the resulting `LiveData`. Methods that take a
 * prepared upload bean serialize it whole with Gson. Parameterless lookups send the literal "{}",
 * and the area lookup writes its one field into a string by hand. Nothing is stored in the view
 * model, so each call stands alone.
 */
package com.sz.taizhou.sj.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.sz.taizhou.sj.base.ApiBaseResponse
import com.sz.taizhou.sj.bean.AddToAppFleetUploadBean
import com.sz.taizhou.sj.bean.BatchSubmitToAppFleetUploadBean
import com.sz.taizhou.sj.bean.DriverExpectLineUploadAddBean
import com.sz.taizhou.sj.bean.DropDownMapBean
import com.sz.taizhou.sj.bean.EnumDropDownBean
import com.sz.taizhou.sj.bean.GetAreaToAppFleetBean
import com.sz.taizhou.sj.bean.GetByGroupCodeBean
import com.sz.taizhou.sj.bean.GetInfoToAppFleetBean
import com.sz.taizhou.sj.bean.InfoToAppFleetUploadBean
import com.sz.taizhou.sj.bean.ListAppLineCostPriceBaseTruckTypeBean
import com.sz.taizhou.sj.bean.ListByAreaCodeAppFleetBean
import com.sz.taizhou.sj.bean.ListGuangdongHongKongBean
import com.sz.taizhou.sj.bean.ListToAppFleetBean
import com.sz.taizhou.sj.http.RetrofitClient

import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class RouteViewModel : ViewModel() {

    /**
     * Gson serializes the list itself, so the body is a top-level JSON array, for example
     * [{...},{...}], rather than an object wrapping the list.
     */
    fun getDropDownMap(enumDropDownBeanList: ArrayList<EnumDropDownBean>): LiveData<ApiBaseResponse<DropDownMapBean>> {
        val requestBody: RequestBody =
            Gson().toJson(enumDropDownBeanList).toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.getDropDownMap(requestBody)
    }

    fun listGuangdongHongKong(): LiveData<ApiBaseResponse<ArrayList<ListGuangdongHongKongBean>>> {

        // A freshly created `DriverExpectLineUploadAddBean` with no fields set is sent. The body
        // therefore holds only the bean's default values, with null fields omitted by Gson's
        // default settings.
        val driverExpectLineUploadAddBean = DriverExpectLineUploadAddBean()
        val requestBody: RequestBody =
            Gson().toJson(driverExpectLineUploadAddBean).toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.listGuangdongHongKong(requestBody)
    }

    /**
     * listToAppFleet 获取到车队的路线
     */
    fun listToAppFleet(): LiveData<ApiBaseResponse<ArrayList<ListToAppFleetBean>>> {
        // The literal "{}" sends an empty JSON object, so the endpoint receives a body but no
        // filter fields.
        val requestBody: RequestBody = "{}".toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.listToAppFleet(requestBody)
    }

    fun getInfoToAppFleet(infoToAppFleetUploadBean: InfoToAppFleetUploadBean): LiveData<ApiBaseResponse<GetInfoToAppFleetBean>> {
        val requestBody: RequestBody =
            Gson().toJson(infoToAppFleetUploadBean).toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.getInfoToAppFleet(requestBody)
    }

    /**
     * Sends the whole batch bean as one JSON object and returns a `String` payload from the
     * response.
     */
    fun batchSubmitToAppFleet(batchSubmitToAppFleetUploadBean: BatchSubmitToAppFleetUploadBean): LiveData<ApiBaseResponse<String>> {
        val requestBody: RequestBody =
            Gson().toJson(batchSubmitToAppFleetUploadBean).toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.batchSubmitToAppFleet(requestBody)
    }

    /**
     * `addToAppFleet` and `updateToAppFleet` serialize the same bean type the same way; only the
     * endpoint chosen tells the server whether to create or update.
     */
    fun addToAppFleet(addToAppFleetUploadBean: AddToAppFleetUploadBean): LiveData<ApiBaseResponse<String>> {
        val requestBody: RequestBody =
            Gson().toJson(addToAppFleetUploadBean).toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.addToAppFleet(requestBody)
    }

    fun updateToAppFleet(addToAppFleetUploadBean: AddToAppFleetUploadBean): LiveData<ApiBaseResponse<String>> {
        val requestBody: RequestBody =
            Gson().toJson(addToAppFleetUploadBean).toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.updateToAppFleet(requestBody)
    }

    fun listAppLineCostPriceBaseTruckType(): LiveData<ApiBaseResponse<ListAppLineCostPriceBaseTruckTypeBean>> {
        // Also sends an empty "{}" body, like `listToAppFleet` and `getAreaToAppFleet`.
        val requestBody: RequestBody = "{}".toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.listAppLineCostPriceBaseTruckType(requestBody)
    }

    fun listByAreaCodeAppFleet(inlandCityCode: String): LiveData<ApiBaseResponse<ArrayList<ListByAreaCodeAppFleetBean>>> {
        // The city code is placed in quotes under the key "str", so a code such as 440300 is sent
        // as {"str": "440300"}.
        val requestBody =
            "{\n\t\"str\": \"$inlandCityCode\"\n}".toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.listByAreaCodeAppFleet(requestBody)
    }

    fun getAreaToAppFleet(): LiveData<ApiBaseResponse<ArrayList<GetAreaToAppFleetBean>>> {
        val requestBody: RequestBody = "{}".toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.getAreaToAppFleet(requestBody)
    }

    /**
     * 获取模板数据
     */

    fun getAppBatchImport(): LiveData<ApiBaseResponse<GetByGroupCodeBean>> {
        // Sends an empty "{}" body; the template is selected by the endpoint alone.
        val requestBody: RequestBody = "{}".toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.getAppBatchImport(requestBody)

    }

}
