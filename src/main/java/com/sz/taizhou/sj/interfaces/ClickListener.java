/*
 * Click callback without arguments, for callers that only need to know a click happened.
 */
package com.sz.taizhou.sj.interfaces;

public interface ClickListener {
    void onClick();
}
