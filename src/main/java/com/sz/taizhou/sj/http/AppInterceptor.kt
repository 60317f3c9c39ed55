/*
 * Adds a bearer token from SpUtils to each outgoing request, except the exact refresh-token URL,
 * and sends it on. It then reads the whole response body into a string to log a masked summary,
 * and returns a rebuilt response that carries that buffered body. On HTTP 401 it calls getNewToken
 * and retries the original request once with the stored token. If no token comes back, it clears
 * both stored tokens and posts "loginExpired" on LiveDataBus.
 */
package com.sz.taizhou.sj.http

import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.sz.taizhou.sj.bean.ApiLoginBean
import com.sz.taizhou.sj.utils.LiveDataBus
import com.sz.taizhou.sj.utils.SpUtils
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import retrofit2.Retrofit
import java.io.IOException

class AppInterceptor : Interceptor {
    @Throws(IOException::class, CloneNotSupportedException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val builder = chain.request().newBuilder()

        // This is an exact string match, so the same path with a query string or another base URL
        // still gets the Authorization header.
        val request = if (chain.request().url.toString() == RetrofitClient.BASE_URL + "uc/account/refreshToken") {
            builder
                .addHeader("Content-Type", "application/json")
                .build()
        } else {
            builder
                .addHeader("Authorization", "Bearer " + SpUtils.getToken())
                .addHeader("Content-Type", "application/json")
                .build()
        }

        // The logged duration covers the network call and the body read.
        val time1 = System.currentTimeMillis()
        val response = chain.proceed(request)
        val mediaType = response.body!!.contentType()
        // string() consumes the body stream, which can be read only once, so every return path
        // rebuilds the response with ResponseBody.create.
        val responseBody = response.body!!.string()
        Log.e(
            "TAG", "----------------Start----------------"
        )

        var strResult = StringBuilder()
        // Only form bodies are listed, and only by field name; JSON bodies log as "Params:{}".
        if ("POST" == request.method && request.body is FormBody) {
            val body: FormBody? = request.body as FormBody?
            if (body != null) {
                for (i in 0 until body.size) {
                    strResult.append(body.encodedName(i) + "=***,")
                }
                // This drops the trailing comma, e.g. fields a and b give "a=***,b=***".
                strResult.delete(strResult.length - 1, strResult.length)
            }

        }
        Log.e(
            "TAG", "Params:{" + strResult + "}\n" +
                    "URL:" + request.url + "\n" +
                    "Method:" + request.method + "\n" +
                    "Content-Length:" + response.body?.contentLength() + "\n" +
                    "Content-Type:" + response.body?.contentType() + "\n" +
                    "Header:" + (if (request.header("token") != null) "***" else null) + "\n" +
                    "ResponseBody:" + "*** (" + responseBody.length + " chars)" + "\n" +
                    "------------End----" + "耗时:" + (System.currentTimeMillis() - time1) + "毫秒" + "------------"
        )

        //401 token过期后，重新请求得到新的token，再继续请求
        return if (response.code == 401) {
            // getNewToken is @Synchronized, so concurrent 401s refresh one after another, and each
            // of them still calls the refresh endpoint.
            val newToken = getNewToken()
            // The retry starts from chain.request(), the request without the headers added above,
            // and reads the token getNewToken just saved. Its response is returned without logging
            // or a second 401 check.
            if (!TextUtils.isEmpty(newToken)) {
                //使用新的Token，创建新的请求
                val newRequest = chain.request()
                    .newBuilder()
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Authorization", "Bearer " + SpUtils.getToken())

                    .build()
                //重新请求
                val proceed = chain.proceed(newRequest)

                proceed
            } else {
                // The caller still receives the original 401 response with its buffered body.
                SpUtils.setToken("")
                SpUtils.setRefreshToken("")
                LiveDataBus.get().with("loginExpired")?.postValue("")

                response.newBuilder()
                    .body(ResponseBody.create(mediaType, responseBody))
                    .build()

            }

        } else {
            response.newBuilder()
                .body(ResponseBody.create(mediaType, responseBody))
                .build()

        }
    }

    /**
     * Posts the stored refresh token and saves the returned token pair. It returns the new access
     * token, or "" when there is none or parsing fails.
     */
    @Synchronized
    @Throws(IOException::class)
    private fun getNewToken(): String {
        //获取新token
        val refreshToken = SpUtils.getRefreshToken()
        val headersMap: HashMap<String, String> = hashMapOf()

        headersMap.put("Content-Type", "application/json")

        // The refresh token is placed into the JSON text by string interpolation, with no
        // escaping.
        val json =
            RequestBody.create("application/json".toMediaTypeOrNull(), "{\n    \"refreshToken\": \"$refreshToken\"\n}")

        // This Retrofit has no client of its own, so the refresh call does not pass through this
        // interceptor.
        val api = Retrofit.Builder()
            .baseUrl(RetrofitClient.BASE_URL)
            .build()
            .create(ApiService::class.java)
        //3，调刷新token接口,自带同步
        val call = api.refreshToken(json).execute()
        // execute() runs outside the try, so network errors from the refresh propagate out of
        // intercept instead of returning "".
        try {
            val gson = Gson()

            // The body is JSON object text and is parsed as it is.
            val result: ApiLoginBean = gson.fromJson(call.body()?.string(), ApiLoginBean::class.java)
            // Both values are saved before the emptiness check, whatever the response held.
            SpUtils.setRefreshToken(result.data?.refreshToken)
            SpUtils.setToken(result.data?.accessToken)

            //4，获取请求结果，保存新的Token
            return if (!TextUtils.isEmpty(result.data?.accessToken)) {
                result.data?.accessToken!!
            } else {
                ""
            }

        } catch (e: Exception) {
            // A null body or an unparsable body lands here, and the "" result makes intercept
            // clear the stored tokens.
            Log.e("TAG", "解析异常" + e.message)

            return ""
        }
    }
}
