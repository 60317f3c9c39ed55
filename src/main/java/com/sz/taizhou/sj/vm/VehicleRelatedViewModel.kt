/*
 * Wraps the vehicle and driver–truck endpoints for the UI. Each method turns its arguments into a
 * JSON request body and passes it to RetrofitClient.apiServiceX, returning the LiveData that call
 * gives back. Plain ids and plate numbers are spliced into hand-written JSON text, while bean
 * arguments are serialized with a new Gson instance on each call. The class keeps no fields of its
 * own, so calls can be made in any order and each one returns its own LiveData to observe.
 */
package com.sz.taizhou.sj.vm

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.sz.taizhou.sj.base.ApiBaseResponse
import com.sz.taizhou.sj.bean.AddAppFleetTruckBean
import com.sz.taizhou.sj.bean.AppUploadSaveBatchDriverTruckBean
import com.sz.taizhou.sj.bean.BaseTruckByIdBean
import com.sz.taizhou.sj.bean.DeletedByTruckIdAndDriverIdBean
import com.sz.taizhou.sj.bean.DropDownAppDriverBean
import com.sz.taizhou.sj.bean.DropDownAppTruckBean
import com.sz.taizhou.sj.bean.DropDownMapBean
import com.sz.taizhou.sj.bean.EnumDropDownBean
import com.sz.taizhou.sj.bean.ListAppTruckBean
import com.sz.taizhou.sj.bean.ListDriverRelationByTruckIdBean
import com.sz.taizhou.sj.http.RetrofitClient

import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * 车辆相关
 */
class VehicleRelatedViewModel : ViewModel() {

    /**
     * 根据车牌号查询车辆
     */
    fun listAppTruck(plateNumber: String): LiveData<ApiBaseResponse<ArrayList<ListAppTruckBean>>> {
        // Builds a one-field body by string interpolation. For example, plate "A123" gives
        // {"plateNumber": "A123"}, with a newline and a tab as whitespace. The value is inserted
        // as it stands rather than serialized by Gson.
        val text = "{\n" +
                "\t\"plateNumber\": \"$plateNumber\"\n" +
                "}"
        val requestBody =
            RequestBody.create("application/json".toMediaTypeOrNull(), text)
        return RetrofitClient.apiServiceX.listAppTruck(requestBody)
    }

    /**
     * 根据司机id查询对应车辆
     */
    fun listDriverIdAppTruck(driverId: String): LiveData<ApiBaseResponse<ArrayList<ListAppTruckBean>>> {
        // Same body shape as listAppTruck but keyed by driverId, and it posts to the same
        // listAppTruck endpoint, so the two lookups differ only in the key sent.
        val text = "{\n" +
                "\t\"driverId\": \"$driverId\"\n" +
                "}"
        val requestBody =
            RequestBody.create("application/json".toMediaTypeOrNull(), text)
        return RetrofitClient.apiServiceX.listAppTruck(requestBody)
    }

    fun addAppFleetTruck(addAppFleetTruckBean: AddAppFleetTruckBean): LiveData<ApiBaseResponse<Any>> {
        // The whole bean is serialized with Gson, which by default leaves out null fields, so only
        // the fields the caller filled in reach the body.
        val requestBody = RequestBody.create(
            "application/json".toMediaTypeOrNull(), Gson().toJson(addAppFleetTruckBean)
        )
        return RetrofitClient.apiServiceX.addAppFleetTruck(requestBody)
    }

    fun updateAppTruck(addAppFleetTruckBean: AddAppFleetTruckBean): LiveData<ApiBaseResponse<Any>> {
        // Logs the full serialized bean at error level under the tag TAG before sending; the next
        // statement serializes the same bean again for the body.
        Log.e("TAG","电子关锁"+Gson().toJson(addAppFleetTruckBean))
        val requestBody = RequestBody.create(
            "application/json".toMediaTypeOrNull(), Gson().toJson(addAppFleetTruckBean)
        )
        return RetrofitClient.apiServiceX.updateAppTruck(requestBody)
    }

    fun getDropDownMap(enumDropDownBeanList: ArrayList<EnumDropDownBean>): LiveData<ApiBaseResponse<DropDownMapBean>> {
        // The list is sent as a JSON array with one element per EnumDropDownBean, and the reply
        // comes back as a single DropDownMapBean.
        val requestBody = RequestBody.create(
            "application/json".toMediaTypeOrNull(), Gson().toJson(enumDropDownBeanList)
        )
        return RetrofitClient.apiServiceX.getDropDownMap(requestBody)
    }

    fun getBaseTruckById(intId: String): LiveData<ApiBaseResponse<BaseTruckByIdBean>> {
        // Wraps the id as a string-valued intId field, so an id of 42 is sent as "42", not as a
        // JSON number.
        val text = "{\n" +
                "\t\"intId\": \"$intId\"\n" +
                "}"
        val requestBody =
            RequestBody.create("application/json".toMediaTypeOrNull(), text)
        return RetrofitClient.apiServiceX.getBaseTruckById(requestBody)
    }

    fun dropDownAppDriver(): LiveData<ApiBaseResponse<ArrayList<DropDownAppDriverBean>>> {
        // These drop-down lists take no arguments, so an empty JSON object is posted as the body.
        val text = "{}"
        val requestBody =
            RequestBody.create("application/json".toMediaTypeOrNull(), text)
        return RetrofitClient.apiServiceX.dropDownAppDriver(requestBody)
    }

    fun dropDownAppTruck(): LiveData<ApiBaseResponse<ArrayList<DropDownAppTruckBean>>> {
        val text = "{}"
        val requestBody =
            RequestBody.create("application/json".toMediaTypeOrNull(), text)
        return RetrofitClient.apiServiceX.dropDownAppTruck(requestBody)
    }

    fun appSaveBatchDriverTruck(appUploadSaveBatchDriverTruckBean: AppUploadSaveBatchDriverTruckBean): LiveData<ApiBaseResponse<Any>> {
        val requestBody = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            Gson().toJson(appUploadSaveBatchDriverTruckBean)
        )
        return RetrofitClient.apiServiceX.appSaveBatchDriverTruck(requestBody)
    }

    fun listDriverRelationByTruckId(intId: String): LiveData<ApiBaseResponse<ArrayList<ListDriverRelationByTruckIdBean>>> {
        // Sends the same intId body as getBaseTruckById, but this call returns the list of driver
        // relations for that truck.
        val text = "{\n" +
                "\t\"intId\": \"$intId\"\n" +
                "}"
        val requestBody =
            RequestBody.create("application/json".toMediaTypeOrNull(), text)
        return RetrofitClient.apiServiceX.listDriverRelationByTruckId(requestBody)
    }

    fun deletedByTruckIdAndDriverId(deletedByTruckIdAndDriverIdBean: DeletedByTruckIdAndDriverIdBean): LiveData<ApiBaseResponse<Any>> {
        // The bean is serialized as a whole, so which truck–driver link is removed is decided
        // entirely by the ids the caller set on it.
        val requestBody = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            Gson().toJson(deletedByTruckIdAndDriverIdBean)
        )
        return RetrofitClient.apiServiceX.deletedByTruckIdAndDriverId(requestBody)
    }
}
