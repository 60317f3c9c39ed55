/*
 * Binds each file row: it shows the file name, picks a thumbnail by the exact, case-sensitive file
 * type string, and sets a click action to fit that type. Image types load the remote file as the
 * thumbnail and pass a one-item list to FileListListener.onViewPicture. Word, Excel and PDF types
 * show a fixed icon and hand the bean to onViewingDocuments. Zip and rar show an icon and a toast,
 * and any other type only shows a toast on click. setFileListListener must be called before any
 * row is clicked, because the handlers call the listener without a null check.
 */
package com.sz.taizhou.sj.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.base.CommonAdapter;
import com.sz.taizhou.sj.base.CommonViewHolder;
import com.sz.taizhou.sj.bean.ListMultipleBean;
import com.sz.taizhou.sj.interfaces.FileListListener;
import com.sz.taizhou.sj.utils.CheckUtil;
import com.sz.taizhou.sj.utils.ToastTipUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件列表适配器
 */
public class FileListAdapter extends CommonAdapter<ListMultipleBean> {
    /**
     * Receives the picture and document open requests; stays null until setFileListListener is
     * called.
     */
    private FileListListener fileListListener;

    public void setFileListListener(FileListListener fileListListener) {
        this.fileListListener = fileListListener;
    }

    public FileListAdapter(Context context, List<ListMultipleBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, final int position, final ListMultipleBean listMultipleBean) {
        ImageView ivFile = holder.getView(R.id.ivFile);
        TextView tvFileName = holder.getView(R.id.tvFileName);

        tvFileName.setText(listMultipleBean.getFileName());
        // The comparison is exact, so "png" matches but "PNG" or "Jpg" falls through to the final
        // unsupported-format branch.
        if (listMultipleBean.getFileType().equals("png")
                || listMultipleBean.getFileType().equals("jpeg")
                || listMultipleBean.getFileType().equals("jpg")) {
            // For images the thumbnail is the remote file itself, which Glide loads from
            // getRemoteFileName.
            Glide.with(ivFile.getContext()).load(listMultipleBean.getRemoteFileName()).into(ivFile);
            ivFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picture viewer opens only when CheckUtil.isFastClick() returns true.
                    if(CheckUtil.isFastClick()){
                        // The viewer takes a list, so the single bean is wrapped in a new one-item
                        // list.
                        ArrayList<ListMultipleBean> list = new ArrayList<>();
                        list.add(listMultipleBean);
                        fileListListener.onViewPicture(list);
                    }
                }
            });
        } else if (listMultipleBean.getFileType().equals("docx")
                || listMultipleBean.getFileType().equals("doc")
                || listMultipleBean.getFileType().equals("xlsx")
                || listMultipleBean.getFileType().equals("xls")
                || listMultipleBean.getFileType().equals("pdf")) {
            // Inside the document branch the type picks the icon: doc and docx, then xls and xlsx,
            // with pdf as the remaining case.
            if (listMultipleBean.getFileType().equals("docx")
                    || listMultipleBean.getFileType().equals("doc")) {
                Glide.with(ivFile.getContext()).load(R.mipmap.ic_file_word).into(ivFile);
            } else if (listMultipleBean.getFileType().equals("xlsx")
                    || listMultipleBean.getFileType().equals("xls")) {
                Glide.with(ivFile.getContext()).load(R.mipmap.ic_file_excel).into(ivFile);
            } else {
                Glide.with(ivFile.getContext()).load(R.mipmap.ic_file_pdf).into(ivFile);
            }
            ivFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fileListListener.onViewingDocuments(listMultipleBean);
                }
            });
        } else if (listMultipleBean.getFileType().equals("zip")
                || listMultipleBean.getFileType().equals("rar")) {
            Glide.with(ivFile.getContext()).load(R.mipmap.ic_file_zip).into(ivFile);
            ivFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastTipUtil.INSTANCE.toastShow("无法打开压缩文件！");
                }
            });
        } else {
            // No image is loaded in this branch; a click only shows the unsupported-format toast.
            ivFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastTipUtil.INSTANCE.toastShow("不支持的文件格式！");
                }
            });
        }
    }
}
