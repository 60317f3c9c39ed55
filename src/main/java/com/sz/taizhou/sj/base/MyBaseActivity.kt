/*
 * Serves as the base screen that other activities extend: onCreate runs a fixed setup sequence and
 * then calls the subclass hooks getLayoutId, initUi and business. It subscribes to LiveDataBus
 * channels carrying push messages (forced logout, fleet orders, car orders, general orders, order
 * success and order failure). Most handlers parse the payload as PushMessageBaseBean, skip it if
 * SpUtils already holds a status for its currentTimeMillis, then mark it handled. The order
 * handlers are also rate-limited by isFastClick before they play a sound and show an AnyLayer
 * notification. One SoundPoolPlayer serves these handlers and bus-driven play/stop requests, and
 * every instance is tracked by ActivityManager so exit can close them together.
 */
package com.sz.taizhou.sj.base

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.bean.CarSearchForGoodsPageRecordsBean
import com.sz.taizhou.sj.bean.FleetOrderPageRecordsBean
import com.sz.taizhou.sj.bean.OrderGrabbingPageBean
import com.sz.taizhou.sj.bean.PushMessageBaseBean
import com.sz.taizhou.sj.dialog.LoadingDialog
import com.sz.taizhou.sj.dialog.OrderSuccessDialog
import com.sz.taizhou.sj.enums.TypeEnum
import com.sz.taizhou.sj.interfaces.OrdertSuccessListner
import com.sz.taizhou.sj.login.LoginActivity
import com.sz.taizhou.sj.sound.SoundPoolPlayer
import com.sz.taizhou.sj.utils.ActivityManager
import com.sz.taizhou.sj.utils.CityUtils
import com.sz.taizhou.sj.utils.LiveDataBus
import com.sz.taizhou.sj.utils.SpUtils
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.MainViewModel
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.ktx.setContentView

/**
 * Subclasses supply the layout id and the two init hooks; everything else, including the push
 * observers, is inherited and bound to this activity's lifecycle.
 */
abstract class MyBaseActivity : AppCompatActivity() {

    /**
     * Holds the savedInstanceState passed to onCreate, so it is null on a fresh start and non-null
     * only when the system recreates the activity.
     */
    var mBundle: Bundle? = null
    /**
     * Stays null until getmSoundPoolPlayer runs in onCreate; playSoundPool and stopSoundPool use
     * safe calls, so any request made before then does nothing.
     */
    private var mSoundPoolPlayer: SoundPoolPlayer? = null  //音频播放
    // Activity 管理器
    private val manager: ActivityManager = ActivityManager.getActivityManager(this)
    /**
     * Obtained in onCreate through ViewModelProvider, so it survives configuration changes; here
     * it is only used for the accountOut call in the forced-logout handler.
     */
    private var mainViewModel: MainViewModel? = null

    /**
     * Shared by all three throttled order channels, so a push on one channel also delays pushes on
     * the others; starting at 0 means the first check measures against the epoch and passes.
     */
    private var lastTime: Long = 0 // 上次点击的时间

    /**
     * 判读时间间隔
     */
    open fun isFastClick(): Boolean {
        // Returns true only when more than the configured push frequency (seconds) has passed
        // since the previous call; despite the name, the order handlers treat true as permission
        // to proceed.
        var flag = false
        val curClickTime = System.currentTimeMillis()
        val intervalTime = curClickTime - lastTime
        // The setting is in seconds and is scaled to milliseconds: with a value of 5, a call 6000
        // ms after the last one returns true, while one 3000 ms after returns false.
        if (intervalTime > (SpUtils.getInStationPushFrequency() * 1000)) {
            flag = true
        }
        // Updated on every call, including rejected ones: with a 5 s setting and pushes every 3 s,
        // each push resets the timer, so all pushes after the first stay suppressed.
        lastTime = curClickTime
        return flag
    }


