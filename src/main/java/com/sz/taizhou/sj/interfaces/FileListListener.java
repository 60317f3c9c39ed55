/*
 * Callbacks to view one document given as a ListMultipleBean, or to view pictures from a list of
 * them.
 */
package com.sz.taizhou.sj.interfaces;

import com.sz.taizhou.sj.bean.ListMultipleBean;

import java.util.ArrayList;

public interface FileListListener {

    void onViewingDocuments(ListMultipleBean bean);

    void onViewPicture(ArrayList<ListMultipleBean> listBeans);
}
