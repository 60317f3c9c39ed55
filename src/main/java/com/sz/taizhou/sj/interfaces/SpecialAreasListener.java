/*
 * Callback that reports a selected ListByAreaCodeAppFleetBean together with its list position.
 */
package com.sz.taizhou.sj.interfaces;

import com.sz.taizhou.sj.bean.ListByAreaCodeAppFleetBean;

public interface SpecialAreasListener {
    void onSelectCurrency(ListByAreaCodeAppFleetBean bean, int position);
}