    /**
     * The order here matters: the view model and manager registration come first, the layout is
     * inflated before initUi so subclasses can find their views, and the observers are attached
     * last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the restore bundle available to subclasses after onCreate returns.
        this.mBundle = savedInstanceState
        // 初始化 MainViewModel 实例
        mainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        // Registers this instance so exit can close it along with every other open screen;
        // onDestroy removes it again.
        manager.putActivity(this)
        initImmersionBar()
        initLanguage() //语言初始化
        // Must come before initUi, since subclasses look up views that only exist once this layout
        // is inflated.
        setContentView(getLayoutId())
        initUi()
        business()
        // Observers are bound to this activity as lifecycle owner, so they receive values only
        // while it is at least started and are removed on destroy.
        initLiveData()
        // Creates the player during onCreate; its return value is not needed here, only the side
        // effect of filling mSoundPoolPlayer.
        getmSoundPoolPlayer()
        // Hooks the bus channels that let other components play or stop sounds through this
        // activity's player.
        registerLiveDataBus() //注册通知事件
    }

    /**
     * 抢单广播-------------------------------------------start---------------------------------
     */
    private fun initLiveData() {
        // Handles a forced-logout push; the payload arrives as an arbitrary object and is turned
        // back into JSON text with toString before parsing.
        LiveDataBus.get().with("kick_off_the_line")?.observe(this) {
            //挤下线消息
            val pushMessageBaseBean = Gson().fromJson(
                it.toString(),
                PushMessageBaseBean::class.java
            )

            // The server timestamp acts as a message id, so two pushes carrying the same timestamp
            // are treated as one message.
            val currentTimeMillis = pushMessageBaseBean.currentTimeMillis//当前时间戳作为key
            //3.判断 该条订单是不是 已经被处理过了吗
            val messagingStatus = SpUtils.getMessagingStatus(currentTimeMillis)
            // Any non-empty stored value counts as already handled, whatever its content; the same
            // check guards every push channel below.
            if (!TextUtils.isEmpty(messagingStatus)) {
                return@observe  //说明服务类处理过了 就直接return
            }
            //没处理过 不为空  存进去  处理
            SpUtils.setMessagingStatus(pushMessageBaseBean.currentTimeMillis!!)
            // The content text is shown twice, once as a toast and once as the dialog message.
            ToastTipUtil.toastShow(pushMessageBaseBean.content)
            // The block passed to LoadingDialog.show issues the logout request and observes its
            // result with this activity as owner.
            LoadingDialog.show(this@MyBaseActivity, pushMessageBaseBean.content) {
                mainViewModel?.accountOut()?.observe(this, Observer {
                    LoadingDialog.colse()
                    // 处理登出操作结果
                    SpUtils.setToken("")
                    // Both tokens are cleared before the result code is checked, so the local
                    // session ends even when the server rejects the logout.
                    SpUtils.setRefreshToken("")
                    // Code "0" means success: every managed activity is closed and the login
                    // screen is opened; any other code only shows the server message.
                    if (it.code == "0") {
                        exit()
                        jumpActivity(LoginActivity::class.java)
                    } else {
                        ToastTipUtil.toastShow(it.msg)
                    }
                })
            }
        }
        //车队接单时——车队订单推送
        LiveDataBus.get().with("ORDER_FLEET_PUSH")?.observe(this) {
            //有新订单推送
            val pushMessageBaseBean = Gson().fromJson(
                it.toString(),
                PushMessageBaseBean::class.java
            )

            // The inner content is kept unparsed here and decoded inside bindData, where its
            // concrete type is known.
            val content = pushMessageBaseBean.content
            val currentTimeMillis = pushMessageBaseBean.currentTimeMillis//当前时间戳作为key
            //3.判断 该条订单是不是 已经被处理过了吗
            val messagingStatus = SpUtils.getMessagingStatus(currentTimeMillis)
            if (!TextUtils.isEmpty(messagingStatus)) {
                return@observe  //说明服务类处理过了 就直接return
            }
            //没处理过 不为空  存进去  处理
            SpUtils.setMessagingStatus(pushMessageBaseBean.currentTimeMillis!!)

            //如果当前时间 - 上一次点击时间小于所设置的频率 功能不执行
            if (!isFastClick()) {
                return@observe
            }
            // 播放音效
            playSoundPool(R.raw.bodan)
            // The display time setting is in seconds; a value of 8 keeps the notification up for
            // 8000 ms.
            AnyLayer.notification(this)
                .setContentView(R.layout.notification_enterprise_orders)
                .duration(
                    SpUtils.getOutStationPushStandTime() * 1000L
                )
                .bindData {
                    // Fleet pushes decode content as FleetOrderPageRecordsBean, while the two
                    // other order channels use their own record types with the same field names.
                    val orderGrabbingPageBean = Gson().fromJson(
                        content.toString(),
                        FleetOrderPageRecordsBean::class.java
                    )
                    val tvFleetLabel = it.getView<TextView>(R.id.tvReceivingOrders)!!
                    val tvNormalLoadingMassage = it.getView<TextView>(R.id.tvNormalLoadingMassage)!! // 装货时间
                    val tvSimpleConsignerRegionName = it.getView<TextView>(R.id.tvSimpleConsignerRegionName)!!//装货地点
                    val tvSimpleReturnConsigneeRegionName =
                        it.getView<TextView>(R.id.tvSimpleReturnConsigneeRegionName)!!//卸货地点
                    val tvAmount = it.getView<TextView>(R.id.tvAmount)!! // 货源价格
                    val tvLoadAndUnloadQuantityMsg =
                        it.getView<TextView>(R.id.tvLoadAndUnloadQuantityMsg)!!// 车队单数人数
                    val tvDriverCurrencyPrefix =
                        it.getView<TextView>(R.id.tvDriverCurrencyPrefix)!! // 币种前缀
                    val tvTruckType = it.getView<TextView>(R.id.tvTruckType)!! // 车辆类型
                    // The card is looked up without a non-null assertion, so a layout without it
                    // skips the click handler instead of failing.
                    val cvItem = it.getView<CardView>(R.id.cvItem) // 通知卡片

                    tvNormalLoadingMassage.text = orderGrabbingPageBean.loadingMassage
                    tvSimpleConsignerRegionName.text = orderGrabbingPageBean.simpleConsignerRegionName
                    tvSimpleReturnConsigneeRegionName.text =
                        orderGrabbingPageBean.simpleConsigneeRegionName
                    tvAmount.text = orderGrabbingPageBean.amount
                    tvLoadAndUnloadQuantityMsg.text = orderGrabbingPageBean.loadAndUnloadQuantityMsg
                    tvDriverCurrencyPrefix.text = orderGrabbingPageBean.driverCurrencyPrefix
                    tvTruckType.text = orderGrabbingPageBean.truckType
                    // Tapping the fleet card only dismisses it; unlike the car and order cards, it
                    // posts nothing on the bus.
                    cvItem?.setOnClickListener { _ ->
                        it.dismiss()
                    }
                }
                .show()
        }
        // 车方订单推送
        LiveDataBus.get().with("ORDER_CAR_PUSH")?.observe(this) {

            //有新订单推送
            val pushMessageBaseBean = Gson().fromJson(
                it.toString(),
                PushMessageBaseBean::class.java
            )
            // Car-side pushes follow the same dedupe, mark and throttle steps as fleet pushes, but
            // fill the shared order notification layout.
            val content = pushMessageBaseBean.content
            val currentTimeMillis = pushMessageBaseBean.currentTimeMillis//当前时间戳作为key
            //3.判断 该条订单是不是 已经被处理过了吗
            val messagingStatus = SpUtils.getMessagingStatus(currentTimeMillis)
            if (!TextUtils.isEmpty(messagingStatus)) {
                return@observe  //说明服务类处理过了 就直接return
            }
            //没处理过 不为空  存进去  处理
            SpUtils.setMessagingStatus(pushMessageBaseBean.currentTimeMillis!!)

            //如果当前时间 - 上一次点击时间小于所设置的频率 功能不执行
            if (!isFastClick()) {
                return@observe
            }
            playSoundPool(R.raw.bodan)//播放音效
            // Reuses the layout of the ORDER_PUSH handler, so the fixed visibility settings at the
            // end of this block are needed to show it in its plain form.
            AnyLayer.notification(this)
                .setContentView(R.layout.notification_order_success)
                .duration(
                    SpUtils.getOutStationPushStandTime() * 1000L
                )
                .bindData { layer ->
                    val tvNotificationLoadingMassage = layer.getView<TextView>(R.id.tvNotificationLoadingMassage) // 装货时间
                    val tvNotificationSimpleConsignerRegionName =
                        layer.getView<TextView>(R.id.tvNotificationSimpleConsignerRegionName)//装货地点
                    val tvNotificationSimpleReturnConsigneeRegionName =
                        layer.getView<TextView>(R.id.tvNotificationSimpleReturnConsigneeRegionName)//卸货地点
                    val tvNotificationAmount =
                        layer.getView<TextView>(R.id.tvNotificationAmount) // 货源价格
                    val tvNotificationDriverCurrencyPrefix =
                        layer.getView<TextView>(R.id.tvNotificationDriverCurrencyPrefix) // 司机全款金额币种前缀
                    val tvNotificationOrderGrabbingCountMessage =
                        layer.getView<TextView>(R.id.tvNotificationOrderGrabbingCountMessage)// 车队单数人数
                    val tvNotificationTruckType =
                        layer.getView<TextView>(R.id.tvNotificationTruckType) // 车辆类型

                    val tvSubsidy1 = layer.getView<TextView>(R.id.tvSubsidy1)  // 运单补贴
                    val tvSubsidy2 = layer.getView<TextView>(R.id.tvSubsidy2)  // 运单补贴
                    val tvSubsidy3 = layer.getView<TextView>(R.id.tvSubsidy3)  // 运单补贴

                    val cvNotification = layer.getView<CardView>(R.id.cvNotification)  // 通知卡片
                    val llNotificationItemMiddle =
                        layer.getView<LinearLayout>(R.id.llNotificationReturn)
                    val llItemLayout = layer.getView<LinearLayout>(R.id.llTitle)

                    val ivNotificationImgReturn =
                        layer.getView<ImageView>(R.id.ivNotificationImgReturn)
                    val ivWhiteTop = layer.getView<TextView>(R.id.ivWhiteTop)
                    val iTopLine = layer.getView<TextView>(R.id.tvTopLine)

                    val tvInfoTruckType = layer.getView<TextView>(R.id.tvCarTypeText) //设置底部车辆类型
                    //解析数据包
                    val orderGrabbingPageBean = Gson().fromJson(
                        content.toString(),
                        CarSearchForGoodsPageRecordsBean::class.java
                    )
                    // A tap forwards the parsed record on "viewCarOrder" for whichever screen
                    // observes that channel, then closes the notification.
                    cvNotification?.setOnClickListener {
                        LiveDataBus.get().with("viewCarOrder")
                            ?.postValue(orderGrabbingPageBean)
                        layer.dismiss()
                    }
                    // Up to three subsidy lines are shown; extra entries are ignored.
                    val feeMessages = orderGrabbingPageBean.feeMessage

                    //补贴显示
                    if (feeMessages != null) {
                        // 设置补贴显示
                        if (feeMessages.size > 0) {
                            tvSubsidy1?.text = feeMessages[0]
                            tvSubsidy1?.visibility = View.VISIBLE
                        } else {
                            tvSubsidy1?.visibility = View.GONE
                        }

                        if (feeMessages.size > 1) {
                            tvSubsidy2?.text = feeMessages[1]
                            tvSubsidy2?.visibility = View.VISIBLE
                        } else {
                            tvSubsidy2?.visibility = View.GONE
                        }

                        if (feeMessages.size > 2) {
                            tvSubsidy3?.text = feeMessages[2]
                            tvSubsidy3?.visibility = View.VISIBLE
                        } else {
                            tvSubsidy3?.visibility = View.GONE
                        }
                    } else {
                        tvSubsidy1?.visibility = View.GONE
                        tvSubsidy2?.visibility = View.GONE
                        tvSubsidy3?.visibility = View.GONE
                    }

                    tvNotificationLoadingMassage?.text = orderGrabbingPageBean.loadingMassage
                    tvNotificationAmount?.text = orderGrabbingPageBean.amount
                    tvNotificationDriverCurrencyPrefix?.text =
                        orderGrabbingPageBean.driverCurrencyPrefix
                    // The order-count line is always hidden for car pushes, while the ORDER_PUSH
                    // handler fills it.
                    tvNotificationOrderGrabbingCountMessage?.visibility =
                        View.GONE
                    tvNotificationTruckType?.text =
                        orderGrabbingPageBean.truckType
                    tvInfoTruckType?.text = orderGrabbingPageBean.truckType

                    // Both region names go through CityUtils.SeizeOrdersCitySub before display,
                    // the same as in the ORDER_PUSH handler.
                    tvNotificationSimpleReturnConsigneeRegionName?.text =
                        CityUtils.SeizeOrdersCitySub(orderGrabbingPageBean.simpleConsigneeRegionName)
                    tvNotificationSimpleConsignerRegionName?.text =
                        CityUtils.SeizeOrdersCitySub(orderGrabbingPageBean.simpleConsignerRegionName)

                    // These settings match the default branch of ORDER_PUSH, so car pushes always
                    // use the single-header look, whatever their type.
                    llNotificationItemMiddle?.visibility = View.GONE
                    llItemLayout?.visibility = View.VISIBLE

                    ivWhiteTop?.visibility = View.GONE
                    tvNotificationLoadingMassage?.visibility = View.VISIBLE
                    iTopLine?.visibility = View.VISIBLE
                }.show()
        }

        // 订单推送
        LiveDataBus.get().with("ORDER_PUSH")?.observe(this) {

            //有新订单推送
            val pushMessageBaseBean = Gson().fromJson(
                it.toString(),
                PushMessageBaseBean::class.java
            )
            // Decoded inside bindData as OrderGrabbingPageBean.OrderGrabbingPageRecordsBean.
            val content = pushMessageBaseBean.content
            val currentTimeMillis = pushMessageBaseBean.currentTimeMillis//当前时间戳作为key
            //3.判断 该条订单是不是 已经被处理过了吗
            val messagingStatus = SpUtils.getMessagingStatus(currentTimeMillis)
            if (!TextUtils.isEmpty(messagingStatus)) {
                return@observe  //说明服务类处理过了 就直接return
            }
            //没处理过 不为空  存进去  处理
            SpUtils.setMessagingStatus(pushMessageBaseBean.currentTimeMillis!!)

            //如果当前时间 - 上一次点击时间小于所设置的频率 功能不执行
            if (!isFastClick()) {
                return@observe
            }
            playSoundPool(R.raw.bodan)//播放音效
            AnyLayer.notification(this)
                .setContentView(R.layout.notification_order_success)
                .duration(
                    SpUtils.getOutStationPushStandTime() * 1000L
                )
                .bindData { layer ->

                    val tvNotificationLoadingMassage = layer.getView<TextView>(R.id.tvNotificationLoadingMassage) // 装货时间
                    val tvNotificationSimpleConsignerRegionName =
                        layer.getView<TextView>(R.id.tvNotificationSimpleConsignerRegionName)//装货地点
                    val tvNotificationSimpleReturnConsigneeRegionName =
                        layer.getView<TextView>(R.id.tvNotificationSimpleReturnConsigneeRegionName)//卸货地点
                    val tvNotificationAmount =
                        layer.getView<TextView>(R.id.tvNotificationAmount) // 货源价格
                    val tvNotificationDriverCurrencyPrefix =
                        layer.getView<TextView>(R.id.tvNotificationDriverCurrencyPrefix) // 司机全款金额币种前缀
                    val tvNotificationOrderGrabbingCountMessage =
                        layer.getView<TextView>(R.id.tvNotificationOrderGrabbingCountMessage)// 车队单数人数
                    val tvNotificationTruckType =
                        layer.getView<TextView>(R.id.tvNotificationTruckType) // 车辆类型

                    val tvSubsidy1 = layer.getView<TextView>(R.id.tvSubsidy1)  // 运单补贴
                    val tvSubsidy2 = layer.getView<TextView>(R.id.tvSubsidy2)  // 运单补贴
                    val tvSubsidy3 = layer.getView<TextView>(R.id.tvSubsidy3)  // 运单补贴

                    val cvNotification = layer.getView<CardView>(R.id.cvNotification)  // 通知卡片
                    val llNotificationItemMiddle =
                        layer.getView<LinearLayout>(R.id.llNotificationReturn)
                    val llItemLayout = layer.getView<LinearLayout>(R.id.llTitle)

                    val ivNotificationImgReturn =
                        layer.getView<ImageView>(R.id.ivNotificationImgReturn)
                    val ivWhiteTop = layer.getView<TextView>(R.id.ivWhiteTop)
                    val iTopLine = layer.getView<TextView>(R.id.tvTopLine)
                    val tvReturnLoadingMassage = layer.getView<TextView>(R.id.tvLoadingMassage) // 单程/往返时的装货时间

                    val tvInfoTruckType = layer.getView<TextView>(R.id.tvCarTypeText) //设置底部车辆类型
                    val tvType = layer.getView<ImageView>(R.id.tvType) //设置小图标
                    //解析数据包
                    val orderGrabbingPageBean = Gson().fromJson(
                        content.toString(),
                        OrderGrabbingPageBean.OrderGrabbingPageRecordsBean::class.java
                    )
                    // A tap posts the parsed record on "viewOrder" and dismisses the notification,
                    // as the car handler does with its own channel.
                    cvNotification?.setOnClickListener {
                        LiveDataBus.get().with("viewOrder")?.postValue(orderGrabbingPageBean)
                        layer.dismiss()
                    }
                    val feeMessages = orderGrabbingPageBean.feeMessage

                    //补贴显示
                    if (feeMessages != null) {
                        // 设置补贴显示
                        if (feeMessages.size > 0) {
                            tvSubsidy1?.text = feeMessages[0]
                            tvSubsidy1?.visibility = View.VISIBLE
                        } else {
                            tvSubsidy1?.visibility = View.GONE
                        }

                        if (feeMessages.size > 1) {
                            tvSubsidy2?.text = feeMessages[1]
                            tvSubsidy2?.visibility = View.VISIBLE
                        } else {
                            tvSubsidy2?.visibility = View.GONE
                        }

                        if (feeMessages.size > 2) {
                            tvSubsidy3?.text = feeMessages[2]
                            tvSubsidy3?.visibility = View.VISIBLE
                        } else {
                            tvSubsidy3?.visibility = View.GONE
                        }
                    } else {
                        tvSubsidy1?.visibility = View.GONE
                        tvSubsidy2?.visibility = View.GONE
                        tvSubsidy3?.visibility = View.GONE
                    }

                    tvNotificationLoadingMassage?.text = orderGrabbingPageBean.loadingMassage
                    tvNotificationAmount?.text = orderGrabbingPageBean.amount
                    tvNotificationDriverCurrencyPrefix?.text =
                        orderGrabbingPageBean.driverCurrencyPrefix
                    // Unlike car pushes, the count message is filled in here and keeps the
                    // visibility the layout gives it.
                    tvNotificationOrderGrabbingCountMessage?.text =
                        orderGrabbingPageBean.orderGrabbingCountMessage
                    tvNotificationTruckType?.text =
                        orderGrabbingPageBean.truckType
                    tvInfoTruckType?.text = orderGrabbingPageBean.truckType

                    tvNotificationSimpleReturnConsigneeRegionName?.text =
                        CityUtils.SeizeOrdersCitySub(orderGrabbingPageBean.simpleConsigneeRegionName)
                    tvNotificationSimpleConsignerRegionName?.text =
                        CityUtils.SeizeOrdersCitySub(orderGrabbingPageBean.simpleConsignerRegionName)

                    // TypeEnum.fromInteger maps the numeric type; WAY and ROUND switch to the
                    // middle header, and any other value falls back to the plain header.
                    when {
                        // The WAY style shows the middle block with its own label image and
                        // background, hides the top loading time and puts that time into the
                        // middle block instead.
                        TypeEnum.fromInteger(orderGrabbingPageBean.type) == TypeEnum.WAY -> {
                            llNotificationItemMiddle?.visibility = View.VISIBLE
                            ivNotificationImgReturn?.setImageResource(R.mipmap.ic_sl_text)
                            tvReturnLoadingMassage?.text = orderGrabbingPageBean.loadingMassage
                            llItemLayout?.visibility = View.INVISIBLE

                            tvInfoTruckType?.setTextColor(tvInfoTruckType.resources.getColor(R.color.blue13))
                            ivWhiteTop?.visibility = View.VISIBLE
                            llNotificationItemMiddle?.setBackgroundResource(R.drawable.shape_item_top_way)
                            tvNotificationLoadingMassage?.visibility = View.GONE
                            iTopLine?.visibility = View.INVISIBLE

                        }
                        // ROUND uses the same structure as WAY with different image, color and
                        // background, and it is the only branch that also changes the tvType icon.
                        TypeEnum.fromInteger(orderGrabbingPageBean.type) == TypeEnum.ROUND -> {
                            llNotificationItemMiddle?.visibility = View.VISIBLE
                            ivNotificationImgReturn?.setImageResource(R.mipmap.ic_wf_text)
                            tvReturnLoadingMassage?.text = orderGrabbingPageBean.loadingMassage
                            llItemLayout?.visibility = View.INVISIBLE

                            ivWhiteTop?.visibility = View.VISIBLE
                            tvInfoTruckType?.setTextColor(tvInfoTruckType.resources.getColor(R.color.green3))

                            llNotificationItemMiddle?.setBackgroundResource(R.drawable.shape_item_top_return)
                            tvNotificationLoadingMassage?.visibility = View.GONE
                            iTopLine?.visibility = View.INVISIBLE
                            tvType?.setImageResource(R.mipmap.ic_right_wanfan)
                        }
                        else -> {
                            llNotificationItemMiddle?.visibility = View.GONE
                            llItemLayout?.visibility = View.VISIBLE
                            ivWhiteTop?.visibility = View.GONE
                            tvNotificationLoadingMassage?.visibility = View.VISIBLE
                            iTopLine?.visibility = View.VISIBLE
                        }
                    }
                }.show()

        }
        //车方订单提交完成之后 货源类的socket推送
        LiveDataBus.get().with("order_successful_sockets")?.observe(this) {
            val pushMessageBaseBean = Gson().fromJson(
                it.toString(),
                PushMessageBaseBean::class.java
            )
            val currentTimeMillis = pushMessageBaseBean.currentTimeMillis
            //3.判断 该条订单是不是 已经被处理过
            val messagingStatus = SpUtils.getMessagingStatus(currentTimeMillis)
            // The condition is inverted compared with the order channels, but it means the same:
            // continue only when no status is stored.
            if (TextUtils.isEmpty(messagingStatus)) { //说明通知栏没处理过 没处理过
                //记录一下 已经处理过了
                SpUtils.setMessagingStatus(pushMessageBaseBean.currentTimeMillis!!)
                //4.弹窗处理订单完成通知
                val fragment = OrderSuccessDialog()
                val content = pushMessageBaseBean.content
                // The dialog receives the raw content of the push as its text.
                fragment.setContext(content)
                fragment.show(supportFragmentManager, "TAG")
                // The listener is attached right after show; only the "look at order" action does
                // something.
                fragment.setOrdertSuccessListner(object : OrdertSuccessListner {
                    override fun onISeeFinsh() {
                    }

                    // Posts an empty string on "order_successful"; only the event itself matters
                    // to its observers.
                    override fun onLookOrderFinsh() {
                        //通知车方页面 跳转到订单状态
                        val liveData = LiveDataBus.get().with("order_successful")
                        if (liveData != null) {
                            liveData.postValue("")
                        }
                    }
                })

            }
        }

        //订单处理失败时
        LiveDataBus.get().with("order_failed_sockets")?.observe(this) {
            val pushMessageBaseBean = Gson().fromJson(
                it.toString(),
                PushMessageBaseBean::class.java
            )
            val currentTimeMillis = pushMessageBaseBean.currentTimeMillis
            //3.判断 该条订单是不是 已经被处理过了吗
            val messagingStatus = SpUtils.getMessagingStatus(currentTimeMillis)
            if (TextUtils.isEmpty(messagingStatus)) { //说明通知栏没处理过 没处理过
                //记录一下 已经处理过了
                SpUtils.setMessagingStatus(pushMessageBaseBean.currentTimeMillis!!)

            }

        }
    }

