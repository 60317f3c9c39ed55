/*
 * Generic reply holding a string code, a message and optional data, which defaults to null.
 */
package com.sz.taizhou.sj.base

data class ApiBaseResponse<T>(var code: String, var msg: String, var data: T? = null)
