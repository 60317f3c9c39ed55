/*
 * Callbacks for the edit, view-route and delete actions, each receiving the
 * DriverExpectLineByIdBean it targets.
 */
package com.sz.taizhou.sj.interfaces;

import com.sz.taizhou.sj.bean.DriverExpectLineByIdBean;

public interface CarSearchRouteListner {
    void edit(DriverExpectLineByIdBean bean);

    void viewRoute(DriverExpectLineByIdBean bean);

    void delete(DriverExpectLineByIdBean bean);
}
