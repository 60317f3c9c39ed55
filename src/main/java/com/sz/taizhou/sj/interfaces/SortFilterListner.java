/*
 * Callback that delivers the start, end and sort strings from a sort-and-filter choice.
 */
package com.sz.taizhou.sj.interfaces;

public interface SortFilterListner {
    void onSortFilterListner(String start, String end, String sort);
}
