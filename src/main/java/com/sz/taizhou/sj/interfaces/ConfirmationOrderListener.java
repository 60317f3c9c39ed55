/*
 * Two callbacks without arguments: fill in information now, or fill it in later.
 */
package com.sz.taizhou.sj.interfaces;

public interface ConfirmationOrderListener {
    void onConfirmationFillInformation();
    void onConfirmationFillLater();
}
