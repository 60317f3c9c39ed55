/*
 * Holds the picture ImageView of a RecyclerView row, found once by id in the constructor so
 * binding code can reach it directly.
 */
package com.sz.taizhou.sj.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sz.taizhou.sj.R;

// 自定义ViewHolder来存储Item的控件
class MyViewHolder extends RecyclerView.ViewHolder {
    ImageView iv_prcture;

    public MyViewHolder(View itemView) {
        super(itemView);
        iv_prcture = itemView.findViewById(R.id.iv_prcture);
    }
}
