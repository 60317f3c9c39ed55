package com.sz.taizhou.sj.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sz.taizhou.sj.R;

/**
 * Row shown in the order list when there are no orders (item_not_data).
 */
public class NotDataViewHolder extends RecyclerView.ViewHolder {
    public TextView tvReceivingOrders;

    public NotDataViewHolder(@NonNull View itemView) {
        super(itemView);
        tvReceivingOrders = itemView.findViewById(R.id.tvReceivingOrders);
    }
}
