/*
 * Shows one truck's details, taken from the "id" intent extra, and lets the user edit the truck,
 * batch-associate drivers with it, or unbind a single driver. initUi wires the toolbar right
 * button to a dialog offering edit or driver association. business sets that same button to an
 * unbind confirmation when a usable "driverId" extra is present. Every onResume reloads the truck
 * fields, the two certificate images and the truck's driver relation list. That cached list feeds
 * the selection dialog and is reloaded after a batch save. All results arrive through LiveData
 * observed with this activity as the lifecycle owner.
 */
package com.sz.taizhou.sj.vehicle

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.base.ApiBaseResponse
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.AppUploadSaveBatchDriverTruckBean
import com.sz.taizhou.sj.bean.BaseTruckByIdBean
import com.sz.taizhou.sj.bean.DeletedByTruckIdAndDriverIdBean
import com.sz.taizhou.sj.bean.ListDriverRelationByTruckIdBean
import com.sz.taizhou.sj.bean.ListMultipleBean
import com.sz.taizhou.sj.dialog.AssociatedDriverDialog
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.dialog.SelectAssociatedDriverDialog
import com.sz.taizhou.sj.dialog.UnbindDialog
import com.sz.taizhou.sj.driver.AddDriverActivity
import com.sz.taizhou.sj.enums.BizTypeEnum
import com.sz.taizhou.sj.interfaces.AssociatedDriverListener
import com.sz.taizhou.sj.interfaces.ClickListener
import com.sz.taizhou.sj.interfaces.SelectAssociatedDriverListener
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.MyProfileViewModel
import com.sz.taizhou.sj.vm.VehicleRelatedViewModel
import java.util.ArrayList

class VehiclesDetailsActivity : MyBaseActivity() {

    /**
     * Both view models are created in initUi; every later call goes through ?., so a call made
     * before then does nothing.
     */
    private var vehicleRelatedViewModel: VehicleRelatedViewModel? = null
    private var myProfileViewModel: MyProfileViewModel? = null


    /**
     * Truck id used by every request; toString on a missing extra yields the text "null" rather
     * than an empty string.
     */
    var id: String = ""
    /**
     * Last driver relation list returned for this truck, handed as-is to
     * SelectAssociatedDriverDialog; it stays empty until the first successful load.
     */
    private var listDriverRelationByTruckIdBean: ArrayList<ListDriverRelationByTruckIdBean> =
        arrayListOf()


