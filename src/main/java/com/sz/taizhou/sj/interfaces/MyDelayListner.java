/*
 * Single callback without arguments, fired when a delay finishes.
 */
package com.sz.taizhou.sj.interfaces;

public interface MyDelayListner {
    public void onDelayFinsh();
}
