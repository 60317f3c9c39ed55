/*
 * Callback that passes a ListBaseTrucksBean to the handler for a regular-route edit.
 */
package com.sz.taizhou.sj.interfaces;

import com.sz.taizhou.sj.bean.ListBaseTrucksBean;

public interface AddRegularRouteListener {
    void onAddRegularEdit(ListBaseTrucksBean bean);
}
