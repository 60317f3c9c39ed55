/*
 * Callback that opens details for an id, flagged by whether it has expired.
 */
package com.sz.taizhou.sj.interfaces;

public interface RouteQuotationListener {
    void onToDetails(Boolean isExpired,String id);
}
