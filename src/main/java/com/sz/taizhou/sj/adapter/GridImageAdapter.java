/*
 * Shows a grid of chosen images from ListMultipleBean items, with an optional trailing add cell
 * that asks the host to open the picker through onAddPicClickListener. The add cell exists only
 * while fewer than selectMax items are held and feelType is not 2. It sits at position
 * list.size(), so getItemCount, getItemViewType and onBindViewHolder all agree on where it is.
 * Picture cells load getRemoteFileName with Glide and, when feelType is 0 and showAdd is true,
 * show a delete icon that reports its position to onDeletePicClick; removing the item is left to
 * the caller through delete or remove. The setters do not notify, so a change takes effect on the
 * next bind.
 */
package com.sz.taizhou.sj.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.bean.ListMultipleBean;
import com.sz.taizhou.sj.interfaces.OnItemLongClickListener;

import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final String TAG = "PictureSelector";
    /**
     * View type of the trailing add cell. Both types inflate the same layout in
     * onCreateViewHolder.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private final LayoutInflater mInflater;
    /**
     * Backing list. setList replaces this reference without notifying, so the caller has to
     * refresh the view itself.
     */
    private List<ListMultipleBean> list = new ArrayList<>();
    /**
     * 最大图片选择数量
     */
    private int selectMax = 3;
    /**
     * Display mode: 2 removes the add cell entirely, and 0 together with showAdd turns on the
     * delete icons.
     */
    private int feelType = 0;
    private final onAddPicClickListener mOnAddPicClickListener;
    /**
     * Image resource shown in the add cell; setAddPicture replaces it.
     */
    private int addPictureId= R.mipmap.icon_pingzheng;
    /**
     * Callbacks to the host: open the picker, or delete the picture at an adapter position.
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
        void onDeletePicClick(int itemPosition);
    }

    /**
     * Delete icons show only when this is true and feelType is 0.
     */
    private boolean showAdd=false;
    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    /**
     * Removes one row with animation; NO_POSITION and out-of-range positions are ignored.
     * notifyItemRangeChanged rebinds the rows from position onward so the later rows and the add
     * cell refresh. For example, removing index 1 of 3 rebinds from index 1.
     */
    public void delete(int position) {
        try {
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAddPicture(int addPictureId) {
        this.addPictureId = addPictureId;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setShowAdd(boolean showAdd) {
        this.showAdd = showAdd;
    }

    public void setFeelType(int feelType) {
        this.feelType = feelType;
    }

    public void setList(List<ListMultipleBean> list) {
        this.list = list;
    }

    /**
     * A null list yields a new empty list that is not stored, so adding to the returned list
     * leaves the adapter unchanged.
     */
    public List<ListMultipleBean> getData() {
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    /**
     * Unlike delete, this removes without notifying the RecyclerView, so the caller must refresh
     * the view. position must be non-negative.
     */
    public void remove(int position) {
        if (list != null && position < list.size()) {
            list.remove(position);
        }
    }

    @Override
    public int getItemCount() {
        // Example: with selectMax 3 and 2 items there are 3 cells, the third being the add cell.
        // With 3 items, or with feelType 2, the count is exactly list.size().
        if (list.size() < selectMax& feelType!=2) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With feelType 2 every position is a picture, which matches getItemCount adding no extra
        // cell in that mode.
        if (feelType!=2) {
            if (isShowAddItem(position)) {
                return TYPE_CAMERA;
            } else {
                return TYPE_PICTURE;
            }
        }
        return TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types share one layout; the type only changes how the row is bound.
        View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * 创建ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;
        TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }

    /**
     * The add cell is the one just past the last item, for example position 2 when two items are
     * held.
     */
    private boolean isShowAddItem(int position) {
        return position == list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(addPictureId);
            holder.mImg.setOnClickListener(view -> mOnAddPicClickListener.onAddPicClick());
            // INVISIBLE rather than GONE keeps the delete icon's space, so the add cell lines up
            // with the picture cells.
            holder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            if (feelType==0&&showAdd) {
                holder.mIvDel.setVisibility(View.VISIBLE);
            } else {
                holder.mIvDel.setVisibility(View.INVISIBLE);
            }
            holder.mIvDel.setOnClickListener(view -> {
                // The position is read at click time rather than taken from the bind, because
                // earlier deletes shift rows. The size check covers a click on a row that is
                // already being removed.
                int index = holder.getAbsoluteAdapterPosition();
                if (index != RecyclerView.NO_POSITION && list.size() > index) { // 再次检查
                    mOnAddPicClickListener.onDeletePicClick(index);
                } else {
                    Log.e("TAG", "暂不处理咯");
                }
            });
            // This branch binds picture cells only, so position is below list.size().
            ListMultipleBean media = list.get(position);
            // Glide center-crops the image, shows white while loading, and caches both the
            // original and the transformed image on disk.
            Glide.with(holder.itemView.getContext())
                    .load(media.getRemoteFileName())
                    .centerCrop()
                    .placeholder(R.color.white)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.mImg);
            //itemView 的点击事件
            if (mItemClickListener != null) {
                // Click and long-click listeners are attached only if they were set before this
                // bind. A listener set later reaches a row only when that row is bound again.
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAbsoluteAdapterPosition();
                    mItemClickListener.onItemClick(v, adapterPosition);
                });
            }
            //itemView 的长按事件
            if (mItemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(v -> {
                    int adapterPosition = holder.getAbsoluteAdapterPosition();
                    mItemLongClickListener.onItemLongClick(holder, adapterPosition, v);
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                });
            }
        }
    }

    private OnItemClickListener mItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    private OnItemLongClickListener mItemLongClickListener;

    public void setItemLongClickListener(OnItemLongClickListener mItemLongClickListener) {
        this.mItemLongClickListener = mItemLongClickListener;
    }
}
