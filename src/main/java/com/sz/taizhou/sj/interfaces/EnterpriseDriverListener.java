/*
 * Click callback that passes a code string to the listener.
 */
package com.sz.taizhou.sj.interfaces;

public interface EnterpriseDriverListener {
    void onClick(String code);
}
