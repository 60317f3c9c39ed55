/*
 * Callback that hands a CarSearchForGoodsPageRecordsBean to the receiving-orders handler.
 */
package com.sz.taizhou.sj.interfaces;

import com.sz.taizhou.sj.bean.CarSearchForGoodsPageRecordsBean;

public interface CarSearchListener {
    void onReceivingOrders(CarSearchForGoodsPageRecordsBean bean);
}
