/*
 * Click callback that passes the chosen ListAppTruckBean to the listener.
 */
package com.sz.taizhou.sj.interfaces;

import com.sz.taizhou.sj.bean.ListAppTruckBean;

public interface EnterpriseVehiclesListener {
    void onClick(ListAppTruckBean bean);
}
