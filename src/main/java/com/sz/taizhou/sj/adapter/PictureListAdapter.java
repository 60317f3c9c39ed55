/*
 * Binds each ListMultipleBean to a row that shows its remote image and reports taps on that image
 * to a PictureListener. Glide loads the image into the row's ivPicture view. The tap passes the
 * row's position to onLookPicture, and only when CheckUtil.isFastClick returns true. The listener
 * must be set through setPictureListener before the first tap reaches the click handler.
 */
package com.sz.taizhou.sj.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.base.CommonAdapter;
import com.sz.taizhou.sj.base.CommonViewHolder;
import com.sz.taizhou.sj.bean.ListMultipleBean;
import com.sz.taizhou.sj.interfaces.PictureListener;
import com.sz.taizhou.sj.utils.CheckUtil;

import java.util.List;

public class PictureListAdapter extends CommonAdapter<ListMultipleBean> {
    private PictureListener mPictureListener;


    public void setPictureListener(PictureListener pictureListener) {
        this.mPictureListener = pictureListener;
    }

    public PictureListAdapter(Context context, List<ListMultipleBean> datas, int mItemLayoutId) {
        super(context, datas, mItemLayoutId);
    }


    @Override
    public void convert(CommonViewHolder holder, int position, ListMultipleBean item) {
        ImageView iv = holder.getView(R.id.ivPicture);

        // getRemoteFileName is the value handed to Glide as the image source.
        Glide.with(iv.getContext()).load(item.getRemoteFileName()).into(iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtil.isFastClick()) {
                    // The position here is the one captured when the row was bound, not a position
                    // read again at tap time.
                    mPictureListener.onLookPicture(position);
                }
            }
        });
    }
}
