/*
 * Keeps a self-rescheduling loop on the main thread. onStartCommand promotes the service to the
 * foreground and restarts reportTask. Each run of reportTask asks for one fix and queues the next
 * run. The fix arrives in onLocationChanged, which saves it and uploads it without waiting for the
 * reply. onDestroy removes the queued run, which ends the loop.
 */
package com.sz.taizhou.sj.service

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.google.gson.Gson
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.http.RetrofitClient
import com.sz.taizhou.sj.utils.MyAppUtils
import com.sz.taizhou.sj.utils.SpUtils
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 车辆定位上报
 * Foreground service started by MainActivity once the permissions are granted and stopped with it.
 * Every REPORT_INTERVAL it asks for one fresh location, stores it in SpUtils and posts it to
 * transport/location/report.
 */
class LocationService : Service(), TencentLocationListener {

    /**
     * Both the report loop and the location callbacks use the main looper, so they never run at
     * the same time.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var mLocationManager: TencentLocationManager? = null

    /**
     * Reposts itself at the end of each run, so a single post starts an endless cycle: one request
     * at once, then one every three minutes. With a null manager the request is skipped, but the
     * cycle goes on.
     */
    private val reportTask = object : Runnable {
        override fun run() {
            mLocationManager?.requestSingleFreshLocation(null, this@LocationService, Looper.getMainLooper())
            handler.postDelayed(this, REPORT_INTERVAL)
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        mLocationManager = TencentLocationManager.getInstance(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Must follow startForegroundService promptly. The channel is created by MainActivity.
        val notification = NotificationCompat.Builder(this, "NEW_MESSAGE")
            .setSmallIcon(R.mipmap.logo)
            .setContentTitle(getString(R.string.app_name))
            .setContentText("正在上报车辆位置")
            .build()
        startForeground(NOTIFICATION_ID, notification)
        // Dropping any queued run first keeps a single cycle when the service is started again;
        // otherwise each extra start would add another loop.
        handler.removeCallbacks(reportTask)
        handler.post(reportTask)
        // If the system kills the service, it recreates it and calls onStartCommand again, which
        // restarts the loop.
        return START_STICKY
    }

    override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
        // A failed request (error other than 0) carries no usable fix.
        if (location == null || error != 0) return
        SpUtils.setLatitude(location.latitude.toString())
        SpUtils.setLongitude(location.longitude.toString())
        val body = HashMap<String, String>()
        body["lat"] = location.latitude.toString()
        body["lng"] = location.longitude.toString()
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/json"
        // The body is a JSON object of two strings, e.g. {"lat":"1.5","lng":"2.5"}.
        RetrofitClient.apiService.transportLocationReport(
            Gson().toJson(body).toRequestBody("application/json".toMediaTypeOrNull()), headers
        ).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Only closes the body so that its connection is released; the reply is not read.
                response.body()?.close()
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                MyAppUtils.v("定位上报失败--->$t")
            }
        })
    }

    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {}

    override fun onDestroy() {
        handler.removeCallbacks(reportTask)
        stopForeground(true)
        super.onDestroy()
    }

    companion object {
        private const val NOTIFICATION_ID = 1001
        // Three minutes, the interval MainViewModel asks of UploadLocationWorker.
        private const val REPORT_INTERVAL = 3 * 60 * 1000L
    }
}
