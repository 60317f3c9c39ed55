/*
 * Callback that reports a selected ListBaseTrucksBean together with its list position.
 */
package com.sz.taizhou.sj.interfaces;

import com.sz.taizhou.sj.bean.ListBaseTrucksBean;

public interface VehicleQuotationListener {
    void onSelectCurrency(ListBaseTrucksBean bean, int position);
}
