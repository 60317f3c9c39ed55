/*
 * Two callbacks without arguments, onISeeFinsh and onLookOrderFinsh, for leaving an order-success
 * prompt.
 */
package com.sz.taizhou.sj.interfaces;

public interface OrdertSuccessListner {
    void onISeeFinsh();
    void onLookOrderFinsh();
}
