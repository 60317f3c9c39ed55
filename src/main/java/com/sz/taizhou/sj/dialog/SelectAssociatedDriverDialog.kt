/*
 * Shows a bottom-anchored, full-width dialog that lists the drivers linked to a truck and reports
 * the user's action back through SelectAssociatedDriverListener. The caller hands in the list with
 * setListDriverRelationByTruckId and the listener with setSelectAssociatedDriverListener before
 * showing the dialog, because onViewCreated reads the list only once to build the adapter. onStart
 * then sets the window's gravity and width, and each of the three buttons ends by dismissing the
 * dialog.
 */
package com.sz.taizhou.sj.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.SelectAssociateDriverAdapter
import com.sz.taizhou.sj.bean.ListDriverRelationByTruckIdBean
import com.sz.taizhou.sj.interfaces.SelectAssociatedDriverListener

class SelectAssociatedDriverDialog : DialogFragment(){
    /**
     * Stays null until setListDriverRelationByTruckId is called; onViewCreated passes whatever it
     * holds at that moment to the adapter, so a list set after the view exists is not shown.
     */
    private var listDriverRelationByTruckIdBean : ArrayList<ListDriverRelationByTruckIdBean>? = null
    private var window : Window? =null
    private var selectAssociatedDriverListener :SelectAssociatedDriverListener? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_select_associated_driver, null)
        return view
    }

    override fun onStart() {
        super.onStart()
        // Window attributes can only be adjusted once the dialog exists, which is why this runs in
        // onStart; the transparent background lets the inflated layout's own background define the
        // visible shape.
        window = dialog!!.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val layoutParams = window?.attributes
        layoutParams!!.gravity = Gravity.BOTTOM
        val dm = resources.displayMetrics
        val screenWidth = dm.widthPixels
        val width = (screenWidth).toInt()
        layoutParams.width = width
        // Writing the modified attributes back is what makes the window apply the bottom gravity
        // and the screen-wide width.
        window?.attributes = layoutParams
    }

    fun setListDriverRelationByTruckId(list:ArrayList<ListDriverRelationByTruckIdBean>){
        listDriverRelationByTruckIdBean = list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ivCancel = view.findViewById<ImageView>(R.id.ivDelete)
        val tvAddDriver = view.findViewById<TextView>(R.id.tvAddDriver)
        val tvDetermine = view.findViewById<TextView>(R.id.tvDetermine)
        val rvDriverList = view.findViewById<RecyclerView>(R.id.rvDriverList)

        val selectAssociateDriverAdapter = SelectAssociateDriverAdapter(context,listDriverRelationByTruckIdBean,R.layout.item_select_associate_driver)
        rvDriverList.layoutManager = LinearLayoutManager(context)
        rvDriverList.adapter = selectAssociateDriverAdapter
        ivCancel.setOnClickListener {
            dismiss()
        }
        tvAddDriver.setOnClickListener {
            selectAssociatedDriverListener?.onAddDriver()
           dismiss()
        }
        tvDetermine.setOnClickListener {
            // Hands back the adapter's dataList rather than the list given to the dialog; the
            // listener call is null-safe, so without a listener these buttons only dismiss.
            selectAssociatedDriverListener?.onDetermine(selectAssociateDriverAdapter.dataList as ArrayList<ListDriverRelationByTruckIdBean>)
            dismiss()
        }
    }

    fun setSelectAssociatedDriverListener(selectAssociatedDriverListener: SelectAssociatedDriverListener){
        this.selectAssociatedDriverListener  = selectAssociatedDriverListener
    }
}
