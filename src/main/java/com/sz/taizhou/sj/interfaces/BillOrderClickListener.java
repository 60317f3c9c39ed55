/*
 * Single-method callback that hands a remark string to the listener.
 */
package com.sz.taizhou.sj.interfaces;

public interface BillOrderClickListener {
    void onClick(String remark);
}
