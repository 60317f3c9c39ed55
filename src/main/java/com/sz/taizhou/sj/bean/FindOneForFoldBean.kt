/*
 * Pairs an Int count with one OrderGrabbingPageRecordsBean nested in OrderGrabbingPageBean.
 */
package com.sz.taizhou.sj.bean

data class FindOneForFoldBean (val count:Int,val orderTruckVO:OrderGrabbingPageBean.OrderGrabbingPageRecordsBean)
