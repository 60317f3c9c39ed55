/*
 * Shows string tags as TextViews and passes tag taps, by position, to a listener. The base adapter
 * takes the layout id, gets the holder from the inflated view, then calls convert for each item.
 */
package com.sz.taizhou.sj.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.widget.BaseTagAdapter

class FlowTagAdapter(context: Context) : BaseTagAdapter<String, TextView>(context) {

    override fun getLayoutId(): Int {
        return R.layout.item_flow_tag
    }

    override fun newViewHolder(convertView: View): TextView {
        return convertView.findViewById<TextView>(R.id.tvTag)

    }

    override fun convert(holder: TextView?, item: String?,position: Int) {

        holder?.text = item


        holder?.setOnClickListener {
            // The listener is read only when the tap happens, so one set after binding still gets
            // clicks; with none set, taps do nothing.
            if (onClickListenerCheckedAdapter!=null){
                onClickListenerCheckedAdapter!!.checked(position)
            }

        }

    }



    interface OnClickListenerCheckedAdapter{
        fun checked(position:Int)
    }

    private var onClickListenerCheckedAdapter:OnClickListenerCheckedAdapter?=null
    fun setOnClickListenerCheckedAdapter(mOnClickListenerCheckedAdapter: FlowTagAdapter.OnClickListenerCheckedAdapter){
        this.onClickListenerCheckedAdapter=mOnClickListenerCheckedAdapter


    }

}
