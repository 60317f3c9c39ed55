/*
 * Single callback without arguments that signals a return action.
 */
package com.sz.taizhou.sj.interfaces;

public interface ReturnListener {
    void onReturn();
}
