/*
 * Shows a bottom sheet for choosing a bank, where the user either taps a bank in the list or types
 * a bank name and confirms it; both routes end in SelectBankListener.onClick followed by
 * dismissal. setData must supply the banks before the dialog resumes, because onResume builds a
 * new SelectBankDepositAdapter from the current list each time. The text field and the list share
 * the same space: focusing the field hides the list and shows a back row, and the back button
 * restores the list.
 */
package com.sz.taizhou.sj.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.SelectBankDepositAdapter
import com.sz.taizhou.sj.bean.BankPageRecordsBean
import com.sz.taizhou.sj.interfaces.SelectBankListener
import com.sz.taizhou.sj.utils.CheckUtil

class SelectBankDepositDialog() : DialogFragment() {
    /**
     * Starts empty, so without setData the list shows nothing and typed names never match an
     * entry.
     */
    private var bankPageRecordsBean: ArrayList<BankPageRecordsBean> = arrayListOf()
    private var window: Window? = null
    private var rvBankCardList: RecyclerView? = null
    private var clickListener: SelectBankListener? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_select_bank_deposit, null)
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window = dialog!!.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val layoutParams = window?.attributes
        layoutParams!!.gravity = Gravity.BOTTOM
        val dm = resources.displayMetrics
        val screenWidth = dm.widthPixels
        layoutParams.width = screenWidth
        window?.attributes = layoutParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ivDelete = view.findViewById<ImageView>(R.id.ivDelete)
        rvBankCardList = view.findViewById(R.id.rvBankCardList)
        rvBankCardList?.let {
            val linearLayoutManager = LinearLayoutManager(context)
            it.layoutManager = linearLayoutManager
        }
        val tvBack = view.findViewById<TextView>(R.id.tvBack)
        val tvDetermine = view.findViewById<TextView>(R.id.tvDetermine)
        val etBankName = view.findViewById<EditText>(R.id.etBankName)
        val llBack = view.findViewById<LinearLayout>(R.id.llBack)
        ivDelete.setOnClickListener {
           // Close acts only when CheckUtil.isFastClick() returns true, and the same check guards
           // confirm.
           if (CheckUtil.isFastClick()) dialog?.dismiss()
        }
        tvBack.setOnClickListener {
            llBack.visibility = View.GONE
            // Hiding the keyboard and clearing focus together return the dialog to list mode.
            // Clearing focus matters because the focus listener below reacts only to a change, so
            // a later tap into the field regains focus and hides the list again.
            val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(tvBack.windowToken, 0)
            rvBankCardList?.visibility = View.VISIBLE
            etBankName.clearFocus()
        }
        tvDetermine.setOnClickListener {
           if (CheckUtil.isFastClick()) {
               // Compares the typed text with each bank name exactly, including case and spaces;
               // the first equal entry is sent and the loop stops. For example, typing the second
               // record's exact name sends that record itself.
               for (depositTypeBean in bankPageRecordsBean) {
                       if (depositTypeBean.name == etBankName.text.toString()) {
                           clickListener?.onClick(depositTypeBean)
                           dialog?.dismiss()
                           return@setOnClickListener
                       }
               }

               // When no record matches, a new bean is built with the typed text as its second
               // constructor argument and empty strings elsewhere, so the caller can accept a bank
               // that is not in the list.
               clickListener?.onClick(BankPageRecordsBean("","${etBankName.text}","",""))
               dialog?.dismiss()
           }
        }
        etBankName.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                llBack.visibility = View.VISIBLE
                rvBankCardList?.visibility = View.GONE
            }
        }
    }

    fun setData(bankPageRecordsBean: ArrayList<BankPageRecordsBean>){
        this.bankPageRecordsBean = bankPageRecordsBean
    }

    override fun onResume() {
        super.onResume()
        // The adapter is rebuilt on every resume, so data passed through setData after the first
        // display appears the next time the dialog resumes; a tapped row is forwarded unchanged
        // and closes the dialog.
        val selectBankDepositAdapter = SelectBankDepositAdapter(context,bankPageRecordsBean,R.layout.item_select_bank)
        rvBankCardList?.adapter = selectBankDepositAdapter
        selectBankDepositAdapter.setClickListener { bankPageRecordsBean ->
            clickListener?.onClick(bankPageRecordsBean)
            dismiss()
        }
    }

    fun setClickListener(clickListener: SelectBankListener){
        this.clickListener = clickListener
    }
}
