/*
 * Callbacks to edit or look at a fee, given its WxOrderFeeByOrderBean.
 */
package com.sz.taizhou.sj.interfaces;

import com.sz.taizhou.sj.bean.WxOrderFeeByOrderBean;

public interface ReportFeeListner {
    void onEdit(WxOrderFeeByOrderBean bean);
    void onLook(WxOrderFeeByOrderBean bean);
}
