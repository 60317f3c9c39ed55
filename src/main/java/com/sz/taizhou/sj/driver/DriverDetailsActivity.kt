/*
 * Shows one driver's details. On every resume it fetches the driver record keyed by the "intId"
 * extra, fills the text fields and stores driverId, then requests the driver's three document
 * images and loads them with Glide. The toolbar's right button is wired for editing in initUi and
 * rewired in business() to unbind the driver from the truck when a real "truckId" extra is
 * present. Both the associated-vehicles link and unbinding send driverId, which stays empty until
 * the first successful detail response sets it.
 */
package com.sz.taizhou.sj.driver

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.bumptech.glide.Glide
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.base.ApiBaseResponse
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.DeletedByTruckIdAndDriverIdBean
import com.sz.taizhou.sj.bean.GetAppDriverDetailByDriverIdBean
import com.sz.taizhou.sj.bean.ListMultipleBean
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.dialog.UnbindDialog
import com.sz.taizhou.sj.enums.BizTypeEnum
import com.sz.taizhou.sj.enums.ByUserIdEnum
import com.sz.taizhou.sj.interfaces.ClickListener
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.DriverRelatedViewModel
import com.sz.taizhou.sj.vm.MyProfileViewModel
import com.sz.taizhou.sj.vm.VehicleRelatedViewModel

class DriverDetailsActivity : MyBaseActivity() {

    private var driverRelatedViewModel: DriverRelatedViewModel? = null
    private var vehicleRelatedViewModel: VehicleRelatedViewModel? = null
    private var truckId = ""
    /**
     * Empty until a successful detail response assigns it, so any action taken before then sends
     * an empty id.
     */
    private var driverId = ""
    /**
     * Read from the "intId" extra. It is both the lookup key for the detail request and the value
     * handed to the edit screen.
     */
    private var intId=""

    private var myProfileViewModel: MyProfileViewModel? = null

