/*
 * Callback that delivers one selected ListGuangdongHongKongBean address item.
 */
package com.sz.taizhou.sj.interfaces;

import com.sz.taizhou.sj.bean.ListGuangdongHongKongBean;

public interface SelectItemAddressListener {
    void onSelectItemAddressListener(ListGuangdongHongKongBean bean);
}
