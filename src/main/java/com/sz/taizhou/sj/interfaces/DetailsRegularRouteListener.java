/*
 * Callback that hands a ListBaseTrucksBean to the regular-route edit handler.
 */
package com.sz.taizhou.sj.interfaces;

import com.sz.taizhou.sj.bean.ListBaseTrucksBean;

public interface DetailsRegularRouteListener {
    void onEditRegularRoute(ListBaseTrucksBean bean);
}