    override fun initUi() {
        // Each ViewModel is obtained through a provider scoped to this activity, so the same
        // instance is returned for the activity's lifetime.
        driverRelatedViewModel = ViewModelProvider(this).get(DriverRelatedViewModel::class.java)
        vehicleRelatedViewModel = ViewModelProvider(this).get(VehicleRelatedViewModel::class.java)
        myProfileViewModel = ViewModelProvider(this).get(MyProfileViewModel::class.java)

        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "司机信息"
        findViewById<TextView>(R.id.tvAssociatedVehicles).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                val intent=Intent(this@DriverDetailsActivity,DriverAssociatedVehicleActivity::class.java)
                // The linked screen receives driverId, not intId.
                intent.putExtra("id",driverId)
                jumpActivity(intent)
            }
        }


        findViewById<TextView>(R.id.tvRight).text = "编辑"
        findViewById<TextView>(R.id.tvRight).visibility = View.VISIBLE
        // business() sets this same view's text and listener when a truck id is present, and
        // whichever of the two runs later decides whether the button edits or unbinds.
        findViewById<TextView>(R.id.tvRight).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                val editIntent=Intent(this@DriverDetailsActivity,EditDriverActivity::class.java)
                editIntent.putExtra("intId",intId)
                jumpActivity(editIntent)
            }

        }
    }

    override fun business() {
        // getStringExtra returns null for a missing extra, and toString() on that null gives the
        // text "null", which is then sent as the lookup key.
        intId=intent.getStringExtra("intId").toString()
        truckId = "${intent.getStringExtra("truckId")}"
        // A missing extra becomes the text "null"; only a real truck id allows unbinding
        if (!TextUtils.isEmpty(truckId) && truckId != "null") {
            findViewById<TextView>(R.id.tvRight).text = "解除关联"
            findViewById<TextView>(R.id.tvRight).visibility = View.VISIBLE
            // Unbinding always goes through UnbindDialog, and the request is sent only from the
            // dialog's ClickListener callback.
            findViewById<TextView>(R.id.tvRight).setOnClickListener {
                if (CheckUtil.isFastClick()) {
                    val dialog = UnbindDialog()
                    dialog.setClickListener(object :ClickListener{
                        override fun onClick() {
                            deletedByTruckIdAndDriverId()
                        }
                    })
                    dialog.show(supportFragmentManager,"TAG")
                }
            }
        }
    }

    /**
     * Builds the unbind request from the truckId extra and the driverId taken from the latest
     * detail response.
     */
    private fun deletedByTruckIdAndDriverId() {
        val deletedByTruckIdAndDriverIdBean = DeletedByTruckIdAndDriverIdBean()
        deletedByTruckIdAndDriverIdBean.truckId = truckId
        deletedByTruckIdAndDriverIdBean.driverId = driverId
        // The request is issued inside the block given to LoadingDialog.show. The observer closes
        // the dialog and shows the server message, and the screen closes only when the response
        // code is "0".
        LoadingDialog.show(this@DriverDetailsActivity, "解除绑定中...") {
            vehicleRelatedViewModel?.deletedByTruckIdAndDriverId(deletedByTruckIdAndDriverIdBean)
                ?.observe(this, Observer {
                    LoadingDialog.colse()
                    ToastTipUtil.toastShow(it.msg)
                    if (it.code == "0") {
                        finish()
                    }
                })
        }
    }

    /**
     * Details are fetched on every resume rather than once, so values changed on the edit screen
     * appear when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        getAppDriverDetailByDriverId()
    }

    /**
     * Asks DriverRelatedViewModel for the driver keyed by intId. On code "0" it fills every field
     * and then starts the image request; any other code only shows the server message.
     */
    private fun getAppDriverDetailByDriverId() {
        driverRelatedViewModel?.getAppDriverDetailByDriverCode(intId)
            ?.observe(this, Observer {
                if (it.code == "0") {
                    findViewById<TextView>(R.id.tvNickName).text =
                        (it.data as GetAppDriverDetailByDriverIdBean?)?.name
                    findViewById<TextView>(R.id.tvLoginPhone).text =
                        (it.data as GetAppDriverDetailByDriverIdBean?)?.userPhone
                    findViewById<TextView>(R.id.tvMainlandPhone).text =
                        (it.data as GetAppDriverDetailByDriverIdBean?)?.smsNo
                    findViewById<TextView>(R.id.tvHkPhone).text =
                        (it.data as GetAppDriverDetailByDriverIdBean?)?.abroadSmsNo
                    // The !! means a "0" response whose data or driverId is null throws here,
                    // before the status, certificate and image steps run.
                    driverId = (it.data as GetAppDriverDetailByDriverIdBean?)?.driverId!!
                    // Only accountEnable "0" shows 启用 (enabled). Any other value, null included,
                    // shows 停用 (disabled).
                    if ((it.data as GetAppDriverDetailByDriverIdBean?)?.accountEnable == "0") {
                        findViewById<TextView>(R.id.tvAccountStatus).text = "启用"
                    } else {
                        findViewById<TextView>(R.id.tvAccountStatus).text = "停用"
                    }
                    // Only verifyStatus 1 shows 已验证 (verified); every other value shows 未验证
                    // (unverified).
                    if ((it.data as GetAppDriverDetailByDriverIdBean?)?.verifyStatus == 1) {
                        findViewById<TextView>(R.id.tvEnableStatus).text = "已验证"
                    } else {
                        findViewById<TextView>(R.id.tvEnableStatus).text = "未验证"
                    }

                    // certificateType is compared with each ByUserIdEnum type in turn and the
                    // first match picks the label. For example, a type equal to
                    // CRED_PSN_PASSPORT.type shows 护照 (passport). A null or unmatched type clears
                    // the field.
                    if ((it.data as GetAppDriverDetailByDriverIdBean?)?.certificateType == ByUserIdEnum.CRED_PSN_CH_IDCARD.type) {
                        findViewById<TextView>(R.id.tvIdType).text = "中国大陆居民身份证"
                    } else if ((it.data as GetAppDriverDetailByDriverIdBean?)?.certificateType == ByUserIdEnum.CRED_PSN_CH_HONGKONG.type) {
                        findViewById<TextView>(R.id.tvIdType).text = "香港来往大陆通行证"
                    } else if ((it.data as GetAppDriverDetailByDriverIdBean?)?.certificateType == ByUserIdEnum.CRED_PSN_CH_MACAO.type) {
                        findViewById<TextView>(R.id.tvIdType).text = "澳门来往大陆通行证"
                    } else if ((it.data as GetAppDriverDetailByDriverIdBean?)?.certificateType == ByUserIdEnum.CRED_PSN_CH_TWCARD.type) {
                        findViewById<TextView>(R.id.tvIdType).text = "台湾来往大陆通行证"
                    } else if ((it.data as GetAppDriverDetailByDriverIdBean?)?.certificateType == ByUserIdEnum.CRED_PSN_PASSPORT.type) {
                        findViewById<TextView>(R.id.tvIdType).text = "护照"
                    } else if ((it.data as GetAppDriverDetailByDriverIdBean?)?.certificateType == ByUserIdEnum.HGSFZ.type) {
                        findViewById<TextView>(R.id.tvIdType).text = "香港身份证"
                    } else if ((it.data as GetAppDriverDetailByDriverIdBean?)?.certificateType == ByUserIdEnum.SFZ.type) {
                        findViewById<TextView>(R.id.tvIdType).text = "身份证"
                    } else if ((it.data as GetAppDriverDetailByDriverIdBean?)?.certificateType == ByUserIdEnum.HXZ.type) {
                        findViewById<TextView>(R.id.tvIdType).text = "回乡证"
                    } else {
                        findViewById<TextView>(R.id.tvIdType).text = ""
                    }

                    findViewById<TextView>(R.id.tvIdNumber).text =
                        (it.data as GetAppDriverDetailByDriverIdBean?)?.certificateNo
                    findViewById<TextView>(R.id.tvPeriodValidity).text =
                        (it.data as GetAppDriverDetailByDriverIdBean?)?.certificateValidity
                    findViewById<TextView>(R.id.tvDriverLicenseId).text =
                        (it.data as GetAppDriverDetailByDriverIdBean?)?.drivingNo
                    findViewById<TextView>(R.id.tvDriverLicenseDate).text =
                        (it.data as GetAppDriverDetailByDriverIdBean?)?.drivingLicence


                    // The image request starts only after a successful detail response and uses
                    // that response's driverId as the bizId.
                    listMultipleType((it.data as GetAppDriverDetailByDriverIdBean?)?.driverId)
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            })
    }

    /**
     * Requests files of three business types, front and back of the ID and the driving licence,
     * under bizId. Each returned item is sent to one ImageView by the type that
     * BizTypeEnum.fromInteger gives for it.
     */
    private fun listMultipleType(bizId: String?) {
        val list = ArrayList<String>()
        list.add(BizTypeEnum.DRIVER_ID_A.bizType)
        list.add(BizTypeEnum.DRIVER_ID_B.bizType)
        list.add(BizTypeEnum.DRIVER_DRIVING.bizType)

        myProfileViewModel?.listMultipleType(bizId, list)
            ?.observe(this, Observer {
                if (it.code == "0") {
                    (it.data as  ArrayList<ListMultipleBean>?)?.forEach {
                        // Items whose type is not one of the three are ignored. If several items
                        // share a type, each later one is loaded into the same view over the
                        // earlier one.
                        if (BizTypeEnum.fromInteger(it.bizType) == BizTypeEnum.DRIVER_ID_A) {
                            Glide.with(this@DriverDetailsActivity).load(it.remoteFileName)
                                .into(findViewById<ImageView>(R.id.tvRoadCertificate))
                        } else if (BizTypeEnum.fromInteger(it.bizType) == BizTypeEnum.DRIVER_ID_B) {
                            Glide.with(this@DriverDetailsActivity).load(it.remoteFileName)
                                .into(findViewById<ImageView>(R.id.tvNegativeIdentity))
                        } else if (BizTypeEnum.fromInteger(it.bizType) == BizTypeEnum.DRIVER_DRIVING) {
                            Glide.with(this@DriverDetailsActivity).load(it.remoteFileName)
                                .into(findViewById<ImageView>(R.id.ivDriverLicense))
                        }
                    }

                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            })
    }

    /**
     * Supplies the layout that holds every view id looked up above.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_driver_details
    }
}
