/*
 * Order-grabbing callbacks: real-name authentication, success with the order id, or an offer on a
 * grabbing record.
 */
package com.sz.taizhou.sj.interfaces;

import com.sz.taizhou.sj.bean.OrderGrabbingPageBean;

public interface SeizeOrderStateListener {
    void onRealAuthentication();
    void onOrderSuccess(String id);
    void onOffer(OrderGrabbingPageBean.OrderGrabbingPageRecordsBean bean);
}