    /**
     * 抢单广播-------------------------------------------end---------------------------------
     */


    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * 初始化沉浸式
     */
    open fun initImmersionBar() {
        //在BaseActivity里初始化
        ImmersionBar.with(this).fullScreen(false).barColor(R.color.white) //状态栏颜色,不写默认透明色
            .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
            .autoDarkModeEnable(true).init()
    }

    /**
     * A null class does nothing; otherwise the activity is started with the right-enter, left-exit
     * slide.
     */
    open fun jumpActivity(cls: Class<*>?) {
        if (cls != null) {
            val intent = Intent(this, cls)
            startActivity(intent)
            overridePendingTransition(R.anim.right_enter, R.anim.left_exit)
        }
    }

    /**
     * Same as the class-based version, for callers that need to put extras on the intent.
     */
    open fun jumpActivity(i: Intent?) {
        if (i != null) {
            startActivity(i)
            overridePendingTransition(R.anim.right_enter, R.anim.left_exit)
        }
    }

    /**
     * Always uses request code 0, so subclasses receiving onActivityResult cannot tell apart the
     * screens started this way.
     */
    open fun jumpForResultActivity(i: Intent?) {
        if (i != null) {
            startActivityForResult(i, 0)
            overridePendingTransition(R.anim.right_enter, R.anim.left_exit)
        }
    }

