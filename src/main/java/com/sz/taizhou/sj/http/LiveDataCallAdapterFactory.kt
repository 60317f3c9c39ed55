package com.sz.taizhou.sj.http

import androidx.lifecycle.LiveData
import com.sz.taizhou.sj.base.ApiBaseResponse
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Hands LiveData<ApiBaseResponse<X>> return types to LiveDataCallAdapter. Any other return type
 * gets null, so Retrofit falls back to its built-in adapters (such as Call).
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != LiveData::class.java) {
            return null
        }
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(observableType) != ApiBaseResponse::class.java) {
            return null
        }
        return LiveDataCallAdapter<Any>(observableType)
    }
}
