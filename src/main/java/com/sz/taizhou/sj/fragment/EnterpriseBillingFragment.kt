/*
 * Shows a monthly billing screen filtered by vehicle type, loading totals and the order list from
 * BillViewModel LiveData each time it resumes. A month picker and a vehicle-type picker update
 * `data` and `truckType`, and each choice reloads the list through getSupplierOrderInfo. In
 * settlement mode the adapter exposes row selection; confirming sends the checked order ids
 * through ConfirmSettlementDialog and SettlementConfirmClickListener back into
 * generateFirmSettlement, which reloads on success. The toolbar action requests storage
 * permissions for the SDK level, then opens a month dialog that starts an Excel export, and a
 * "shareBilling" LiveDataBus event carries the exported file path into a share chooser.
 */
package com.sz.taizhou.sj.fragment

import android.Manifest
import android.content.ClipData
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.permissionx.guolindev.PermissionX
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.adapter.BillOrderAdapter
import com.sz.taizhou.sj.base.MyBaseFragment
import com.sz.taizhou.sj.dialog.ConfirmSettlementDialog
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.dialog.SettlementMonthDialog
import com.sz.taizhou.sj.interfaces.BillOrderClickListener
import com.sz.taizhou.sj.interfaces.SettlementMonthListener
import com.sz.taizhou.sj.orderdetails.ExpenseDetailsActivity
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.DateTimeUtil
import com.sz.taizhou.sj.utils.LiveDataBus
import com.sz.taizhou.sj.utils.StartEndDateUtil
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.BillViewModel