    private fun registerLiveDataBus() {
        //播放提示音
        LiveDataBus.get().with("goToPlaySoundEffects")?.observe(this) {
            playSoundPool(Integer.parseInt(it.toString()))
        }

        // 关闭音Mp3
        LiveDataBus.get().with("goToStopSound")?.observe(this) {
            stopSoundPool(Integer.parseInt(it.toString()))
        }
    }


    /**
     * Does nothing while the player is null.
     */
    private fun stopSoundPool(RAW: Int) {
        mSoundPoolPlayer?.stop(RAW)
    }

    /**
     * Plays through the shared player; the push handlers call it with R.raw.bodan.
     */
    private fun playSoundPool(RAW: Int) {
        mSoundPoolPlayer?.play(this, RAW)
    }

    /**
     * Lazy getter: creates the player at most once per activity instance and returns it.
     */
    private fun getmSoundPoolPlayer(): SoundPoolPlayer? {
        if (mSoundPoolPlayer == null) {
            initSoundPool()
        }
        return mSoundPoolPlayer
    }

    /**
     * Unregisters from the manager so exit does not try to close an activity that is already
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 删除集合里面的activity
        manager.removeActivity(this)
    }

    /**
     * 关闭系统
     */
    fun exit() {
        // Hands off to ActivityManager, which closes every registered activity, not just this one.
        manager.exit()
    }

    /**
     * 获取布局
     */
    abstract fun getLayoutId(): Int

    /**
     * 初始化一些值
     */
    abstract fun initUi()
    /**
     * Runs right after initUi in onCreate and before the push observers are attached.
     */
    abstract fun business()
    private fun initSoundPool() {
        // Full volume on both channels.
        mSoundPoolPlayer = SoundPoolPlayer(1.0f, 1.0f)
        // Preloads both sounds the base class uses, so the first push can play bodan without a
        // loading step.
        mSoundPoolPlayer!!.load(this, *intArrayOf(R.raw.shuaxin, R.raw.bodan))
    }

    //语言初始化
    private fun initLanguage() {
    }
}
