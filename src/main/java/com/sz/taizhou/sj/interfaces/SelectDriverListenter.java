/*
 * Callbacks to confirm a driver with an int flag and a DropDownAppDriverBean, or to add a driver.
 */
package com.sz.taizhou.sj.interfaces;

import com.sz.taizhou.sj.bean.DropDownAppDriverBean;

public interface SelectDriverListenter {
    void SelectConfirmDriver(int flag, DropDownAppDriverBean bean);

    void selectAddDriver();
}
