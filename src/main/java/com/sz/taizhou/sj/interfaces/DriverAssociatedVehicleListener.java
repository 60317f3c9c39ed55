/*
 * Callbacks for the unbinding and unbinding-detail actions, each receiving the affected
 * ListAppTruckBean.
 */
package com.sz.taizhou.sj.interfaces;

import com.sz.taizhou.sj.bean.ListAppTruckBean;

public interface DriverAssociatedVehicleListener {
    void onUnbindingListener(ListAppTruckBean bean);
    void onUnbindingDetailListener(ListAppTruckBean bean);
}
