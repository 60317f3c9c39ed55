/*
 * Builds a fresh Retrofit service for each run and sends the stored position synchronously on the
 * worker's thread. Only the HTTP outcome decides the WorkManager result; the response content is
 * never read.
 */
package com.sz.taizhou.sj.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.sz.taizhou.sj.bean.OrderTrackedUploadBean
import com.sz.taizhou.sj.http.ApiService
import com.sz.taizhou.sj.http.RetrofitClient
import com.sz.taizhou.sj.utils.SpUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit

/**
 * Periodic work (MainViewModel.uploadLocation): reports the last stored location of the truck
 * through transport/location/report as {"lat","lng"}, with the bearer token in the headers.
 * Nothing is sent while no location is stored.
 */
class UploadLocationWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        // Both "" and "0.0" count as no location yet. The run then ends as succeeded, not failed.
        if (SpUtils.getLatitude() == "" || SpUtils.getLatitude() == "0.0") {
            return Result.success()
        }
        val locationBean = OrderTrackedUploadBean.LocationBean()
        locationBean.lat = SpUtils.getLatitude()
        locationBean.lng = SpUtils.getLongitude()
        // The coordinates are strings from SpUtils, so Gson writes them quoted, e.g.
        // {"lat":"22.5","lng":"114.0"}.
        val requestBody = Gson().toJson(locationBean).toRequestBody("application/json".toMediaTypeOrNull())
        val headers: HashMap<String, String> = HashMap()
        headers["Content-Type"] = "application/json"
        // The token is read at send time, so each run uses the token stored at that moment.
        headers["Authorization"] = "Bearer ${SpUtils.getToken()}"
        return try {
            val response = Retrofit.Builder()
                .baseUrl(RetrofitClient.BASE_URL)
                .build()
                .create(ApiService::class.java)
                .transportLocationReport(requestBody, headers)
                .execute()
            // The body is closed unread so its connection is released.
            response.body()?.close()
            // A non-2xx status, e.g. 401 or 500, ends the run as failed.
            if (response.isSuccessful) Result.success() else Result.failure()
        } catch (e: Exception) {
            // Any exception, such as no network or a malformed base URL, also ends the run as
            // failed.
            Result.failure()
        }
    }
}
