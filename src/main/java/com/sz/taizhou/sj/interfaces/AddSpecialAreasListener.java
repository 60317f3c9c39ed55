/*
 * Callback that reports which ListByAreaCodeAppFleetBean item the user picked.
 */
package com.sz.taizhou.sj.interfaces;

import com.sz.taizhou.sj.bean.ListByAreaCodeAppFleetBean;

public interface AddSpecialAreasListener {
    void onSelectItem(ListByAreaCodeAppFleetBean bean);
}
