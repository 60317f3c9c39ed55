/*
 * Callbacks to share billing or save it locally, keyed by a timestamp string.
 */
package com.sz.taizhou.sj.interfaces;

public interface SettlementMonthListener {
    void shareBilling(String timestamp);

    void saveLocal(String timestamp);
}
