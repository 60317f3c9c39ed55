/*
 * Shows the driver's profile screen with three onboarding rows (real-name verification, online
 * signing and the driver application), and restyles each row from the user record it fetches on
 * every resume. Click handlers read the cached mByUserIdBean to decide whether to open the next
 * screen, show a prompt, or fetch a URL through MyProfileViewModel. Each fetched URL goes through
 * a microphone and camera permission request before WebViewActivity opens with that URL and a
 * title. When signing is complete but the application is not approved, a second request sets the
 * application row's final label. business loads two prompt texts from a configuration group.
 */
package com.sz.taizhou.sj.authentication

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.permissionx.guolindev.PermissionX
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.ApiGetApplicationStatusBean
import com.sz.taizhou.sj.bean.GetByGroupCodeBean
import com.sz.taizhou.sj.bean.UserBean
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.dialog.PermissionApplicationDialog
import com.sz.taizhou.sj.enums.ApplicationStatusEnum
import com.sz.taizhou.sj.enums.BuryingPointEnum
import com.sz.taizhou.sj.interfaces.ClickListener
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.MobclickAgentUtils
import com.sz.taizhou.sj.utils.SpUtils
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.MyProfileViewModel
import com.sz.taizhou.sj.webview.WebViewActivity
import kotlinx.android.synthetic.main.activity_my_profile.*

class MyProfileActivity : MyBaseActivity() {
    // Null until initUi assigns it. Every use goes through ?., so any request made before that
    // assignment is skipped silently.
    var myProfileViewModel: MyProfileViewModel?=null
    // Holds the last user record from a successful getUser response. Until then it is null, so
    // null?.realNameVerify==2 is false and every row click shows the "verify first" toast.
    private var mByUserIdBean: UserBean?=null
    override fun initUi() {
        ivLeft.setOnClickListener {
            finish()
        }
        tv_toolbar_title.text="我的资料"
        tvRight.visibility=View.VISIBLE
        tvRight.text="联系客服"

        tvPhoneNumber.text=SpUtils.getPhone()
        // Creating the ViewModel through ViewModelProvider scoped to this activity means
        // recreations of the activity reuse the same instance.
        myProfileViewModel=ViewModelProvider(this).get(MyProfileViewModel::class.java)
        //填写申请
        llFillIn.setOnClickListener(View.OnClickListener {
            // The handler acts only when CheckUtil.isFastClick() returns true, so its result gates
            // every row click and the phone link.
            if (CheckUtil.isFastClick()){
                // For example, realNameVerify=2 with onlineSignFlag=1 shows the signing toast, and
                // only 2 with 2 opens DriverApplicationActivity.
                if (mByUserIdBean?.realNameVerify==2){
                    if (mByUserIdBean?.onlineSignFlag==2){
                        jumpActivity(DriverApplicationActivity::class.java)
                    }else{
                        ToastTipUtil.toastShow("请先进行司机签约")
                    }
                }else{
                    ToastTipUtil.toastShow("请先进行实名认证")
                }
            }
        })

        //在线签约
        llSigning.setOnClickListener(View.OnClickListener {
            if (CheckUtil.isFastClick()){
                // Signing needs verification first. Otherwise only a toast is shown and no URL is
                // requested.
                if (mByUserIdBean?.realNameVerify==2){
                    getSignUrl()
                }else{
                    ToastTipUtil.toastShow("请先进行实名认证")
                }
            }
        })

        //实名认证
        llName.setOnClickListener(View.OnClickListener {
            if (CheckUtil.isFastClick()){
                // When already verified, AuthenticatedActivity shows the verified data.
                // Otherwise a verification URL is fetched for the web view.
                if (mByUserIdBean?.realNameVerify==2){
                    jumpActivity(AuthenticatedActivity::class.java)
                }else{
                    getPsnAuthUr()
                }
            }
        })
        tvRight.setOnClickListener(View.OnClickListener {
            if (CheckUtil.isFastClick()){
                // Opens the dialer with this fixed number through callPhone.
                callPhone("12300000000")
            }
        })
        // Records the MINE_PROFILE analytics point each time the UI is initialised.
        MobclickAgentUtils.onEventObject(this,BuryingPointEnum.MINE_PROFILE.point, hashMapOf())
    }
    private fun callPhone(phoneNum:String){
        // ACTION_DIAL only fills the number into the dialer and does not place the call, so no
        // call permission is requested.
        var intent:Intent =Intent(Intent.ACTION_DIAL)
        var data:Uri = Uri.parse("tel:${phoneNum}")
        intent.setData(data)
        startActivity(intent)

    }
    // Fetches the real-name verification URL behind a loading dialog. Each observer closes the
    // dialog first, so it is dismissed on both success and error codes.
    private fun getPsnAuthUr() {
        LoadingDialog.show(this,"获取信息中...") {
            myProfileViewModel?.getPsnAuthUr()
                ?.observe(this, Observer {
                    LoadingDialog.colse()
                    if (it.code=="0"){
                        MobclickAgentUtils.onEventObject(this,BuryingPointEnum.MINE_GO_REAL_NAME.point, hashMapOf())
                        // Only RECORD_AUDIO decides whether the explanation dialog is skipped.
                        // checkPermissions still requests CAMERA as well, so the system may still
                        // ask for the camera.
                        if (PermissionX.isGranted(this, Manifest.permission.RECORD_AUDIO)){
                            checkPermissions(it.data.toString(),"实名认证")
                        }else{
                            val dialog= PermissionApplicationDialog()
                            dialog.setAuthorizationPrompt("访问相机、麦克风：用于你在使用粤港回头车时拍摄照片、视频、使用扫一扫、进行人脸识别，进行实名认证。")
                            dialog.setClickListener(object : ClickListener {
                                override fun onClick() {
                                    // The listener captures this response's data, so confirming
                                    // the dialog continues with the URL fetched by this call.
                                    checkPermissions(it.data.toString(),"实名认证")
                                }
                            })
                            dialog.show(supportFragmentManager,"TAG")
                        }
                    }else{
                        ToastTipUtil.toastShow(it.msg)
                    }
                })
        }
    }