    /**
     * Built with a string template in business, so a missing extra becomes the text "null", which
     * is why business compares against it.
     */
    var driverId: String = ""
    override fun initUi() {
        vehicleRelatedViewModel =
            ViewModelProvider(this).get(VehicleRelatedViewModel::class.java)
        myProfileViewModel = ViewModelProvider(this).get(MyProfileViewModel::class.java)

        findViewById<ImageView>(R.id.ivLeft).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "车辆详情"
        id = intent.getStringExtra("id").toString()
        // Opens the associated-driver screen for this truck, passing the id under the "truckId"
        // key; CheckUtil.isFastClick must return true for the jump to happen.
        findViewById<LinearLayout>(R.id.llAssociatedDriver).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                val intent = Intent(this, VehicleAssociatedDriverActivity::class.java)
                intent.putExtra("truckId", id)
                jumpActivity(intent)
            }
        }
        findViewById<TextView>(R.id.tvRight).visibility= View.VISIBLE


        findViewById<TextView>(R.id.tvRight).text = "更多"
        findViewById<TextView>(R.id.tvRight).setOnClickListener {
            // The "more" menu either opens NewVehiclesActivity with type 1 and this id for
            // editing, or opens the driver selection dialog.
            val dialog = AssociatedDriverDialog()
            dialog.setAssociatedDriverListener(object : AssociatedDriverListener {
                override fun onEdit() {
                    val intent = Intent(this@VehiclesDetailsActivity, NewVehiclesActivity::class.java)
                    intent.putExtra("type", 1)
                    intent.putExtra("id", id)
                    jumpActivity(intent)
                }

                override fun onAssociatedDriver() {
                    showSelectDialog()
                }
            })
            dialog.show(supportFragmentManager, "TAG")
        }
    }

    /**
     * Gives the dialog the cached relation list, so its contents are those of the last successful
     * listDriverRelationByTruckId response; confirming hands the dialog's list to
     * appSaveBatchDriverTruck.
     */
    fun showSelectDialog() {
        val dialog = SelectAssociatedDriverDialog()
        dialog.setListDriverRelationByTruckId(listDriverRelationByTruckIdBean)
        dialog.show(supportFragmentManager, "TAG")
        dialog.setSelectAssociatedDriverListener(object : SelectAssociatedDriverListener {
            override fun onAddDriver() {
                jumpActivity(AddDriverActivity::class.java)
            }

            override fun onDetermine(list: ArrayList<ListDriverRelationByTruckIdBean>?) {
                appSaveBatchDriverTruck(list)
            }

        })
    }

    /**
     * Sends only entries whose checkedState is true; for example three entries with two checked
     * produce a two-item request. A null list or one with nothing checked sends nothing and shows
     * no message.
     */
    private fun appSaveBatchDriverTruck(list: java.util.ArrayList<ListDriverRelationByTruckIdBean>?) {
        val bean = AppUploadSaveBatchDriverTruckBean()
        val appUploadSaveBatchDriverTruckListBeans =
            ArrayList<AppUploadSaveBatchDriverTruckBean.AppUploadSaveBatchDriverTruckListBean>()
        list?.forEach {
            if (it.checkedState) {
                val beans = AppUploadSaveBatchDriverTruckBean.AppUploadSaveBatchDriverTruckListBean()
                beans.driverId = it.driverId
                beans.truckId = it.truckId
                appUploadSaveBatchDriverTruckListBeans.add(beans)
            }
        }

        if (appUploadSaveBatchDriverTruckListBeans.size > 0) {
            bean.list = appUploadSaveBatchDriverTruckListBeans
            // On any response the loading dialog closes and the server message is shown whatever
            // the code, then the relation list is reloaded so the next selection dialog reflects
            // the save.
            LoadingDialog.show(this, "批量关联中...") {
                vehicleRelatedViewModel?.appSaveBatchDriverTruck(bean)
                    ?.observe(this) { t ->
                        LoadingDialog.colse()
                        ToastTipUtil.toastShow(t.msg)
                        listDriverRelationByTruckId()
                    }
            }
        }


    }

    /**
     * Reloading here, not only once, means changes made in the edit or add-driver screens appear
     * on return.
     */
    override fun onResume() {
        super.onResume()

        getBaseTruckById()
        listMultipleType(id)
        listDriverRelationByTruckId()
    }

    private fun getBaseTruckById() {
        vehicleRelatedViewModel?.getBaseTruckById(id)?.observe(this) {
            // A code of "0" means success; data is then cast to BaseTruckByIdBean and each field
            // is copied to its TextView.
            if (it.code == "0") {
                findViewById<TextView>(R.id.tvPlate).text = (it.data as BaseTruckByIdBean?)?.plateNumber
                findViewById<TextView>(R.id.tvHkPlateNumber).text = (it.data as BaseTruckByIdBean?)?.hkPlateNumber
                findViewById<TextView>(R.id.tvVehicleModel).text = (it.data as BaseTruckByIdBean?)?.truckType
                findViewById<TextView>(R.id.tvCustomsCode).text = (it.data as BaseTruckByIdBean?)?.customsNo

                // An empty or null weight shows "0KG"; "1500" shows "1500KG".
                if (TextUtils.isEmpty((it.data as BaseTruckByIdBean?)?.weight)) {
                    findViewById<TextView>(R.id.tvWeight).text = "0KG"
                } else {
                    findViewById<TextView>(R.id.tvWeight).text = (it.data as BaseTruckByIdBean?)?.weight + "KG"
                }

                // Only a null maxWeight falls back to "0"; an empty string would show just "KG".
                findViewById<TextView>(R.id.tvMaxWeight).text = ((it.data as BaseTruckByIdBean?)?.maxWeight ?: "0") + "KG"
                // Only the seal type "E" shows 有; any other value, including null, shows 无.
                if ((it.data as BaseTruckByIdBean?)?.sealType == "E") {
                    findViewById<TextView>(R.id.tvSealType).text = "有"
                } else {
                    findViewById<TextView>(R.id.tvSealType).text = "无"
                }
                // electronicLock is a nullable Boolean, so both null and false show 无.
                if ((it.data as BaseTruckByIdBean?)?.electronicLock == true) {
                    findViewById<TextView>(R.id.tvElectronicLock).text = "有"
                } else {
                    findViewById<TextView>(R.id.tvElectronicLock).text = "无"
                }
                findViewById<TextView>(R.id.tvBrandNameCompany).text =
                    (it.data as BaseTruckByIdBean?)?.brandCompany
                findViewById<TextView>(R.id.tvDateIssuance).text =
                    (it.data as BaseTruckByIdBean?)?.travelDate
                findViewById<TextView>(R.id.tvIdNumber).text =
                    (it.data as BaseTruckByIdBean?)?.roadTransportNo
                findViewById<TextView>(R.id.tvPeriodValidity).text =
                    (it.data as BaseTruckByIdBean?)?.transportCertificateValidDate

            } else {
                ToastTipUtil.toastShow(it.msg)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_vehicles_details
    }

    override fun business() {
        driverId = "${intent.getStringExtra("driverId")}"
        // Unbinding is offered only when the caller passed a real driver id, so it excludes both
        // an empty value and the "null" text produced by a missing extra.
        if (!TextUtils.isEmpty(driverId) && driverId != "null") {
            findViewById<TextView>(R.id.tvRight).text = "解除关联"
            findViewById<TextView>(R.id.tvRight).setOnClickListener {
                if (CheckUtil.isFastClick()) {
                    // Confirming in UnbindDialog triggers deletedByTruckIdAndDriverId.
                    val dialog = UnbindDialog()
                    dialog.setClickListener(object : ClickListener {
                        override fun onClick() {
                            deletedByTruckIdAndDriverId()
                        }
                    })
                    dialog.show(supportFragmentManager, "TAG")
                }
            }
        }
    }

    private fun listDriverRelationByTruckId() {
        vehicleRelatedViewModel?.listDriverRelationByTruckId(id)
            ?.observe(
                this
            ) { t ->

                if (t.code == "0") {
                    // Replaces the cached list on success; the !! throws if a "0" response carries
                    // null data.
                    listDriverRelationByTruckIdBean = t.data!! as ArrayList<ListDriverRelationByTruckIdBean>
                } else {
                    ToastTipUtil.toastShow(t.msg)
                }
            }
    }

    /**
     * Requests files of two business types for this id; a DRIVER_TRAVEL file loads into tvIdPhoto
     * and a DRIVER_ROAD_TRANSPORT file into ivRoadCertificate, while any other type is skipped.
     */
    private fun listMultipleType(id: String) {
        val mutableListOf: ArrayList<String> = ArrayList()
        mutableListOf.add(BizTypeEnum.DRIVER_ROAD_TRANSPORT.bizType!!)
        mutableListOf.add(BizTypeEnum.DRIVER_TRAVEL.bizType!!)
        myProfileViewModel?.listMultipleType(id, mutableListOf)
            ?.observe(this) { t: ApiBaseResponse<*> ->
                if (t.code == "0") {
                        val listMultipleBeans: List<ListMultipleBean>? =
                            t.data as ArrayList<ListMultipleBean>?
                        listMultipleBeans?.forEach {
                            if (BizTypeEnum.fromInteger(it.bizType)==BizTypeEnum.DRIVER_TRAVEL){
                                Glide.with(this).load(it.remoteFileName)
                                    .into(findViewById<ImageView>(R.id.tvIdPhoto))
                            }else if (BizTypeEnum.fromInteger(it.bizType)==BizTypeEnum.DRIVER_ROAD_TRANSPORT){
                                Glide.with(this).load(it.remoteFileName)
                                    .into(findViewById<ImageView>(R.id.ivRoadCertificate))
                            }
                        }
                    } else {
                    ToastTipUtil.toastShow(t.msg)
                }
            }
    }

    /**
     * Removes the relation between this truck and driverId; the message is shown in every case,
     * but the screen closes only when the code is "0".
     */
    fun deletedByTruckIdAndDriverId() {
        val bean = DeletedByTruckIdAndDriverIdBean()
        bean.truckId = id
        bean.driverId = driverId
        LoadingDialog.show(this, "解除绑定中...") {
            vehicleRelatedViewModel?.deletedByTruckIdAndDriverId(bean)
                ?.observe(
                    this
                ) {
                    LoadingDialog.colse()
                    ToastTipUtil.toastShow(it.msg)
                    if (it.code == "0") {
                        finish()
                    }
                }
        }
    }
}
