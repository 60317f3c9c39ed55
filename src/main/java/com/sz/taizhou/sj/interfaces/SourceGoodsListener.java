/*
 * Callbacks to receive an order or open source-goods details, each given a
 * FleetOrderPageRecordsBean.
 */
package com.sz.taizhou.sj.interfaces;

import com.sz.taizhou.sj.bean.FleetOrderPageRecordsBean;

public interface SourceGoodsListener {
    void goReceivingOrders(FleetOrderPageRecordsBean bean);

    void goSourceGoodsDetails(FleetOrderPageRecordsBean bean);
}
