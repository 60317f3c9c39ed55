/*
 * Callback that delivers the selected list of ListGuangdongHongKongBean addresses.
 */
package com.sz.taizhou.sj.interfaces;

import com.sz.taizhou.sj.bean.ListGuangdongHongKongBean;

import java.util.ArrayList;

public interface SelectAddressListener {
    void onSelectAddressListener(ArrayList<ListGuangdongHongKongBean> beans);
}
