/*
 * Base RecyclerView adapter that binds a list of items to one row layout and hands each row to
 * convert in a subclass. When the list is null or empty it reports a single IS_EMPTY placeholder
 * row, built from the view given to setEmptyView. That row is bound as a login prompt when no
 * token is stored, or as the empty message otherwise. add and remove change the list in place and
 * then refresh every row.
 */
package com.sz.taizhou.sj.base;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.utils.CheckUtil;
import com.sz.taizhou.sj.utils.LiveDataBus;
import com.sz.taizhou.sj.utils.SpUtils;

import java.util.List;

public abstract class CommonAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {
    /**
     * View type of the placeholder row; NOT_EMPTY marks every data row.
     */
    private int IS_EMPTY = 0;
    private int NOT_EMPTY = 1;
    public Context mContext;
    /**
     * Holds the caller's list itself, not a copy, so add and remove also change the list the
     * caller holds.
     */
    public List<T> mdatas;
    private View emptyViw;
    /**
     * Only 0 lets the empty row's icon and message be set at bind time; other values keep the
     * empty layout as it was built.
     */
    int mDefaultType = 0;

    public String content;


    private int layoutId;

    public CommonAdapter(Context mContext, List<T> mdatas, int layoutId) {
        this.mdatas = mdatas;
        this.mContext = mContext;
        this.layoutId = layoutId;

    }

    /**
     * A refresh replaces the data; otherwise newData is appended. For example, 10 items plus 5
     * gives 15, while a refresh with the same 5 gives 5. A refresh with an empty newData leaves
     * only the placeholder row.
     */
    public void add(List<T> newData, boolean isRefresh) {
        if (isRefresh) {
            this.mdatas.clear();
        }
        this.mdatas.addAll(newData);
        notifyDataSetChanged();
    }

    /**
     * Removes the first equal element. A value not in the list changes nothing, but all rows are
     * still refreshed.
     */
    public void remove(T data) {
        this.mdatas.remove(data);
        notifyDataSetChanged();
    }

    public void remove(int posion) {
        this.mdatas.remove(posion);
        notifyDataSetChanged();
    }

    public List<T> getDataList() {
        return mdatas;
    }

    public void setEmptyView(View emptyViw) {
        this.emptyViw = emptyViw;
    }

    public void setEmptyView(RecyclerView recyclerView, String content) {
        try {
            View layoutView = LayoutInflater.from(mContext).inflate(R.layout.order_empth_layout, recyclerView, false);
            TextView tvEmptyOrder = layoutView.findViewById(R.id.tv_empty_order);
            ImageView ivNotLogin = layoutView.findViewById(R.id.ivNotLogin);
            // Kept for the empty-row bind, which renders it as HTML.
            this.content = content;

            if (TextUtils.isEmpty(SpUtils.INSTANCE.getToken())) {
                tvEmptyOrder.setText(content);

            } else {
                tvEmptyOrder.setText(content);

            }

            // With no stored token the placeholder becomes a login prompt, and tapping its text
            // posts on the loginExpired channel of LiveDataBus.
            if (TextUtils.isEmpty(SpUtils.INSTANCE.getToken())) {

                ivNotLogin.setImageResource(R.mipmap.ic_not_login);
                tvEmptyOrder.setText(Html.fromHtml("您还没有<font color=\"#338BFF\">登录</font>哦"));
                tvEmptyOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (CheckUtil.isFastClick()) {

                            LiveDataBus.Companion.get().with("loginExpired").postValue("");
                        }
                    }
                });
            }

            emptyViw = layoutView;

        } catch (Exception exception) {
            Log.e("TAG", "未知异常" + exception.getMessage());
        }
    }

    public void setDefaultType(int defaultType) {
        mDefaultType = defaultType;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A placeholder holder is made only when an empty view was set; otherwise the empty row is
        // built from the normal item layout.
        if (viewType == IS_EMPTY && emptyViw != null) {
            return (CommonViewHolder) CommonViewHolder.get(mContext, emptyViw);
        }
        return (CommonViewHolder) CommonViewHolder.get(mContext, parent, layoutId);
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        if (getItemViewType(position) != IS_EMPTY) {
            convert(holder, position, mdatas.get(position));
        } else {
            try {
                // If the row lacks these views, the calls below fail and the catch leaves the row
                // as it was inflated.
                ImageView ivNotLogin = holder.getView(R.id.ivNotLogin);
                TextView tvEmptyOrder = holder.getView(R.id.tv_empty_order);

                if (TextUtils.isEmpty(SpUtils.INSTANCE.getToken())) {
                    ivNotLogin.setImageResource(R.mipmap.ic_not_login);
                    tvEmptyOrder.setText(Html.fromHtml("您还没有<font color=\"#338BFF\">登录</font>哦"));

                } else if (mDefaultType == 0) {
                    ivNotLogin.setImageResource(R.mipmap.empty_order);
                    if (!TextUtils.isEmpty(content))
                        tvEmptyOrder.setText(Html.fromHtml(content));
                    else
                        tvEmptyOrder.setText(Html.fromHtml("暂无数据"));

                }

            } catch (Exception exception) {

            }
        }
    }


    @Override
    public int getItemViewType(int position) {
        // A row is of the empty type only when there is no data, which matches the count of 1
        // below.
        if (mdatas == null || mdatas.size() <= 0)
            return IS_EMPTY;
        return NOT_EMPTY;
    }

    @Override
    public int getItemCount() {
        // One row is reported when there is no data, so the placeholder can show; that row never
        // reaches convert.
        if (mdatas == null || mdatas.size() <= 0) {
            return 1;
        }

        return mdatas.size();
    }


    public abstract void convert(CommonViewHolder holder, int position, T item);


}
