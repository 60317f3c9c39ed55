/*
 * Callbacks an order list uses to route actions on one ListDriverAppOrderPageRecordsBean, such as
 * starting, group chats, escalation, files, editing and several detail screens. Every method
 * receives the same record type, so an implementer tells the actions apart only by which method is
 * called.
 */
package com.sz.taizhou.sj.interfaces;

import com.sz.taizhou.sj.bean.ListDriverAppOrderPageRecordsBean;

public interface OrderListner {
    void onGoStart(ListDriverAppOrderPageRecordsBean bean);
    void onGoDetails(ListDriverAppOrderPageRecordsBean bean);
    void onVehicleGroupChat(ListDriverAppOrderPageRecordsBean bean);
    void onGoCarpoolGroupChat(ListDriverAppOrderPageRecordsBean bean);
    void onGoEscalation(ListDriverAppOrderPageRecordsBean bean);
    void onGoFile(ListDriverAppOrderPageRecordsBean bean);
    void onGoOrderEdit(ListDriverAppOrderPageRecordsBean bean);
    void onGoOrderDetails(ListDriverAppOrderPageRecordsBean bean);
    void onGoRoundDetails(ListDriverAppOrderPageRecordsBean bean);
    void onGoMultipleDetails(ListDriverAppOrderPageRecordsBean bean);
    void onGoExpenseDetails(ListDriverAppOrderPageRecordsBean bean);
}
