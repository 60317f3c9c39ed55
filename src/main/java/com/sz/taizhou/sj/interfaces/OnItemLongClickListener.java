/*
 * Long-click callback that receives the RecyclerView holder, its position and the pressed view.
 */
package com.sz.taizhou.sj.interfaces;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View view);
}
