/*
 * Builds Retrofit ApiService proxies whose OkHttp clients run AppInterceptor and use a 60-second
 * timeout. Every property getter creates a new OkHttpClient, Retrofit instance and proxy on each
 * access, so no client or connection pool is shared between calls. The variants differ only in
 * whether they add LiveDataCallAdapterFactory and NullOnEmptyConverterFactory.
 */
package com.sz.taizhou.sj.http

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitClient {

    /**
     * 1000 * 60 = 60,000 ms, which is used for the connect, read and write timeouts.
     */
    private const val TIME_OUT = (1000 * 60).toLong()

    /**
     * The backend's base URL and the push socket's URL, each read once from a JVM system property
     * (sj.api.url, sj.push.url); the defaults are the URLs the app was built with.
     */
    @JvmField
    val BASE_URL: String = System.getProperty("sj.api.url", "https://api.example/")

    /**
     * Nothing in this object uses PUSH_URL.
     */
    @JvmField
    val PUSH_URL: String = System.getProperty("sj.push.url", "wss://push.example/socket.io/")

    /**
     * apiService, apiServiceImXCall and apiServiceLiveData have identical configurations: Gson
     * conversion with no call adapter.
     */
    val apiService: ApiService
        get() = Retrofit.Builder().client(getOkhttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(BASE_URL)
            .build()
            .create(ApiService::class.java)

    val apiServiceImXCall: ApiService
        get() = Retrofit.Builder().client(getOkhttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(BASE_URL)
            .build()
            .create(ApiService::class.java)

    /**
     * Retrofit asks converter factories in the order they are added, so
     * NullOnEmptyConverterFactory is consulted before Gson.
     */
    val apiServiceX: ApiService
        get() = Retrofit.Builder().client(getOkhttpClient())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(BASE_URL)
            .build()
            .create(ApiService::class.java)

    val apiServiceLiveData: ApiService
        get() = Retrofit.Builder().client(getOkhttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(BASE_URL)
            .build()
            .create(ApiService::class.java)

    /**
     * apiServiceVideoX and apiServiceImX match apiServiceX but lack NullOnEmptyConverterFactory.
     */
    val apiServiceVideoX: ApiService
        get() = Retrofit.Builder().client(getOkhttpClient())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(BASE_URL)
            .build()
            .create(ApiService::class.java)

    val apiServiceImX: ApiService
        get() = Retrofit.Builder().client(getOkhttpClient())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(BASE_URL)
            .build()
            .create(ApiService::class.java)

    /**
     * Each call builds a new client with a new AppInterceptor.
     */
    private fun getOkhttpClient(): OkHttpClient {
        return OkHttpClient().newBuilder()
            .addInterceptor(AppInterceptor())
            .connectTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
            .readTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
            .writeTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
            .build()
    }

}