    private fun getSignUrl() {
        LoadingDialog.show(this,"获取信息中...") {
            myProfileViewModel?.getSignUrl()
                ?.observe(this, Observer {
                    LoadingDialog.colse()
                    if (it.code=="0"){
                        MobclickAgentUtils.onEventObject(this,BuryingPointEnum.MINE_GO_SIGN.point, hashMapOf())
                        if (PermissionX.isGranted(this, Manifest.permission.RECORD_AUDIO)){
                            checkPermissions(it.data.toString(),"在线签约")
                        }else{
                            val dialog= PermissionApplicationDialog()
                            dialog.setAuthorizationPrompt("访问相机、麦克风：用于你在使用粤港回头车时拍摄照片、视频、使用扫一扫、进行人脸识别。")
                            dialog.setClickListener(object : ClickListener {
                                override fun onClick() {
                                    checkPermissions(it.data.toString(),"在线签约")
                                }
                            })
                            dialog.show(supportFragmentManager,"TAG")
                        }
                    }else if (it.code=="7000046"){
                        ToastTipUtil.toastShow("实名认证过期，需要重新实名认证！")
                        getPsnAuthUr()
                    }else{
                        ToastTipUtil.toastShow(it.msg)
                    }
                })
        }
    }

    // Requests microphone and camera together, then opens WebViewActivity with the "url" and
    // "title" extras. Both SDK branches run the same request.
    private fun checkPermissions(url: String, title: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionX.init(this)
                .permissions(Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA
                )
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(deniedList, "请到设置中开启相关权限", "去设置", "取消")
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        val intent = Intent(this, WebViewActivity::class.java)
                        intent.putExtra("url", url)
                        intent.putExtra("title", title)
                        jumpActivity(intent)
                    }
                }
        } else {
            PermissionX.init(this)
                .permissions(Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA

                )
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(deniedList, "请到设置中开启相关权限", "去设置", "取消")
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        val intent = Intent(this, WebViewActivity::class.java)
                        intent.putExtra("url", url)
                        intent.putExtra("title", title)
                        jumpActivity(intent)
                    }
                }
        }

    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume means the rows show progress made in the web view or
        // application screens after the user returns.
        getByUserId()

    }

    private fun getByUserId() {
        LoadingDialog.show(this,"加载中...") {
            // Loads the user by the id stored in SpUtils and restyles all three rows from the
            // result. Error codes show the server message and leave mByUserIdBean unchanged.
            myProfileViewModel?.getUser(SpUtils.getUserId())
                ?.observe(this, Observer {
                    LoadingDialog.colse()
                    if (it.code=="0"){
                        // The click handlers read this cached record instead of sending a new
                        // request.
                        mByUserIdBean= it.data
                        if (it.data?.realNameVerify==2){
                            tvAuthentication.setTextColor(resources.getColor(R.color.black))
                            ivAuthentication.setImageResource(R.drawable.ic_right_black)
                            tvAuthentication.text="已认证"
                        }else{
                            tvAuthentication.setTextColor(resources.getColor(R.color.yellow6))
                            ivAuthentication.setImageResource(R.drawable.ic_right_look)
                        }
                        // Signing row example: onlineSignFlag=2 gives black text and "已签约".
                        // Otherwise it is yellow if verification is done and gray if not, which
                        // marks the next available step.
                        if ( it.data!!.onlineSignFlag==2){
                            tvSigning.setTextColor(resources.getColor(R.color.black))
                            ivSigning.setImageResource(R.drawable.ic_right_black)
                            tvSigning.text="已签约"
                        }else{
                            if ( it.data is UserBean&&(it.data as UserBean).realNameVerify==2){
                                tvSigning.setTextColor(resources.getColor(R.color.yellow6))
                                ivSigning.setImageResource(R.drawable.ic_right_look)
                            }else{
                                tvSigning.setTextColor(resources.getColor(R.color.gray12))
                                ivSigning.setImageResource(R.drawable.ic_right_gray)
                            }

                        }
                        // The application row uses the same pattern one step later: approved when
                        // driverAuditFlag is 2, actionable (yellow) once signing is done, and gray
                        // before that.
                        if ( it.data!!.driverAuditFlag==2){
                            tvFillIn.setTextColor(resources.getColor(R.color.black))
                            ivFillIn.setImageResource(R.drawable.ic_right_black)
                            tvFillIn.text="已通过"
                        }else{
                            if ( it.data is UserBean&&(it.data as UserBean).onlineSignFlag==2){
                                tvFillIn.setTextColor(resources.getColor(R.color.yellow6))
                                ivFillIn.setImageResource(R.drawable.ic_right_look)
                                // The fill-in row is only provisional here. The status request
                                // below replaces its label once it returns.
                                apiGetApplicationStatus()
                            }else{
                                tvFillIn.setTextColor(resources.getColor(R.color.gray12))
                                ivFillIn.setImageResource(R.drawable.ic_right_gray)
                            }


                        }
                    }else{
                        ToastTipUtil.toastShow(it.msg)
                    }
                })
        }
    }

    // No loading dialog is shown, and a non-"0" code is ignored without a toast, so the
    // provisional yellow styling stays in place.
    private fun apiGetApplicationStatus() {
        myProfileViewModel?.apiGetApplicationStatus()
            ?.observe(this, Observer {
                if (it.code=="0") {
                    // Maps the application status to a label: UNDERWAY_REJECT gives red "不通过",
                    // OFF_STOCKS gives "已通过", and UNDERWAY_UNDERREVIEW gives "待审核". Any other
                    // status, or data that is not an ApiGetApplicationStatusBean, resets the row
                    // to gray "去填写".
                    if (it.data is ApiGetApplicationStatusBean&&(it.data as ApiGetApplicationStatusBean).status==ApplicationStatusEnum.UNDERWAY_REJECT.applicationStatus){
                        tvFillIn.setTextColor(resources.getColor(R.color.btn_negative_hover))
                        ivFillIn.setImageResource(R.drawable.ic_right_black)
                        tvFillIn.text="不通过"
                        ivFillIn.setImageResource(R.drawable.ic_right_red)
                    }else if (it.data is ApiGetApplicationStatusBean&&(it.data as ApiGetApplicationStatusBean).status==ApplicationStatusEnum.OFF_STOCKS.applicationStatus){
                        tvFillIn.setTextColor(resources.getColor(R.color.black))
                        ivFillIn.setImageResource(R.drawable.ic_right_black)
                        tvFillIn.text="已通过"
                    }else if (it.data is ApiGetApplicationStatusBean&&(it.data as ApiGetApplicationStatusBean).status==ApplicationStatusEnum.UNDERWAY_UNDERREVIEW.applicationStatus){
                        tvFillIn.text="待审核"
                        tvFillIn.setTextColor(resources.getColor(R.color.yellow6))
                        ivFillIn.setImageResource(R.drawable.ic_right_look)
                    }else{
                        tvFillIn.setTextColor(resources.getColor(R.color.gray12))
                        ivFillIn.setImageResource(R.drawable.ic_right_gray)
                        tvFillIn.text="去填写"
                    }
                }

            })
    }

    override fun getLayoutId(): Int =R.layout.activity_my_profile
    // Loads the prompt configuration once and fills the title and subtitle views from items
    // matched by itemName.
    override fun business() {
        myProfileViewModel?.getAppImproveInfoPrompt()
            ?.observe(this, Observer {
                if (it.code=="0"){
                    if (it.data is GetByGroupCodeBean){
                        (it.data as GetByGroupCodeBean).baseComConfigDetailVOList?.forEach {
                            if (it.itemName=="IMPROVE_INFO_PROMPT_SUBTITLE"){
                                tvIMPROVE_INFO_PROMPT.text=it.itemValue
                            }
                            if (it.itemName=="IMPROVE_INFO_PROMPT_TITLE"){
                                tvIMPROVE_INFO_PROMPT_TITLE.text=it.itemValue
                            }
                        }
                    }
                }else{
                    ToastTipUtil.toastShow(it.msg)
                }

            })
    }
}
