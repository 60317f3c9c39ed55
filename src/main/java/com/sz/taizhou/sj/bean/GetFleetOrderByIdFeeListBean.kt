/*
 * Holds one fee entry: a cost name paired with its amount, kept as text.
 */
package com.sz.taizhou.sj.bean

data class GetFleetOrderByIdFeeListBean(
    val amount: String,
    val costName: String
)
