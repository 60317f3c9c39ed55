/*
 * Row holder used by CommonAdapter, created from a layout id or from a ready view. It caches child
 * views by id, so repeated binds skip findViewById.
 */
package com.sz.taizhou.sj.base;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class CommonViewHolder extends RecyclerView.ViewHolder {

    public View mItemView;

    public CountDownTimer countDownTimer;

    //缓存已查找过的view
    private SparseArray<View> viewSparseArray = new SparseArray<>();

    public CommonViewHolder(View itemView, Context mContext) {
        super(itemView);
        mItemView = itemView;
    }

    public static RecyclerView.ViewHolder get(Context context, ViewGroup parent, int layoutId) {
        View mView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new CommonViewHolder(mView, context);
    }

    public static RecyclerView.ViewHolder get(Context context, View view) {
        return new CommonViewHolder(view, context);

    }

    public <T extends View> T getView(int viewId) {
        //从缓存中获取view
        View view = viewSparseArray.get(viewId);
        // A missing id caches null, so the lookup runs again on the next call.
        if (view == null) {
            //缓存中没有，id查找
            view = mItemView.findViewById(viewId);
            //放入缓存中
            viewSparseArray.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view type throws a ClassCastException where the
        // result is used.
        return (T) view;
    }

    /**
     * Returns this so calls can be chained; it fails if the id is not a TextView in this row.
     */
    public CommonViewHolder setText(int viewId, String text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }
}
