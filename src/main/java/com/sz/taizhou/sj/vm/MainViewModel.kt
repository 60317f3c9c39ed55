/*
 * Builds JSON request bodies for the main screen's account, token, configuration, chat and status
 * calls and passes each to the shared Retrofit service, returning the LiveData that service gives
 * back; it also schedules the recurring location upload. The view model holds no state of its own:
 * the refresh token is read from SpUtils at call time, and every other input is a fixed JSON
 * string or a caller argument spliced into a string template.
 */
package com.sz.taizhou.sj.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import com.sz.taizhou.sj.base.ApiBaseResponse
import com.sz.taizhou.sj.base.MyApplication
import com.sz.taizhou.sj.bean.ApiGetApplicationStatusBean
import com.sz.taizhou.sj.bean.ComConfigValueBean
import com.sz.taizhou.sj.bean.GetByGroupCodeBean
import com.sz.taizhou.sj.bean.LoginBean
import com.sz.taizhou.sj.bean.UserBean
import com.sz.taizhou.sj.http.RetrofitClient
import com.sz.taizhou.sj.utils.SpUtils
import com.sz.taizhou.sj.worker.UploadLocationWorker

import java.util.concurrent.TimeUnit

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class MainViewModel : ViewModel() {

    /**
     * Schedules UploadLocationWorker as periodic work; plain enqueue is used, so calling this
     * twice registers two independent periodic requests rather than replacing the first.
     */
    fun uploadLocation() {

        // Only a connected network is required; the battery, charging, idle and storage checks are
        // explicitly turned off.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(false)
            .setRequiresCharging(false)
            .setRequiresDeviceIdle(false)
            .setRequiresStorageNotLow(false)
            .build()

        // The requested period is 3 minutes, but WorkManager raises any periodic interval below
        // its 15-minute minimum up to that minimum, so uploads run about every 15 minutes.
        val periodicWorkRequest = PeriodicWorkRequestBuilder<UploadLocationWorker>(
            3.toLong(),
            TimeUnit.MINUTES
        )
            .setConstraints(constraints)
            .build()

        WorkManager.getInstance(MyApplication.mContext).enqueue(periodicWorkRequest)
    }

    fun accountOut(): LiveData<ApiBaseResponse<Any>> {
        // Endpoints without parameters still receive an empty JSON object body typed
        // application/json; the same pattern repeats below.
        val requestBody = "{}".toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.accountOut(requestBody)
    }
    /**
     * 用户信息
     */
    fun getUser(): LiveData<ApiBaseResponse<UserBean>> {
        val requestBody = "{}".toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.getUser(requestBody)
    }

    /**
     * 更新令牌
     */
    fun refreshTokenLiveData(): LiveData<ApiBaseResponse<LoginBean>> {
        // The stored refresh token is placed inside quotes without escaping, so it must contain no
        // quote or backslash for the body to stay valid JSON.
        val requestBody =
            "{\n    \"refreshToken\": \"${SpUtils.getRefreshToken()}\"\n}"
                .toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.refreshTokenLiveData(requestBody)
    }

    fun logout(): LiveData<ApiBaseResponse<Any>> {
        val requestBody = "{}".toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.logout(requestBody)
    }

    fun updatePhoneInfo(phoneToken: String, phoneType: String): LiveData<ApiBaseResponse<Any>> {
        // Both arguments go into quoted JSON strings; the comma that leads the second line still
        // gives a valid two-field object, e.g. {"phoneToken": "abc", "phoneType": "android"} once
        // whitespace is ignored.
        val requestBody =
            ("{\n" +
                    "    \"phoneToken\": \"${phoneToken}\"\n" +
                    ",    \"phoneType\": \"${phoneType}\"\n" +
                    "}").toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.updatePhoneInfo(requestBody)
    }

    fun getByGroupCode(): LiveData<ApiBaseResponse<GetByGroupCodeBean>> {
        val requestBody = "{}".toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.getByGroupCode(requestBody)
    }

    /**
     * getByGroupCode, getByGroupCodeTime and getByGroupCodeConfig send identical empty bodies and
     * expect the same GetByGroupCodeBean; only the service endpoint differs.
     */
    fun getByGroupCodeTime(): LiveData<ApiBaseResponse<GetByGroupCodeBean>> {
        val requestBody = "{}".toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.getByGroupCodeTime(requestBody)
    }

    fun getByGroupCodeConfig(): LiveData<ApiBaseResponse<GetByGroupCodeBean>> {
        val requestBody = "{}".toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.getByGroupCodeConfig(requestBody)
    }

    fun getComConfigValue(): LiveData<ApiBaseResponse<ComConfigValueBean>> {
        // The group and item codes are fixed in the body, so this always asks for the APP_PUBLISH
        // entry of ANDROID_DRIVER_APP; getUserBidConfig and getAppTextConfig use the same shape
        // with other codes.
        val requestBody =
            "{\"groupCode\":\"APP_PUBLISH\",\"itemName\":\"ANDROID_DRIVER_APP\" }".toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.getComConfigValue(requestBody)
    }

    fun getUserBidConfig(): LiveData<ApiBaseResponse<ComConfigValueBean>> {
        val requestBody =
            "{\"groupCode\":\"USER_BID_CONFIG\",\"itemName\":\"ANDROID_DRIVER_APP\" }".toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.getUserBidConfig(requestBody)
    }

    fun getAppTextConfig(): LiveData<ApiBaseResponse<ComConfigValueBean>> {
        val requestBody =
            "{\"groupCode\":\"APP_TEXT_CONFIG\",\"itemName\":\"USE_WALLET_AFTER_ENTER\" }".toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.getAppTextConfig(requestBody)
    }
    fun apiGetApplicationStatus(): LiveData<ApiBaseResponse<ApiGetApplicationStatusBean>> {
        val requestBody =
            "{}".toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.apiGetApplicationStatus(requestBody)
    }
    fun getH5UrlForLoginAndChat(): LiveData<ApiBaseResponse<String>> {
        val requestBody =
            ("{}").toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.getH5UrlForLoginAndChat(requestBody)
    }

    /**
     * id is inserted without quotes, so it reaches the server as a bare JSON literal: an id of 42
     * yields "id": 42, and the caller must pass text valid as a JSON value; bizType is quoted as a
     * string.
     */
    fun getOrCreateTeam(id: String,bizType: String): LiveData<ApiBaseResponse<String>> {
        val requestBody =
            ("{\n" +
                    "    \"id\": $id,\n" +
                    "    \"bizType\": \"$bizType\"\n" +
                    "}").toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.getOrCreateTeam(requestBody)
    }

    fun getH5UrlForLogin(): LiveData<ApiBaseResponse<String>> {
        val requestBody =
            ("{}").toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.getH5UrlForLogin(requestBody)
    }

    fun pushUnReadCountForLogin(): LiveData<ApiBaseResponse<String>> {
        val requestBody =
            ("{}").toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.pushUnReadCountForLogin(requestBody)
    }
}
