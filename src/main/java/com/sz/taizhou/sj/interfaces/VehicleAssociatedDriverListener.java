/*
 * Click and detail-click callbacks, each receiving the ListAppDriverBean involved.
 */
package com.sz.taizhou.sj.interfaces;

import com.sz.taizhou.sj.bean.ListAppDriverBean;

public interface VehicleAssociatedDriverListener {
    void ClickListener(ListAppDriverBean bean);

    void ClickDetailListener(ListAppDriverBean bean);
}
