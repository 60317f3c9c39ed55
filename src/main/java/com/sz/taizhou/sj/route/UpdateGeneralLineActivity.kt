/*
 * Shows a truck-type price entry passed in as JSON, lets the user edit its cost prices and
 * currency, and returns the edited entry to the caller. The same entry object is read to fill the
 * views, changed in place by the text watchers and the currency picker, then serialized into the
 * result on submit. Any edit flags the entry and resets its enable and review states. The currency
 * options come from an asynchronous dropdown request, and the picker reads them each time it
 * opens.
 */
package com.sz.taizhou.sj.route

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.DropDownMapBean
import com.sz.taizhou.sj.bean.EnumDropDownBean
import com.sz.taizhou.sj.bean.ListBaseTrucksBean
import com.sz.taizhou.sj.dialog.SelectAddGzaDialog
import com.sz.taizhou.sj.enums.DropDownTypeEnum
import com.sz.taizhou.sj.enums.EnableStateEnum
import com.sz.taizhou.sj.enums.RegularRouteStatusEnum
import com.sz.taizhou.sj.interfaces.SelectAddGzaListener
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.MyAppUtils
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.RouteViewModel
import java.math.BigDecimal
import java.util.ArrayList

class UpdateGeneralLineActivity : MyBaseActivity() {
    /**
     * Currency options from the last successful dropdown response; stays null until
     * getDropDownMap's observer sees code "0", so the picker opens with an empty list before then.
     */
    private var dropDownMapBean: DropDownMapBean? = null
    private var routeViewModel: RouteViewModel? = null

    override fun getLayoutId(): Int = R.layout.activity_update_general_line

    override fun initUi() {
        routeViewModel =
            ViewModelProvider(this)[RouteViewModel::class.java]
        // This one instance is changed by every listener below and serialized on submit, so all
        // edits collect on it.
        val bean = Gson().fromJson(intent.getStringExtra("bean"), ListBaseTrucksBean::class.java)
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            finish()
        }
        // Falls back to the tonnage text when code is null or empty.
        if (TextUtils.isEmpty(bean.code)) {
            findViewById<TextView>(R.id.tvCode).text = bean.truckTonnage
        } else {
            findViewById<TextView>(R.id.tvCode).text = bean.code
        }
        // When the flag is set, the second price row appears and the first price gets a different
        // label.
        if (bean.chestPriceFlag) {
            findViewById<LinearLayout>(R.id.llDockCostPrice).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvLine2).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvCostPrice).text = "自备柜价格"
        } else {
            findViewById<LinearLayout>(R.id.llDockCostPrice).visibility = View.GONE
            findViewById<TextView>(R.id.tvLine2).visibility = View.GONE
            findViewById<TextView>(R.id.tvCostPrice).text = "价格"
        }
        findViewById<TextView>(R.id.tvCurrency).text = bean.currency

        // Stored prices must parse as BigDecimal, or its constructor throws. These setText calls
        // run before the TextWatchers are attached below, so prefilled values do not mark the
        // entry as edited.
        if (!TextUtils.isEmpty(bean.costPrice)) {
            findViewById<EditText>(R.id.etCostPrice).setText(MyAppUtils.bigInt(BigDecimal(bean.costPrice)).toString())
        }
        if (!TextUtils.isEmpty(bean.dockCostPrice)) {
            findViewById<EditText>(R.id.etDockCostPrice).setText(MyAppUtils.bigInt(BigDecimal(bean.dockCostPrice)).toString())
        }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "车型和报价"
        findViewById<TextView>(R.id.tvCurrency).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                val dialog = SelectAddGzaDialog()
                dialog.setType(0)
                dialog.setSelectAddGzaListener(object : SelectAddGzaListener {
                    // A currency pick counts as an edit, in the same way as typing a price: the
                    // entry is flagged, set to not enabled and set back to to-be-submitted.
                    override fun onClick(content: String?) {
                        findViewById<TextView>(R.id.tvCurrency).text = content
                        bean.isCheck = true
                        bean.currency = content.toString()
                        bean.enableState = EnableStateEnum.NOT_ENABLED.state
                        bean.state = RegularRouteStatusEnum.TO_BE_SUBMITTED.state
                    }
                })
                // The list is rebuilt on every click, so options that arrive after the screen
                // opens show up on the next open.
                val list = ArrayList<String>()
                if (dropDownMapBean != null) {
                    dropDownMapBean!!.BASE_CURRENCY?.forEach {
                        list.add(it.currency.toString())
                    }
                }
                dialog.setDataList(list)
                dialog.show(supportFragmentManager, "TAG")
            }
        }
        findViewById<TextView>(R.id.tvSubmitReview).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                // The check reads the entry, not the EditTexts. Clearing a field stores "" through
                // afterTextChanged, so the check fails only when both prices are empty or were
                // never set.
                if (TextUtils.isEmpty(bean.costPrice) && TextUtils.isEmpty(bean.dockCostPrice)) {
                    ToastTipUtil.toastShow("请输入价格")
                    return@setOnClickListener
                }
                val intent = Intent()
                // Result code -1 equals Activity.RESULT_OK. Type 2 tells the caller this is a
                // truck-type entry, and "bean" carries the edited JSON.
                intent.putExtra("type", 2)
                intent.putExtra("bean", Gson().toJson(bean))
                setResult(-1, intent)
                finish()
            }
        }
        findViewById<EditText>(R.id.etCostPrice).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Copies the raw text on every change without checking that it is a number.
            override fun afterTextChanged(s: Editable?) {
                bean.costPrice = s.toString()
                bean.isCheck = true
                bean.enableState = EnableStateEnum.NOT_ENABLED.state
                bean.state = RegularRouteStatusEnum.TO_BE_SUBMITTED.state
            }
        })
        findViewById<EditText>(R.id.etDockCostPrice).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                bean.dockCostPrice = s.toString()
                bean.isCheck = true
                bean.enableState = EnableStateEnum.NOT_ENABLED.state
                bean.state = RegularRouteStatusEnum.TO_BE_SUBMITTED.state
            }
        })
    }

    override fun business() {
        getDropDownMap()
    }


    /**
     * Requests only the currency dropdown type. The observer is bound to this activity's
     * lifecycle, and nothing is requested if routeViewModel is still null.
     */
    private fun getDropDownMap() {
        val list = ArrayList<EnumDropDownBean>()
        val dropDownBean = EnumDropDownBean()
        dropDownBean.type = DropDownTypeEnum.CURRENCY.type
        list.add(dropDownBean)
        routeViewModel?.getDropDownMap(
            list
        )?.observe(this@UpdateGeneralLineActivity
        ) {
            if (it.code == "0") {
                dropDownMapBean = it.data as DropDownMapBean
            } else {
                ToastTipUtil.toastShow(it.msg)
            }
        }
    }
}
