/*
 * Wraps one page of fleet order records in a mutable ArrayList of FleetOrderPageRecordsBean.
 */
package com.sz.taizhou.sj.bean

import java.util.ArrayList

data class FleetOrderPageBean(val records: ArrayList<FleetOrderPageRecordsBean>)
