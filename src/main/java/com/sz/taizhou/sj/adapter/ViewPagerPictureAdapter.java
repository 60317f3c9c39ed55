/*
 * Shows a pager of pictures, one page per bean. Glide loads each page from the bean's remote file
 * name into the image view of one shared layout.
 */
package com.sz.taizhou.sj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.bean.ListMultipleBean;

import java.util.ArrayList;

public class ViewPagerPictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private ArrayList<ListMultipleBean> itemDataList;
    private Context context;


    public ViewPagerPictureAdapter(Context context, ArrayList<ListMultipleBean> itemDataList) {
        this.itemDataList = itemDataList;
        this.context = context;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Inflated against the parent for layout params but not attached, because RecyclerView
        // attaches it itself.
        view = LayoutInflater.from(context).inflate(R.layout.layout_viewpager2_prcture_item, parent, false);
        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            // Glide keeps the image in both the memory and disk caches; a failed load shows a
            // white color drawable instead.
            Glide.with(holder.itemView.getContext())
                    .load(itemDataList.get(position).getRemoteFileName())
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.color.white)
                    .into(((MyViewHolder) holder).iv_prcture);


        }
    }


    @Override
    public int getItemCount() {
        // The constructor's list is used directly, so changes to it appear only after the caller
        // notifies the adapter.
        return itemDataList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Every page shares one view type, so all holders can be reused for any page.
        return 1;
    }
}
