package com.sz.taizhou.sj.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sz.taizhou.sj.R;

/**
 * Row shown in the order list when nobody is logged in (item_not_login).
 */
public class NotLoginViewHolder extends RecyclerView.ViewHolder {
    public TextView tvLogin;

    public NotLoginViewHolder(@NonNull View itemView) {
        super(itemView);
        tvLogin = itemView.findViewById(R.id.tvLogin);
    }
}
