/*
 * Adapts a Retrofit call into a LiveData that enqueues the request when it first gains an active
 * observer and posts one ApiBaseResponse. That value is the body on HTTP 200, or a built response
 * with a code and a message for 401, other HTTP errors and network failures.
 */
package com.sz.taizhou.sj.http

import androidx.lifecycle.LiveData
import com.sz.taizhou.sj.base.ApiBaseResponse
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response

class LiveDataCallAdapter<T>(private val responseType: Type) : CallAdapter<ApiBaseResponse<T>, LiveData<ApiBaseResponse<T>>> {
    override fun responseType(): Type {
        return responseType
    }

    override fun adapt(call: Call<ApiBaseResponse<T>>): LiveData<ApiBaseResponse<T>> {
        return object : LiveData<ApiBaseResponse<T>>() {
            /**
             * The flag ensures the call is enqueued only once, even when observers detach and
             * reattach.
             */
            private val started = AtomicBoolean(false)

            override fun onActive() {
                super.onActive()
                if (started.compareAndSet(false, true)) {
                    call.enqueue(object : Callback<ApiBaseResponse<T>> {
                        override fun onFailure(call: Call<ApiBaseResponse<T>>, t: Throwable) {
                            // A hostname-resolution failure is reported as no network connection;
                            // every other failure gets a generic message.
                            if (t.message?.contains("No address associated with hostname") == true){
                                val data = ApiBaseResponse<T>("-1","无法连接，请检查网络", null)

                                postValue(data)
                            }else{
                                val data = ApiBaseResponse<T>("-1","网络开小差！", null)

                                postValue(data)
                            }


                        }

                        override fun onResponse(
                            call: Call<ApiBaseResponse<T>>,
                            response: Response<ApiBaseResponse<T>>
                        ) {
                            if (response.isSuccessful && response.code() == 200) {
                                // Bodies with code "100100" are never posted, so observers receive
                                // no value for them; a null body is posted as null.
                                if (response.body()?.code != "100100") {
                                    postValue(response.body())
                                }
                            } else if (response.code() == 401) {
                                // This is the 401 that AppInterceptor passes through after a
                                // failed token refresh, or the result of a retry that failed
                                // again.
                                val data = ApiBaseResponse<T>(response.code().toString(), "登录过期", null)

                                postValue(data)


                            } else {
                                val data = ApiBaseResponse<T>(response.code().toString(), "网络开小差！", null)

                                postValue(data)
                            }
                        }
                    })
                }
            }
        }
    }
}
