/*
 * Confirm and cancel callbacks without arguments, for a type choice.
 */
package com.sz.taizhou.sj.interfaces;

public interface TypeListener {
    void confirm();

    void cancel();
}