import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class EnterpriseBillingFragment : MyBaseFragment() {
    /**
     * Vehicle-type picker, built once in init; its items are reapplied from `list` on every open.
     */
    private var pvOptions: OptionsPickerView<String>? = null
    /**
     * Picker labels; the picker's selected index reads straight out of this list to get truckType,
     * so their order decides what is queried.
     */
    val list = ArrayList<String>()
    /**
     * Month picker, rebuilt on every tap of the month field.
     */
    private var pvTime: TimePickerView? = null
    private var billOrderAdapter: BillOrderAdapter? = null
    /**
     * Selected month in DateTimeUtil.getTimeYYMM form; it is the period for getSupplierOrderInfo
     * and is read by SettlementConfirmClickListener as the settlement period.
     */
    var data = ""
    private var billViewModel: BillViewModel? = null

    /**
     * Empty until a vehicle type is picked, so the first queries send an empty truck type.
     */
    private var truckType = ""
    override fun init() {
        // ViewModel scoped to this fragment, shared by every query and export below.
        billViewModel = ViewModelProvider(this).get(BillViewModel::class.java)
        // Clearing first keeps the three entries from doubling if init runs again.
        list.clear()
        list.add("全部")
        list.add("吨车")
        list.add("柜车")
        initOptionsPicker()
        // The back arrow is hidden only when hosted by MainActivity; elsewhere it finishes the
        // host activity.
        if (activity?.localClassName == "MainActivity") {
            requireView().findViewById<ImageView>(R.id.ivLeft).visibility = View.GONE
        }
        requireView().findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            activity?.finish()
        }
        // The month starts as the current month, so the first load covers this month.
        data = DateTimeUtil.getTimeYYMM(Date())
        requireView().findViewById<TextView>(R.id.tvMonthSelection).text = data
        requireView().findViewById<TextView>(R.id.tvVehicleModel).setOnClickListener {
            // The body runs only when isFastClick returns true, which keeps rapid repeated taps
            // from acting twice.
            if (CheckUtil.isFastClick()) {
                pvOptions?.setPicker(list)
                pvOptions?.show()
            }
        }

        requireView().findViewById<TextView>(R.id.tvMonthSelection).setOnClickListener {

            // StartEndDateUtil.selectedDate serves as both the selected date and the range end,
            // with startDate2022 as the range start.
            val selectedDate = StartEndDateUtil.selectedDate
            val startDate2022 = StartEndDateUtil.startDate2022
            val selectedDate1 = StartEndDateUtil.selectedDate

            initLunarPicker(selectedDate, startDate2022, selectedDate1)
            pvTime?.show()
        }

        // The adapter starts with an empty list; getSupplierOrderInfo fills it later.
        billOrderAdapter = BillOrderAdapter(activity,
            arrayListOf(),
            R.layout.item_bill)
        requireView().findViewById<RecyclerView>(R.id.rvOrderBill).layoutManager =
            LinearLayoutManager(activity)
        billOrderAdapter?.setEmptyView(requireView().findViewById<RecyclerView>(R.id.rvOrderBill),
            "暂无数据")
        requireView().findViewById<RecyclerView>(R.id.rvOrderBill).adapter = billOrderAdapter
        billOrderAdapter?.setClickListener(object : BillOrderClickListener {
            // Tapping an order opens ExpenseDetailsActivity with the order id under the "id"
            // extra.
            override fun onClick(orderId: String) {
                val intent = Intent(context, ExpenseDetailsActivity::class.java)
                intent.putExtra("id", orderId)
                launchActivity(intent)
            }
        })

        requireView().findViewById<TextView>(R.id.tvOrderConfirmButton).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                // Collects the orderId of every row whose checkedState is true, in adapter order;
                // with rows A, B, C and only B and C checked, the list is [B, C].
                val list1 = java.util.ArrayList<String>()
                billOrderAdapter?.mdatas?.let {
                    for (item in it) {
                        if (item.checkedState) {
                            list1.add(item.orderId)
                        }
                    }
                }
                // With nothing checked only a toast appears and no dialog opens.
                if (list1.size == 0) {
                    ToastTipUtil.toastShow("请选择结算单")
                } else {
                    val confirmSettlementDialog = ConfirmSettlementDialog()
                    // The listener keeps this fragment and the ids; the settlement period is read
                    // from `data` only when the user confirms.
                    confirmSettlementDialog.setClickListener(SettlementConfirmClickListener(this, list1))
                    confirmSettlementDialog.show(childFragmentManager, "TAG")
                }
            }
        }
        requireView().findViewById<TextView>(R.id.tvOrderSettlementButton).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                // Enters selection mode: shows confirm and cancel, hides the settle button and
                // switches the adapter's show state on.
                requireView().findViewById<TextView>(R.id.tvOrderConfirmButton).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvOrderCancellation).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvOrderSettlementButton).visibility =
                    View.GONE
                billOrderAdapter?.setShowState(true)
            }
        }
        requireView().findViewById<TextView>(R.id.tvOrderCancellation).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                // Leaves selection mode by reversing the three visibilities and switching the
                // adapter's show state off.
                requireView().findViewById<TextView>(R.id.tvOrderConfirmButton).visibility =
                    View.GONE
                requireView().findViewById<TextView>(R.id.tvOrderCancellation).visibility =
                    View.GONE
                requireView().findViewById<TextView>(R.id.tvOrderSettlementButton).visibility =
                    View.VISIBLE
                billOrderAdapter?.setShowState(false)
            }
        }
        requireView().findViewById<TextView>(R.id.tvToolbarRight).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                // The export flow starts with the permission request; the month dialog opens from
                // its callback.
                verifyPermissions()
            }
        }

        // The event value is turned into a string and used as the exported file's path.
        LiveDataBus.get().with("shareBilling")?.observe(this) {
            share(it.toString())
        }
    }

    private fun showSettlementMonthDialog() {
        val dialog = SettlementMonthDialog()
        dialog.setSettlementMonthListener(object : SettlementMonthListener {
            override fun saveLocal(data: String) {
                // Save and share call the same export and differ only in the boolean flag passed.
                billViewModel?.firmSettlementExcelExports(data, false, requireContext())
            }

            override fun shareBilling(data: String) {
                billViewModel?.firmSettlementExcelExports(data, true, requireContext())
            }
        })
        dialog.show(childFragmentManager, "TAG")
    }

    private fun share(url: String) {
        // getUriForFile throws IllegalArgumentException if this path is outside the roots
        // configured for the "com.sz.taizhou.sj.fileProvider" authority.
        val file = File(url)
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "*/*"
        val fileNameUri: Uri? = FileProvider.getUriForFile(requireActivity(),
            "com.sz.taizhou.sj.fileProvider",
            file)
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileNameUri)
        // Putting the content URI in clipData lets the grant flags apply to it for whichever app
        // the user picks.
        shareIntent.clipData = ClipData.newRawUri("", fileNameUri)
        shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)

        startActivity(Intent.createChooser(shareIntent, "分享到"))
    }

    private fun verifyPermissions() {

        // Three SDK ranges: below 30 asks for read/write storage, 30 to 32 also asks for
        // MANAGE_EXTERNAL_STORAGE, and 33 and up asks for the media read permissions. In every
        // branch the request callback opens the month dialog whatever was granted.
        if (Build.VERSION.SDK_INT < 30) {
            PermissionX.init(this@EnterpriseBillingFragment)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(deniedList,
                        "请到设置中开启相关权限",
                        "去设置",
                        "取消")
                }
                .request { allGranted, grantedList, deniedList ->
                    showSettlementMonthDialog()
                }
        } else if (Build.VERSION.SDK_INT >= 30 && Build.VERSION.SDK_INT < 33) {
            PermissionX.init(this@EnterpriseBillingFragment)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(deniedList,
                        "请到设置中开启相关权限",
                        "去设置",
                        "取消")
                }
                .request { allGranted, grantedList, deniedList ->
                    showSettlementMonthDialog()
                }
        } else if (Build.VERSION.SDK_INT >= 33) {
            PermissionX.init(this@EnterpriseBillingFragment)
                .permissions(Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO)
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(deniedList,
                        "请到设置中开启相关权限",
                        "去设置",
                        "取消")
                }
                .request { allGranted, grantedList, deniedList ->
                    showSettlementMonthDialog()
                }
        }
    }

    /**
     * Queries the order list for the current `data` and `truckType`. On code "0" it writes the
     * pending and settled amounts, each prefixed by the currency symbol, sets the order count,
     * hands the orders to the adapter with the flag true and turns selection off. For example,
     * settlementEligible true shows only the settle button, while false or null hides all three
     * buttons. Any other code shows the response message.
     */
    private fun getSupplierOrderInfo() {
        billViewModel?.getSupplierOrderInfo(data, truckType)
            ?.observe(this) {
                if (it.code == "0") {
                    requireView().findViewById<TextView>(R.id.tvAmountSettled).text =
                        it.data?.currencySymbol.toString() + it.data?.pendingEntryAmount
                    requireView().findViewById<TextView>(R.id.tvSettledAmount).text =
                        it.data?.currencySymbol.toString() + it.data?.entryAmount
                    requireView().findViewById<TextView>(R.id.tvOrderNumber).text =
                        "已完成订单数：${it.data?.orderAppList?.size}单"
                    billOrderAdapter?.setCurrencySymbol(it.data?.currencySymbol)
                    billOrderAdapter?.add(it.data?.orderAppList, true)
                    // Any selection in progress is dropped after a reload, matching the button
                    // states set just below.
                    billOrderAdapter?.setShowState(false)

                    // Comparing with true treats a null flag or null data as not eligible.
                    if (it.data?.settlementEligible == true) {
                        requireView().findViewById<TextView>(R.id.tvOrderSettlementButton).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tvOrderCancellation).visibility =
                            View.GONE
                        requireView().findViewById<TextView>(R.id.tvOrderConfirmButton).visibility =
                            View.GONE
                    } else {
                        requireView().findViewById<TextView>(R.id.tvOrderSettlementButton).visibility =
                            View.GONE
                        requireView().findViewById<TextView>(R.id.tvOrderCancellation).visibility =
                            View.GONE
                        requireView().findViewById<TextView>(R.id.tvOrderConfirmButton).visibility =
                            View.GONE
                    }
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            }
    }

    /**
     * Called from SettlementConfirmClickListener while LoadingDialog is showing. When the result
     * arrives it shows the message and closes the loading dialog whatever the outcome, and it
     * reloads the list only on code "0".
     */
    fun generateFirmSettlement(settlementPeriod: String, orderIds: ArrayList<String>) {
        billViewModel?.generateFirmSettlement(settlementPeriod, orderIds)?.observe(this) {
            ToastTipUtil.toastShow(it.msg)
            LoadingDialog.colse()
            if (it.code == "0") {

                getSupplierOrderInfo()
            }
        }
    }

    private fun initOptionsPicker() {
        // 通过OptionsPickerBuilder生成一个条件选择器
        pvOptions = OptionsPickerBuilder(context,
            OnOptionsSelectListener { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
                truckType = list[options1]
                requireView().findViewById<TextView>(R.id.tvVehicleModel).text = truckType
                // Each vehicle-type choice reloads the list right away, using the month already in
                // `data`.
                getSupplierOrderInfo()

            })
            .setSubmitText("确定") // 确定按钮文字
            .setCancelText("取消") // 取消按钮文字
            .setTitleText("车辆类型") // 标题
            .setBgColor(Color.WHITE)
            .setTitleBgColor(Color.WHITE)
            .setCancelColor(Color.GRAY)
            .setSubmitColor(ContextCompat.getColor(requireActivity(), R.color.yellow6))
            .setCyclic(false, false, false) // 循环与否
            .setSelectOptions(0, 0, 0)  //设置默认选中项
            .setOutSideCancelable(true) // 点击外部dismiss, default true
            .isDialog(false) // MD模式下有用 true。是否显示为对话框样式
            .isRestoreItem(true) // 切换时是否还原，设置默认选中第一项。true
            .setLineSpacingMultiplier(2f)
            .build<String>()

    }

    private fun initLunarPicker(selectedDate: Calendar, startDate: Calendar, endDate: Calendar) {
        // This local shadows the selectedDate parameter, so the picker always opens on the current
        // date, while the range still comes from startDate and endDate.
        val selectedDate = Calendar.getInstance()

        pvTime = TimePickerBuilder(context,
            OnTimeSelectListener { date, v ->
                data = DateTimeUtil.getTimeYYMM(date)
                requireView().findViewById<TextView>(R.id.tvMonthSelection).text = data
                getSupplierOrderInfo()
            })
            .setDate(selectedDate)// 如果不设置的话，默认是系统时间
            .setRangDate(startDate, endDate)// 起始终止年月日设定
            .setContentTextSize(18)
            .setBgColor(Color.WHITE)
            .setTitleBgColor(Color.WHITE)
            .setCancelColor(Color.GRAY)
            .setSubmitColor(ContextCompat.getColor(requireContext(), R.color.yellow6))
            .setType(booleanArrayOf(true, true, false, false, false, false)) // 显示年月
            .setLabel("年", "月", null, null, null, null)
            .setLineSpacingMultiplier(1.2f)
            .setTextXOffset(0, 0, 0, 40, 0, -40)
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .build()
    }

    override fun onResume() {
        super.onResume()
        // Both queries rerun on every resume, so the screen updates after returning from expense
        // details or settings.
        getSupplierTotalData()
        getSupplierOrderInfo()
    }

    /**
     * Fills the header totals; a response whose code is not "0" leaves them unchanged and shows no
     * message.
     */
    private fun getSupplierTotalData() {
        billViewModel?.getSupplierTotalData()?.observe(this) {
            if (it.code == "0") {
                requireView().findViewById<TextView>(R.id.tvQ).text = it.data?.currencySymbol
                requireView().findViewById<TextView>(R.id.tvAmount).text = it.data?.amount
                requireView().findViewById<TextView>(R.id.tvOrderNum).text =
                    "总订单数：${it.data?.orderNum}"
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_enterprise_billing
    }
}
