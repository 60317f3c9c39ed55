/*
 * Lets the user pick an address level by level from a tree of ListGuangdongHongKongBean items and
 * reports the chosen path to a SelectAddressListener. The horizontal rvCityAddress shows the path
 * picked so far as tabs, and the vertical rvSelect shows the options of the current level.
 * selectedSource holds that path and ends with a "请选择" placeholder while a level is still open.
 * onResume loads the top level and seeds the placeholder; tapping an item either extends the path
 * or finishes it, and the confirm button can report a partial path. The listener receives the
 * selectedSource list itself.
 */
package com.sz.taizhou.sj.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.SelectAddressAdapter
import com.sz.taizhou.sj.adapter.SelectItemAddressAdapter
import com.sz.taizhou.sj.bean.ListGuangdongHongKongBean
import com.sz.taizhou.sj.interfaces.SelectAddressListener
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.xuexiang.xutil.tip.ToastUtils

import java.util.ArrayList

class SelectAddressDialog : DialogFragment() {

    private var mTitle: String = ""

    private var window: Window? = null

    private var rvSelect: RecyclerView? = null

    private var rvCityAddress: RecyclerView? = null

    private var selectAddressAdapter: SelectAddressAdapter? = null

    private var selectItemAddressAdapter: SelectItemAddressAdapter? = null

    /**
     * 存放选中后的地址
     */
    var selectedSource: ArrayList<ListGuangdongHongKongBean> = ArrayList()

    /**
     * The top level of the tree. It is loaded into rvSelect in onResume only while that adapter is
     * empty, so setDataSource must be called before the dialog first resumes.
     */
    private var dataSource: ArrayList<ListGuangdongHongKongBean> = arrayListOf()

    private var selectAddressListener: SelectAddressListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //没有标题
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        //背景透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //点击外部不可取消
        dialog?.setCanceledOnTouchOutside(false)
        // Inflated without a parent; the window's size and bottom placement are applied in
        // onStart.
        return LayoutInflater.from(context).inflate(R.layout.dialog_select_address, null)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // Assumes the fragment is shown as a dialog, so dialog is non-null here.
        window = dialog!!.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val wlp = window?.attributes
        wlp!!.gravity = Gravity.BOTTOM
        wlp.width = resources.displayMetrics.widthPixels
        window?.attributes = wlp
    }

    fun setTitle(title: String) {
        mTitle = title
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvCityAddress = view.findViewById<RecyclerView>(R.id.rvCityAddress)
        rvSelect = view.findViewById<RecyclerView>(R.id.rvSelect)
        val ivSelectClose = view.findViewById<ImageView>(R.id.ivSelectClose)
        val tvDetermine = view.findViewById<TextView>(R.id.tvDetermine)
        val tvCancel = view.findViewById<TextView>(R.id.tvCancellation)
        val tvSelectTitle = view.findViewById<TextView>(R.id.tvSelectTitle)
        // Path tabs scroll horizontally and start with an empty list until onResume or a tap fills
        // them.
        rvCityAddress?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        selectAddressAdapter =
            SelectAddressAdapter(activity, ArrayList(), R.layout.item_city_address)
        rvCityAddress?.adapter = selectAddressAdapter


        selectItemAddressAdapter =
            SelectItemAddressAdapter(activity, ArrayList(), R.layout.item_city_item_address)
        rvSelect?.layoutManager = LinearLayoutManager(activity)
        rvSelect?.adapter = selectItemAddressAdapter

        // Each tap overwrites the trailing placeholder with the tapped bean. A leaf (null or empty
        // list) ends the pick; otherwise a fresh placeholder is appended and the bean's children
        // replace the options. Example: tapping province P that has cities gives [P, 请选择] with P's
        // cities listed; tapping leaf city C then gives [P, C], which is reported before
        // dismissal.
        selectItemAddressAdapter?.setSelectItemAddressListener { bean ->
            if (bean.list == null || bean.list.size == 0) {  //最后一级
                //地址选择完毕
                selectedSource[selectedSource.size - 1] = bean
                selectAddressListener?.onSelectAddressListener(selectedSource)
                dismiss()
            } else {
                //替换数据
                selectedSource[selectedSource.size - 1] = bean
                //添加请选择默认数据
                selectedSource.add(
                    ListGuangdongHongKongBean(
                        "0",
                        "请选择",
                        ArrayList(),
                        sort = 1,
                        checkedState = true
                    )
                )
                //显示下一级地址
                selectItemAddressAdapter?.add(bean.list, true)
            }
            // Runs in both branches, so the tabs always show the updated path.
            selectAddressAdapter?.add(selectedSource, true)
        }
        tvSelectTitle.text = mTitle
        tvCancel.setOnClickListener {
            dismiss()
        }
        ivSelectClose.setOnClickListener {
            dismiss()
        }
        tvDetermine.setOnClickListener {
            // Requires at least one real pick, meaning the first entry is not the placeholder.
            if (selectedSource.size > 0 && selectedSource[0].name != "请选择") {

                // With the path [P, 请选择], the second-to-last entry is P. If its code is 440000,
                // confirm is refused until a deeper level is picked.
                if (selectedSource[selectedSource.size - 2].code == "440000") {
                    ToastUtils.toast("请精确到市及以下")
                    return@setOnClickListener
                }

                // Drops the trailing placeholder so only real picks are reported, turning [P, C,
                // 请选择] into [P, C].
                if (selectedSource[selectedSource.size - 1].name == "请选择") {
                    selectedSource.remove(selectedSource[selectedSource.size - 1])
                }
                // 数据处理完毕，将地址回调出去
                selectAddressListener?.onSelectAddressListener(selectedSource)
                dismiss()
            } else {
                ToastTipUtil.toastShow("请先选择地址")
            }
        }
    }

    fun setDataSource(dataSource: ArrayList<ListGuangdongHongKongBean>) {
        this.dataSource = dataSource
    }

    override fun onResume() {
        super.onResume()
        // Keeps an already drilled-down option list from being reset to the top level when the
        // dialog resumes again.
        if (selectItemAddressAdapter != null && selectItemAddressAdapter!!.mdatas != null && selectItemAddressAdapter!!.mdatas.size == 0) {
            selectItemAddressAdapter?.add(dataSource, true)
        }
        // Seeds the path with one placeholder tab on the first resume. A path that is already
        // non-empty is kept as it is.
        if (selectedSource.size == 0) {
            selectedSource.add(
                ListGuangdongHongKongBean(
                    "0",
                    "请选择",
                    ArrayList(),
                    sort = 1,
                    checkedState = true
                )
            )
            selectAddressAdapter?.add(selectedSource, true)
        }
    }

    fun setSelectAddressListener(selectAddressListener: SelectAddressListener) {
        this.selectAddressListener = selectAddressListener
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
