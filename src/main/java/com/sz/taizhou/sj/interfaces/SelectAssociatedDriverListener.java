/*
 * Callbacks to confirm a list of selected ListDriverRelationByTruckIdBean drivers, or to add a new
 * driver.
 */
package com.sz.taizhou.sj.interfaces;

import com.sz.taizhou.sj.bean.ListDriverRelationByTruckIdBean;

import java.util.ArrayList;

public interface SelectAssociatedDriverListener {
    void onDetermine(ArrayList<ListDriverRelationByTruckIdBean> listBeans);
    void onAddDriver();
}
