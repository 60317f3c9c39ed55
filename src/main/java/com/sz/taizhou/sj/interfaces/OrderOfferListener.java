/*
 * Callback that passes an order-grabbing record to the handler that saves a driver bid.
 */
package com.sz.taizhou.sj.interfaces;

import com.sz.taizhou.sj.bean.OrderGrabbingPageBean;

public interface OrderOfferListener {
    void saveDriverBid(OrderGrabbingPageBean.OrderGrabbingPageRecordsBean bean);
}
