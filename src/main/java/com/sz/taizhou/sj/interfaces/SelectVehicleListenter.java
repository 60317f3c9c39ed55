/*
 * Callbacks to confirm a vehicle with an int flag and a DropDownAppTruckBean, or to add a vehicle.
 */
package com.sz.taizhou.sj.interfaces;

import com.sz.taizhou.sj.bean.DropDownAppTruckBean;

public interface SelectVehicleListenter {
    void SelectConfirmVehicle(int flag, DropDownAppTruckBean bean);

    void selectAddVehicle();
}
