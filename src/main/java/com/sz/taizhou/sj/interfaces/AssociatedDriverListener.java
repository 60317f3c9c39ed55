/*
 * Two callbacks without arguments, one for edit and one for associated-driver actions.
 */
package com.sz.taizhou.sj.interfaces;

public interface AssociatedDriverListener {
    void onEdit();

    void onAssociatedDriver();
}
