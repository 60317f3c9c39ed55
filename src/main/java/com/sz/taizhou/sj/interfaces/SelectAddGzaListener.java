/*
 * Click callback that passes a type string to the listener.
 */
package com.sz.taizhou.sj.interfaces;

public interface SelectAddGzaListener {
    void onClick(String type);
}
