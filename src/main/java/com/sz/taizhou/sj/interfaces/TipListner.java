/*
 * Confirm and cancel click callbacks, both without arguments.
 */
package com.sz.taizhou.sj.interfaces;

public interface TipListner {
    void onClickConfirm();

    void onClickCance();
}
