/*
 * Runs the app's main screen: a bottom RadioGroup of five buttons, rb to rb4, swaps fragments
 * inside home_container. Users with no token or the THAT_PERSON role get a fixed seize-orders,
 * car-search, order, message and mine set. Other roles get tabs chosen by
 * PermissionVerificationUtil. A push click, read by the Umeng handler or, on the HUA_WEI firm,
 * from the intent's data Uri, sets defaultMessage or defaultOrder, and initView reads these flags
 * to pick the first tab. A successful user fetch stores the user, subscribes to LiveDataBus
 * tab-jump events, connects the WSManager and builds the tabs. onDestroy removes the
 * forever-observers recorded by keep, stops the location service and closes the socket.
 */
package com.sz.taizhou.sj

import android.Manifest
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ForwardScope
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.bean.OrderGrabbingPageBean
import com.sz.taizhou.sj.bean.PushMessageBaseBean
import com.sz.taizhou.sj.bean.PushMsgDataBean
import com.sz.taizhou.sj.dialog.NegotiationSuccessDialog
import com.sz.taizhou.sj.dialog.OpenNotificationDialog
import com.sz.taizhou.sj.dialog.VersionDialog
import com.sz.taizhou.sj.enums.MainFragmentNameEnum
import com.sz.taizhou.sj.enums.RoleTypeEnum
import com.sz.taizhou.sj.fragment.CarSearchFragment
import com.sz.taizhou.sj.fragment.EnterpriseBillingFragment
import com.sz.taizhou.sj.fragment.EnterpriseMineFragment
import com.sz.taizhou.sj.fragment.EnterpriseOrdersFragment
import com.sz.taizhou.sj.fragment.EnterpriseTransportationFragment
import com.sz.taizhou.sj.fragment.MessageFragment
import com.sz.taizhou.sj.fragment.MineFragment
import com.sz.taizhou.sj.fragment.OrderFragment
import com.sz.taizhou.sj.fragment.SeizeOrdersFragment
import com.sz.taizhou.sj.fragment.SourceGoodsFragment
import com.sz.taizhou.sj.interfaces.ClickListener
import com.sz.taizhou.sj.login.LoginActivity
import com.sz.taizhou.sj.service.LocationService
import com.sz.taizhou.sj.sockets.WSManager
import com.sz.taizhou.sj.utils.CheckUtil
import com.sz.taizhou.sj.utils.CommonHelper
import com.sz.taizhou.sj.utils.LiveDataBus
import com.sz.taizhou.sj.utils.NotificationUtil
import com.sz.taizhou.sj.utils.PermissionVerificationUtil
import com.sz.taizhou.sj.utils.SpUtils
import com.sz.taizhou.sj.utils.ToastTipUtil
import com.sz.taizhou.sj.vm.MainViewModel
import com.sz.taizhou.sj.vm.UpdateAppViewModel
import com.umeng.analytics.MobclickAgent
import com.umeng.message.PushAgent
import com.umeng.message.UmengNotifyClick
import com.umeng.message.entity.UMessage

class MainActivity : MyBaseActivity() {
    /**
     * Labels of the current layout's tabs in the order initView adds them. The enterprise rb
     * listener reads titles[0] to decide which fragment the first button opens, so that add order
     * is part of the behaviour. initView clears the list each time it runs.
     */
    private val titles: MutableList<kotlin.String?> = ArrayList<kotlin.String?>()
    /**
     * Time in milliseconds of the last back press that showed the exit hint. It starts at 0, so
     * the first back press is always more than 2000 ms after it and only shows the hint.
     */
    private var exitTime: kotlin.Long = 0

    override fun getLayoutId(): Int = R.layout.activity_main

    /**
     * Kept apart from the fragments map so the driver viewOrder observer can call viewOrderSort on
     * it. It stays null until initView builds the driver layout and is never set in the enterprise
     * layout.
     */
    private var seizeOrdersFragment: SeizeOrdersFragment? =null
    /**
     * Maps a MainFragmentNameEnum tag to its fragment. swichFragment looks up both the new and the
     * previous tag here with !!, so every tag must be put here before the first switch to it.
     */
    private val fragments = HashMap<kotlin.String?, Fragment?>()
    private var mainViewModel: MainViewModel? = null
    private var updateAppViewModel: UpdateAppViewModel? = null
    /**
     * Set to true by push-click handling and read only by initView when there is no saved state.
     * No code in this class sets either flag back to false. When both are true, defaultMessage
     * wins.
     */
    private var defaultOrder = false
    private var defaultMessage = false
    /**
     * Built together with the activity but connected only after a successful user fetch in
     * getUser_2. onDestroy stops it.
     */
    private val webSocketManage: WSManager? = WSManager()

    /**
     * Umeng click handler. initUi feeds it the launch intent, and onResume and onNewIntent feed it
     * intents on non-HUA_WEI firms. onMessage turns the push payload into the default-tab flags.
     */
    private val mNotificationClick: UmengNotifyClick = object : UmengNotifyClick() {
        override fun onMessage(msg: UMessage) {
            val body = msg.getRaw().toString()
            Log.d("PictureSelector", "body: " + body)
            if (!TextUtils.isEmpty(body)) {
                // The message must carry an extras map, because of !!. The push_msg_data value is
                // JSON for PushMsgDataBean. If the key is absent, Gson gets null and returns null,
                // and the null checks below then leave both flags untouched.
                val bodyObj = msg.getExtra()!!["push_msg_data"] as String?
                val pushMsgData = Gson().fromJson<PushMsgDataBean?>(
                    bodyObj,
                    PushMsgDataBean::class.java
                )
                // IM_SUPPLIER_REMIND asks for the message tab and DISPATCH_CAR_SUCCESS asks for
                // the order tab. Any other or empty message type changes nothing.
                if (pushMsgData != null && !TextUtils.isEmpty(pushMsgData.getMessageType()) && pushMsgData.getMessageType() == ("IM_SUPPLIER_REMIND")) {
                    this@MainActivity.defaultMessage = true
                } else if (pushMsgData != null && !TextUtils.isEmpty(pushMsgData.getMessageType()) && pushMsgData.getMessageType() == ("DISPATCH_CAR_SUCCESS")) {
                    this@MainActivity.defaultOrder = true
                }
            }
        }
    }

    /**
     * Handing the launch intent to the click handler here lets it set the default-tab flags,
     * provided this runs before initView reads them.
     */
    override fun initUi() {
        mNotificationClick.onCreate(this, getIntent())
        // The Umeng start call is made only when no login token is stored.
        if (TextUtils.isEmpty(SpUtils.getToken())) {
            PushAgent.getInstance(this).onAppStart()
        }

        // Both ViewModels are scoped to this activity through ViewModelProvider(this).
        mainViewModel = ViewModelProvider(this).get(
            MainViewModel::class.java
        )
        updateAppViewModel =
            ViewModelProvider(this).get(
                UpdateAppViewModel::class.java
            )
        //创建消息通道
        createNotificationChannel()
    }

    /**
     * MobclickAgent.onResume pairs with onPause for session statistics. The rest of the method
     * handles the intent the activity holds, along the same firm split as onNewIntent.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
        // On the HUA_WEI firm the HMS token is requested again on every resume. The token is only
        // saved to SpUtils; nothing uploads it from here.
        if (CheckUtil.checkPhoneFirm().equals("HUA_WEI")) {
            getToken()
        }
        // Non-HUA_WEI firms let the Umeng handler read the intent. HUA_WEI parses push_msg_data
        // from the intent's Uri itself. Any exception there is only logged, so a malformed push
        // cannot stop the resume.
        if (!CheckUtil.checkPhoneFirm().equals("HUA_WEI")) {
            mNotificationClick.onNewIntent(getIntent())
        } else {
            try {
                getIntentData(getIntent())
            } catch (e: Exception) {
                Log.e("TAG", "e" + e.message)
            }
            Log.e("TAG", "推送内容" + Gson().toJson(getIntent()))
        }
    }

    /**
     * There are two paths. With no token, the driver layout is built at once with no network
     * calls. With a token, the method checks notifications, uploads device and location data,
     * requests permissions and update config, and then loads the user, whose response builds the
     * layout.
     */
    override fun business() {
        if (TextUtils.isEmpty(SpUtils.getToken())) {
            initView()
        } else {
            //检查通知权限
            if (!NotificationUtil.isNotifyEnabled(
                    this
                )
            ) {
                // This dialog appears every time business runs while notifications are disabled.
                // Nothing here records that it was already shown.
                OpenNotificationDialog().show(
                    getSupportFragmentManager(),
                    "TAG"
                )
            }
            //上传厂商token
            if (mainViewModel != null) {
                // Sends whatever phone token SpUtils holds at this moment together with the firm
                // string. A token fetched later by getToken is only stored. The response is
                // observed but ignored.
                val obs = mainViewModel!!.updatePhoneInfo(
                    SpUtils.getPhoneToken(),
                    CheckUtil.checkPhoneFirm()
                )
                obs?.observe(this, Observer { baseResponse -> })
            }
            //上传用户定位
            if (mainViewModel != null) {
                mainViewModel!!.uploadLocation()
            }
            // The location service starts only from checkPermissions, once every requested
            // permission is granted. getUser_2 also fetches push-frequency config, which does not
            // depend on the token.
            checkPermissions()
            getComConfigValue()
            getUser_2()
        }

        // Subscribed on both the token and no-token paths. Because it uses observeForever, it is
        // registered through keep so that onDestroy can remove it.
        val accountExpired = LiveDataBus.get()
            .with("loginExpired")
        if (accountExpired != null) {
            accountExpired.observeForever(keep("loginExpired", Observer { event: Any? ->
                // A finished MainActivity has already opened the login screen.
                if (isFinishing) return@Observer
                val am =
                    getSystemService(ACTIVITY_SERVICE) as ActivityManager
                // Only the top task's top activity is compared by class name. If LoginActivity is
                // already in front, nothing happens, which avoids stacking a second login screen.
                // Otherwise the login screen opens and this activity finishes.
                val runningTaskInfo = am.getRunningTasks(1)
                val cnn = runningTaskInfo.get(0).topActivity
                if (cnn!!.getClassName() != "com.sz.taizhou.sj.login.LoginActivity") {
                    jumpActivity(LoginActivity::class.java)
                    finish()
                }
            }))
        }
    }

    //获取竞价百分比
    private fun getUserBidConfig() {
        // Called only when initView builds the driver layout. Of the config items, just these four
        // names are stored. Unknown names are ignored, a repeated name keeps its last value, and a
        // non-"0" code stores nothing.
        if (mainViewModel != null) {
            val obs = mainViewModel!!.getUserBidConfig()
            if (obs != null) {
                obs.observe(this, Observer { baseResponse ->
                    if (baseResponse.code == "0") {
                        baseResponse.data?.let {
                            baseResponse.data?.baseComConfigDetailVOList?.let {
                                for (bean in baseResponse.data?.baseComConfigDetailVOList!!) {
                                    if (bean.itemName == "MAX_BID_RATIO") {
                                        SpUtils.setMaxBidRatio(bean.itemValue)
                                    }
                                    if (bean.itemName == "THERE_ARE_X_LOWER_BIDS") {
                                        SpUtils.setThereAreXLowerBids(bean.itemValue)
                                    }
                                    if (bean.itemName == "MAX_EDIT_LIMIT") {
                                        SpUtils.setMaxEditLimit(bean.itemValue)
                                    }
                                    if (bean.itemName == "NUMBER_OF_BIDDERS") {
                                        SpUtils.setNumberOfBidders(bean.itemValue)
                                    }
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * The only caller runs this after a successful user fetch, so a token is always present here.
     * The else branch is therefore taken only for the THAT_PERSON role. Among the other roles,
     * only PRIMARY_ACCOUNT subscribes to anything: its viewOrder event. Other enterprise roles get
     * no tab-jump events.
     */
    private fun initLiveDataBus() {
        if (!TextUtils.isEmpty(SpUtils.getToken()) && RoleTypeEnum.fromInteger(
                SpUtils.getUser().firmVerifyType.toString()
            ) != RoleTypeEnum.THAT_PERSON
        ) {
            if (RoleTypeEnum.fromInteger(
                    SpUtils.getUser().firmVerifyType.toString()
                ) == RoleTypeEnum.PRIMARY_ACCOUNT
            ) {
                // viewOrder is subscribed in both branches, but a role takes only one branch, so
                // keep holds a single entry for this key.
                val viewOrder = LiveDataBus.get().with("viewOrder")
                viewOrder?.observeForever(keep("viewOrder", Observer { event: Any? ->
                    // The enterprise layout has no seize-orders tab: rb is its 货源 tab.
                    if (!fragments.containsKey(MainFragmentNameEnum.ENTERPRISE_GOODS_FRAGMENT.getTag())) return@Observer
                    // The explicit switch is needed because setting isChecked on an
                    // already-checked button fires no RadioGroup change. When the listener does
                    // fire, its own swichFragment call returns at once because lastTag already
                    // equals this tag.
                    swichFragment(MainFragmentNameEnum.ENTERPRISE_GOODS_FRAGMENT.getTag())
                    findViewById<RadioButton>(R.id.rb).setTypeface(null, Typeface.BOLD)
                    findViewById<RadioButton>(R.id.rb1).setTypeface(
                        null,
                        Typeface.NORMAL
                    )
                    findViewById<RadioButton>(R.id.rb2).setTypeface(
                        null,
                        Typeface.NORMAL
                    )
                    findViewById<RadioButton>(R.id.rb3).setTypeface(
                        null,
                        Typeface.NORMAL
                    )
                    findViewById<RadioButton>(R.id.rb4).setTypeface(
                        null,
                        Typeface.NORMAL
                    )
                    findViewById<RadioButton>(R.id.rb).isChecked = true
                }))
            }
        } else {
            //订阅下单成功
            val orderSuccessful = LiveDataBus.get().with("order_successful")
            // A successful order moves the driver layout to the order tab, rb2, with the same
            // explicit switch followed by isChecked pattern.
            orderSuccessful?.observeForever(keep("order_successful", Observer { event: Any? ->
                swichFragment(MainFragmentNameEnum.ORDER_FRAGMENT.getTag())
                this@MainActivity.findViewById<RadioButton>(R.id.rb).setTypeface(
                    null,
                    Typeface.NORMAL
                )
                this@MainActivity.findViewById<RadioButton>(R.id.rb1)
                    .setTypeface(null, Typeface.NORMAL)
                this@MainActivity.findViewById<RadioButton>(R.id.rb2)
                    .setTypeface(null, Typeface.BOLD)
                this@MainActivity.findViewById<RadioButton>(R.id.rb3)
                    .setTypeface(null, Typeface.NORMAL)
                this@MainActivity.findViewById<RadioButton>(R.id.rb4)
                    .setTypeface(null, Typeface.NORMAL)
                findViewById<RadioButton>(R.id.rb2).isChecked = true
            }))

            //订阅viewOrder
            val viewPendOrder = LiveDataBus.get().with("viewOrder")
            // Jumps to the seize-orders tab, rb. It also passes the payload to the fragment so
            // that the given order can be brought forward by viewOrderSort.
            viewPendOrder?.observeForever(keep("viewOrder", Observer { model: Any? ->
                swichFragment(MainFragmentNameEnum.SEIZE_ORDERS_FRAGMENT.getTag())
                findViewById<RadioButton>(R.id.rb).setTypeface(null, Typeface.BOLD)
                findViewById<RadioButton>(R.id.rb1).setTypeface(
                    null,
                    Typeface.NORMAL
                )
                findViewById<RadioButton>(R.id.rb2).setTypeface(
                    null,
                    Typeface.NORMAL
                )
                findViewById<RadioButton>(R.id.rb3).setTypeface(
                    null,
                    Typeface.NORMAL
                )
                findViewById<RadioButton>(R.id.rb4).setTypeface(
                    null,
                    Typeface.NORMAL
                )
                findViewById<RadioButton>(R.id.rb).isChecked = true
                // Only payloads whose text is empty are filtered out. Kotlin's toString on null
                // yields "null", so senders are expected to post an OrderGrabbingPageRecordsBean;
                // any other type fails the cast.
                if (!TextUtils.isEmpty(model.toString())) {
                    val bean =
                        model as OrderGrabbingPageBean.OrderGrabbingPageRecordsBean
                    if (seizeOrdersFragment != null) {
                        seizeOrdersFragment!!.viewOrderSort(bean)
                    }
                }
            }))

            //订阅viewCarOrder
            val viewCarOrder = LiveDataBus.get().with("viewCarOrder")
            // Moves to the car-search tab, rb1. The posted payload is not used.
            viewCarOrder?.observeForever(keep("viewCarOrder", Observer { orderBean: Any? ->
                swichFragment(MainFragmentNameEnum.CAR_SEARCH_FRAGMENT.getTag())
                findViewById<RadioButton>(R.id.rb).setTypeface(
                    null,
                    Typeface.NORMAL
                )
                findViewById<RadioButton>(R.id.rb1).setTypeface(null, Typeface.BOLD)
                findViewById<RadioButton>(R.id.rb2).setTypeface(
                    null,
                    Typeface.NORMAL
                )
                findViewById<RadioButton>(R.id.rb3).setTypeface(
                    null,
                    Typeface.NORMAL
                )
                findViewById<RadioButton>(R.id.rb4).setTypeface(
                    null,
                    Typeface.NORMAL
                )
                findViewById<RadioButton>(R.id.rb1).isChecked = true
            }))
        }

        // The red dot stays hidden until the first unread-count event arrives.
        findViewById<TextView>(R.id.tvRedDot).setVisibility(View.INVISIBLE)
        //订阅IM未读数量
        val unreadMessageCount = LiveDataBus.get().with("IM_UNREAD_COUNT")
        // This uses observe(this) rather than observeForever, so the lifecycle removes it and it
        // is not passed through keep. The event's text is PushMessageBaseBean JSON whose content
        // must be a decimal count for parseInt. For example, "3" shows the dot with 3, and "0"
        // hides it.
        unreadMessageCount?.observe(this, Observer { event: Any? ->
            val bean =
                Gson().fromJson<PushMessageBaseBean>(
                    event.toString(),
                    PushMessageBaseBean::class.java
                )
            if (Integer.parseInt(bean.content) > 0) {
                findViewById<TextView>(R.id.tvRedDot).setVisibility(View.VISIBLE)
                findViewById<TextView>(R.id.tvRedDot).setText(bean.content)
            } else {
                findViewById<TextView>(R.id.tvRedDot).setVisibility(View.INVISIBLE)
            }


            // Aligns the dot's right edge with rb3's right edge. For example, rb3.x = 432,
            // rb3.width = 216 and a dot 40 wide give x = 432 + 216 - 40 = 608.
            this@MainActivity.findViewById<TextView>(R.id.tvRedDot).x =
                (this@MainActivity.findViewById<View>(R.id.rb3).x
                        + this@MainActivity.findViewById<View>(R.id.rb3).width
                        - this@MainActivity.findViewById<TextView>(R.id.tvRedDot).getWidth().toFloat())
            // Drops the dot by a third of its own height, using integer division before the float
            // conversion. For example, a height of 50 gives 50 / 3 = 16, so y = rb3.y + 16.
            this@MainActivity.findViewById<TextView>(R.id.tvRedDot).y =
                this@MainActivity.findViewById<View>(R.id.rb3).y + (this@MainActivity.findViewById<TextView>(
                    R.id.tvRedDot
                ).getHeight() / 3).toFloat()
        })
        //订阅竞价成功
        val negotiationSuccess = LiveDataBus.get().with("NEGOTIATION_SUCCESS")
        // Lifecycle-bound like the unread-count observer. It shows a dialog titled with the
        // event's content, and the dialog's click moves to the order tab, rb2.
        negotiationSuccess?.observe(this, Observer { event: Any? ->
            val dialog = NegotiationSuccessDialog()
            val bean =
                Gson().fromJson<PushMessageBaseBean>(
                    event.toString(),
                    PushMessageBaseBean::class.java
                )
            dialog.setTitle(bean.content)
            dialog.setClickListener(object : ClickListener {
                override fun onClick() {
                    this@MainActivity.swichFragment(MainFragmentNameEnum.ORDER_FRAGMENT.getTag())
                    this@MainActivity.findViewById<RadioButton>(R.id.rb).setTypeface(
                        null,
                        Typeface.NORMAL
                    )
                    this@MainActivity.findViewById<RadioButton>(R.id.rb1)
                        .setTypeface(null, Typeface.NORMAL)
                    this@MainActivity.findViewById<RadioButton>(R.id.rb2)
                        .setTypeface(null, Typeface.BOLD)
                    this@MainActivity.findViewById<RadioButton>(R.id.rb3)
                        .setTypeface(null, Typeface.NORMAL)
                    this@MainActivity.findViewById<RadioButton>(R.id.rb4)
                        .setTypeface(null, Typeface.NORMAL)
                    this@MainActivity.findViewById<RadioButton>(R.id.rb2).isChecked =
                        true
                }
            })
            dialog.show(
                this@MainActivity.getSupportFragmentManager(),
                "TAG"
            )
        })
    }

    /**
     * The new intent is handled here with the same firm split as onResume. This method does not
     * call setIntent, so getIntent() in onResume still returns the intent that started the
     * activity.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (!CheckUtil.checkPhoneFirm().equals("HUA_WEI")) {
            mNotificationClick.onNewIntent(intent)
        } else {
            try {
                getIntentData(intent)
            } catch (e: Exception) {
                Log.e("TAG", "e" + e.message)
            }
            Log.e("TAG", "推送内容" + Gson().toJson(intent))
        }
    }

    /**
     * Reads the push payload from the push_msg_data query parameter of the intent's data Uri.
     * Without a Uri it returns early, and a missing parameter leaves the value null so nothing is
     * parsed. Only IM_SUPPLIER_REMIND sets a flag here. Gson and other parse errors are swallowed.
     */
    private fun getIntentData(intent: Intent?) {
        if (intent != null) {
            var getPushMsgData: String? = null
            try {
                val data = intent.getData()
                if (data == null) {
                    Log.e("PictureSelector", "getData null")
                    return
                }
                getPushMsgData = data.getQueryParameter("push_msg_data")
            } catch (e: NullPointerException) {
                Log.e("PictureSelector", "NullPointer," + e)
            } catch (e: NumberFormatException) {
                Log.e("PictureSelector", "NumberFormatException," + e)
            } catch (e: UnsupportedOperationException) {
                Log.e("PictureSelector", "UnsupportedOperationException," + e)
            }
            if (!TextUtils.isEmpty(getPushMsgData)) {
                try {
                    val pushMsgData = Gson().fromJson<PushMsgDataBean?>(
                        getPushMsgData,
                        PushMsgDataBean::class.java
                    )
                    if (pushMsgData != null && !TextUtils.isEmpty(pushMsgData.getMessageType()) && pushMsgData.getMessageType() == ("IM_SUPPLIER_REMIND")) {
                        defaultMessage = true
                    } else if (pushMsgData != null && !TextUtils.isEmpty(pushMsgData.getMessageType()) && pushMsgData.getMessageType() == ("DISPATCH_CAR_SUCCESS")) {
                    }
                } catch (e: Exception) {
                }
            }
            Log.e("TAG", "获取到推送数据" + getPushMsgData)
        }
    }

    /**
     * Reports unread counts for this login. The response is observed but ignored.
     */
    private fun pushUnReadCountForLogin() {
        if (mainViewModel != null) {
            val obs = mainViewModel!!.pushUnReadCountForLogin()
            obs?.observe(this, Observer { baseResponse -> })
        }
    }

    /**
     * The user request runs only with a token. The two push-timing config requests below run
     * either way. Each config value passes through Integer.parseInt, so a non-numeric itemValue
     * throws inside the observer.
     */
    private fun getUser_2() {
        if (!TextUtils.isEmpty(SpUtils.getToken())) {
            if (mainViewModel != null) {
                val user = mainViewModel!!.getUser()
                user?.observe(
                    this,
                    Observer { response ->
                        if (response.code == "0") {
                            SpUtils.setUser(
                                response.data!!
                            )
                            // initLiveDataBus must come after setUser, because it chooses its
                            // subscriptions from the role in SpUtils.getUser(). The socket
                            // connects only for a successfully loaded user.
                            initLiveDataBus()
                            webSocketManage!!.connect()
                        } else {
                            ToastTipUtil.toastShow(response.msg)
                        }
                        // Runs for both outcomes. On failure, the layout is chosen from whatever
                        // user SpUtils already held.
                        initView()
                    })
            }
            pushUnReadCountForLogin()
        }
        // Only IN_STATION_PUSH_FREQUENCY and OUT_STATION_PUSH_FREQUENCY are stored from this
        // group. Nothing is stored unless the code is "0" and the list is present.
        if (mainViewModel != null) {
            val byGroupCode = mainViewModel!!.getByGroupCode()
            byGroupCode?.observe(this) { resp ->
                    if (resp.code == "0" && resp.data != null && resp.data?.baseComConfigDetailVOList != null) {
                        resp.data?.baseComConfigDetailVOList?.let {
                            for (bean in it) {
                                if (bean.itemName == "IN_STATION_PUSH_FREQUENCY") {
                                    SpUtils.setInStationPushFrequency(
                                        Integer.parseInt(bean.itemValue)
                                    )
                                }
                                if (bean.itemName == "OUT_STATION_PUSH_FREQUENCY") {
                                    SpUtils.setOutStationPushFrequency(
                                        Integer.parseInt(bean.itemValue)
                                    )
                                }
                            }
                        }
                    }
                }
        }
        // From this group, only OUT_STATION_PUSH_STAND_TIME is stored.
        if (mainViewModel != null) {
            val byGroupCodeTime = mainViewModel!!.getByGroupCodeTime()
            byGroupCodeTime?.observe(this) { resp ->
                    if (resp.code == "0" && resp.data != null && resp.data?.baseComConfigDetailVOList != null) {
                        resp.data?.baseComConfigDetailVOList?.let {
                            for (bean in it) {
                                if (bean.itemName == "OUT_STATION_PUSH_STAND_TIME") {
                                    SpUtils.setOutStationPushStandTime(
                                        Integer.parseInt(bean.itemValue)
                                    )
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * From Android O on, the service must be started as a foreground service. The platform then
     * expects it to call startForeground soon after starting. onDestroy stops it.
     */
    private fun initService() {
        val intent = Intent(this, LocationService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }
    }

    /**
     * Missing items keep their defaults. version "0" means no dialog for any positive installed
     * version code. forceUpdate is true only for the exact text "1".
     */
    private fun getComConfigValue() {
        if (mainViewModel != null) {
            val comConfigValue = mainViewModel!!.getComConfigValue()
            comConfigValue?.observe(this, Observer { response ->
                if (response.code == "0") {
                    var url = ""
                    var forceUpdate = false
                    var version = "0"
                    var content = ""
                    var newUrl = ""

                    if (response.data != null && response.data?.baseComConfigDetailVOList != null) {
                        for (bean in response.data?.baseComConfigDetailVOList!!) {
                            if (bean.itemName == "ANDROID_DRIVER_APP") {
                                newUrl = bean.itemValue
                            }
                            if (bean.itemName == "ANDROID_DOWNLOAD_URL") {
                                url = bean.itemValue
                            }
                            if (bean.itemName == "ANDROID_FORCE_UPDATE") {
                                forceUpdate = bean.itemValue == "1"
                            }
                            if (bean.itemName == "ANDROID_UPDATE_CONTENT") {
                                content = bean.itemValue
                            }
                            if (bean.itemName == "ANDROID_VERSION_CODE") {
                                version = bean.itemValue
                            }
                        }
                    }

                    val versionCode = CommonHelper.getPackageVersionCode(this)
                    // Example: if the installed version code is 25 and the server sends "27", then
                    // 25 < 27 and the update dialog opens. If the server sends "25", nothing is
                    // shown.
                    if (versionCode < Integer.parseInt(version)) {
                        val dialog = VersionDialog()
                        dialog.setData(url, newUrl, content, forceUpdate)
                        dialog.show(
                            this@MainActivity.getSupportFragmentManager(),
                            "TAG"
                        )
                    }
                } else {
                    ToastTipUtil.toastShow(response.msg)
                }
            })
        }
    }

    /**
     * HmsInstanceId.getToken blocks, so the call runs on a new thread rather than the main thread.
     * Only ApiException is caught.
     */
    private fun getToken() {
        object : Thread() {
            override fun run() {
                try {
                    val appId = "YOUR_HMS_APP_ID"
                    // The token is requested for the HCM scope, and an empty result is not stored.
                    val token = HmsInstanceId.getInstance(this@MainActivity)
                        .getToken(appId, "HCM")
                    Log.i("PictureSelector", "get token")
                    if (!TextUtils.isEmpty(token)) {
                        sendRegTokenToServer(token)
                    }
                } catch (e: ApiException) {
                    Log.e("PictureSelector", "get token failed, " + e)
                }
            }
        }.start()
    }

    /**
     * Only saves the token to SpUtils. business's updatePhoneInfo is what later sends the stored
     * value with the firm string.
     */
    private fun sendRegTokenToServer(token: String) {
        Log.i("PictureSelector", "sending token to server.")
        SpUtils.setPhoneToken(token)
    }

    /**
     * Channels exist only from Android O on. Creating an existing channel ID again on each start
     * keeps the user's changed settings. The importance and sound below take effect only when the
     * channel is first created.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "订单通知"
            val importance = NotificationManager.IMPORTANCE_HIGH //重要性级别
            val channel = NotificationChannel(
                "NEW_ORDER",
                name,
                importance
            )
            channel.setDescription("有新的订单通知")
            // The order channel plays a sound from a resource Uri built from this package name and
            // a fixed resource id, using the platform's default notification audio attributes.
            channel.setSound(
                Uri.parse("android.resource://" + getPackageName() + "/2131689472"),
                Notification.AUDIO_ATTRIBUTES_DEFAULT
            )

            val notificationManager =
                getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)


            val name1 = "您有新的消息"
            val importance1 = NotificationManager.IMPORTANCE_DEFAULT //重要性级别
            val channel1 = NotificationChannel(
                "NEW_MESSAGE",
                name1,
                importance1
            )
            // The message channel uses default importance and the system's default sound.
            notificationManager.createNotificationChannel(channel1)
        }
    }

    /**
     * Stopping the location service here ends it together with this screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopService(Intent(this, LocationService::class.java))
        // The observeForever subscriptions would outlive this activity: remove them.
        for ((key, observer) in foreverObservers) {
            LiveDataBus.get().with(key)?.removeObserver(observer)
        }
        foreverObservers.clear()
        // Closes the socket opened after the user fetch.
        webSocketManage!!.stopWs()
    }

    /**
     * The observeForever subscriptions of this activity, by bus key, for onDestroy to remove.
     */
    private val foreverObservers = HashMap<kotlin.String, Observer<in Any>>()

    /**
     * Records the observer under its bus key and returns it, so the call can wrap the lambda
     * inline in observeForever. A second keep with the same key replaces the stored entry.
     */
    private fun keep(key: kotlin.String, observer: Observer<in Any>): Observer<in Any> {
        foreverObservers[key] = observer
        return observer
    }

    /**
     * Both branches ask for the same permissions, except that Android 13 and later request
     * READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE. Permanently denied permissions lead to a
     * dialog pointing to settings. The location service starts only when all of them are granted.
     */
    private fun checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.FOREGROUND_SERVICE,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
                .onForwardToSettings { scope: ForwardScope, deniedList: MutableList<String> ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "请到设置中开启相关权限",
                        "去设置",
                        "取消"
                    )
                }
                .request { allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String> ->
                    if (allGranted) {
                        initService()
                    }
                }
        } else {
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.FOREGROUND_SERVICE,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
                .onForwardToSettings { scope: ForwardScope, deniedList: MutableList<String> ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "请到设置中开启相关权限",
                        "去设置",
                        "取消"
                    )
                }
                .request { allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String> ->
                    if (allGranted) {
                        initService()
                    }
                }
        }
    }

    /**
     * Chooses the layout from the token and role. No token or THAT_PERSON gives the driver tabs.
     * Any other role gives enterprise tabs, each shown only if its authority check passes. Each
     * tab's fragment is looked up by tag first and created only if absent.
     */
    private fun initView() {
        titles.clear()
        if (TextUtils.isEmpty(SpUtils.getToken()) || RoleTypeEnum.fromInteger(
                SpUtils.getUser().firmVerifyType.toString()
            ) == RoleTypeEnum.THAT_PERSON
        ) {
            //抢单
            getUserBidConfig()
            // Five fixed labels for the driver layout, in button order from rb to rb4.
            titles.add("抢单")
            titles.add("车找货")
            titles.add("订单")
            titles.add("消息")
            titles.add("我的")
            // After recreation the FragmentManager already holds the restored fragments. Reusing
            // them by tag lets swichFragment show and hide those instances instead of adding
            // duplicates.
            if (supportFragmentManager.findFragmentByTag(MainFragmentNameEnum.SEIZE_ORDERS_FRAGMENT.getTag()) != null) {
                seizeOrdersFragment =
                    supportFragmentManager.findFragmentByTag(MainFragmentNameEnum.SEIZE_ORDERS_FRAGMENT.getTag()) as SeizeOrdersFragment
                fragments.put(
                    MainFragmentNameEnum.SEIZE_ORDERS_FRAGMENT.getTag(),
                    seizeOrdersFragment
                )
            } else {
                seizeOrdersFragment = SeizeOrdersFragment()
                fragments.put(
                    MainFragmentNameEnum.SEIZE_ORDERS_FRAGMENT.getTag(),
                    seizeOrdersFragment
                )
            }
            if (supportFragmentManager.findFragmentByTag(MainFragmentNameEnum.CAR_SEARCH_FRAGMENT.getTag()) != null) {
                fragments.put(
                    MainFragmentNameEnum.CAR_SEARCH_FRAGMENT.getTag(),
                    supportFragmentManager.findFragmentByTag(MainFragmentNameEnum.CAR_SEARCH_FRAGMENT.getTag()) as CarSearchFragment?
                )
            } else {
                fragments.put(
                    MainFragmentNameEnum.CAR_SEARCH_FRAGMENT.getTag(),
                    CarSearchFragment()
                )
            }
            if (supportFragmentManager.findFragmentByTag(MainFragmentNameEnum.ORDER_FRAGMENT.getTag()) != null) {
                fragments.put(
                    MainFragmentNameEnum.ORDER_FRAGMENT.getTag(),
                    supportFragmentManager.findFragmentByTag(MainFragmentNameEnum.ORDER_FRAGMENT.getTag()) as OrderFragment?
                )
            } else {
                fragments.put(MainFragmentNameEnum.ORDER_FRAGMENT.getTag(), OrderFragment())
            }
            if (supportFragmentManager.findFragmentByTag(MainFragmentNameEnum.MINE_FRAGMENT.getTag()) != null) {
                fragments.put(
                    MainFragmentNameEnum.MINE_FRAGMENT.getTag(),
                    supportFragmentManager.findFragmentByTag(MainFragmentNameEnum.MINE_FRAGMENT.getTag()) as MineFragment?
                )
            } else {
                fragments.put(MainFragmentNameEnum.MINE_FRAGMENT.getTag(), MineFragment())
            }
            if (supportFragmentManager.findFragmentByTag(MainFragmentNameEnum.MESSAGE_FRAGMENT.getTag()) != null) {
                fragments.put(
                    MainFragmentNameEnum.MESSAGE_FRAGMENT.getTag(),
                    supportFragmentManager.findFragmentByTag(MainFragmentNameEnum.MESSAGE_FRAGMENT.getTag()) as MessageFragment?
                )
            } else {
                fragments.put(
                    MainFragmentNameEnum.MESSAGE_FRAGMENT.getTag(),
                    MessageFragment()
                )
            }
            // Driver mapping: rb opens seize orders, rb1 car search, rb2 orders, rb3 messages and
            // rb4 mine. Each branch bolds its own button and sets the other four to normal.
            findViewById<RadioGroup>(R.id.bottomView).setOnCheckedChangeListener { compoundButton: RadioGroup?, i: Int ->
                when (i) {
                    R.id.rb -> {
                        findViewById<RadioButton>(R.id.rb).setTypeface(null, Typeface.BOLD)
                        findViewById<RadioButton>(R.id.rb1).setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                        findViewById<RadioButton>(R.id.rb2).setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                        findViewById<RadioButton>(R.id.rb3).setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                        findViewById<RadioButton>(R.id.rb4).setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                        swichFragment(MainFragmentNameEnum.SEIZE_ORDERS_FRAGMENT.getTag())
                    }

                    R.id.rb1 -> {
                        findViewById<RadioButton>(R.id.rb).setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                        findViewById<RadioButton>(R.id.rb1).setTypeface(null, Typeface.BOLD)
                        findViewById<RadioButton>(R.id.rb2).setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                        findViewById<RadioButton>(R.id.rb3).setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                        findViewById<RadioButton>(R.id.rb4).setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                        swichFragment(MainFragmentNameEnum.CAR_SEARCH_FRAGMENT.getTag())
                    }

                    R.id.rb2 -> {
                        findViewById<RadioButton>(R.id.rb).setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                        findViewById<RadioButton>(R.id.rb1).setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                        findViewById<RadioButton>(R.id.rb2).setTypeface(null, Typeface.BOLD)
                        findViewById<RadioButton>(R.id.rb3).setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                        findViewById<RadioButton>(R.id.rb4).setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                        swichFragment(MainFragmentNameEnum.ORDER_FRAGMENT.getTag())
                    }

                    R.id.rb3 -> {
                        findViewById<RadioButton>(R.id.rb).setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                        findViewById<RadioButton>(R.id.rb1).setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                        findViewById<RadioButton>(R.id.rb2).setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                        findViewById<RadioButton>(R.id.rb3).setTypeface(null, Typeface.BOLD)
                        findViewById<RadioButton>(R.id.rb4).setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                        swichFragment(MainFragmentNameEnum.MESSAGE_FRAGMENT.getTag())
                    }

                    R.id.rb4 -> {
                        findViewById<RadioButton>(R.id.rb).setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                        findViewById<RadioButton>(R.id.rb1).setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                        findViewById<RadioButton>(R.id.rb2).setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                        findViewById<RadioButton>(R.id.rb3).setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                        findViewById<RadioButton>(R.id.rb4).setTypeface(null, Typeface.BOLD)
                        swichFragment(MainFragmentNameEnum.MINE_FRAGMENT.getTag())
                    }
                }
            }

            //默认选择
            if (mBundle == null) {
                // Checking a button fires the listener above, which switches the fragment. The
                // message tab takes priority over the order tab, and the order tab over seize
                // orders.
                if (defaultMessage) {
                    findViewById<RadioButton>(R.id.rb3).isChecked = true
                } else if (defaultOrder) {
                    findViewById<RadioButton>(R.id.rb2).isChecked = true
                } else {
                    findViewById<RadioButton>(R.id.rb).isChecked = true
                }
            } else {
                // The key was written by onSaveInstanceState. If no tab had been shown yet, the
                // saved value is "", so swichFragment("") returns at once because lastTag is also
                // "".
                swichFragment(mBundle!!.getString("lastVisibleFragment")!!)
            }
        } else {
            //货源
            if (PermissionVerificationUtil.sourceAuthority()) {
                // rb becomes the goods tab only with source authority; otherwise it is hidden.
                titles.add("货源")
                if (supportFragmentManager.findFragmentByTag(MainFragmentNameEnum.ENTERPRISE_GOODS_FRAGMENT.getTag()) != null) {
                    fragments.put(
                        MainFragmentNameEnum.ENTERPRISE_GOODS_FRAGMENT.getTag(),
                        supportFragmentManager.findFragmentByTag(
                            MainFragmentNameEnum.ENTERPRISE_GOODS_FRAGMENT.getTag()
                        ) as SourceGoodsFragment?
                    )
                } else {
                    fragments.put(
                        MainFragmentNameEnum.ENTERPRISE_GOODS_FRAGMENT.getTag(),
                        SourceGoodsFragment()
                    )
                }
                findViewById<RadioButton>(R.id.rb).setText("货源")
            } else {
                findViewById<RadioButton>(R.id.rb).setVisibility(View.GONE)
            }
            //账单
            if (PermissionVerificationUtil.billLocationAuthority()) {
                titles.add("账单")
                // The billing fragment is always created new here. rb is reused for it: made
                // visible even if the source check hid it, relabelled and given the bill icon.
                fragments.put(
                    MainFragmentNameEnum.ENTERPRISE_BILLING_FRAGMENT.getTag(),
                    EnterpriseBillingFragment()
                )
                findViewById<RadioButton>(R.id.rb).setText("账单")
                findViewById<RadioButton>(R.id.rb).setVisibility(View.VISIBLE)
                findViewById<RadioButton>(R.id.rb).setCompoundDrawables(
                    null,
                    initImage(R.drawable.switch_bill),
                    null,
                    null
                )
            }
            //订单
            if (PermissionVerificationUtil.OrderAuthority()) {
                // rb1 holds enterprise orders and is hidden without order authority.
                titles.add("订单")
                if (supportFragmentManager.findFragmentByTag(MainFragmentNameEnum.ENTERPRISE_ORDER_FRAGMENT.getTag()) != null) {
                    fragments.put(
                        MainFragmentNameEnum.ENTERPRISE_ORDER_FRAGMENT.getTag(),
                        supportFragmentManager.findFragmentByTag(MainFragmentNameEnum.ENTERPRISE_ORDER_FRAGMENT.getTag()) as EnterpriseOrdersFragment?
                    )
                } else {
                    fragments.put(
                        MainFragmentNameEnum.ENTERPRISE_ORDER_FRAGMENT.getTag(),
                        EnterpriseOrdersFragment()
                    )
                }
                findViewById<RadioButton>(R.id.rb1).setText("订单")
            } else {
                findViewById<RadioButton>(R.id.rb1).setVisibility(View.GONE)
            }
            //运力
            if (PermissionVerificationUtil.VehicleAuthority()) {
                // rb2 holds transport capacity and is hidden without vehicle authority.
                titles.add("运力")
                if (supportFragmentManager.findFragmentByTag(MainFragmentNameEnum.ENTERPRISE_TRANSPORORTATION_FRAGMENT.getTag()) != null) {
                    fragments.put(
                        MainFragmentNameEnum.ENTERPRISE_TRANSPORORTATION_FRAGMENT.getTag(),
                        supportFragmentManager.findFragmentByTag(
                            MainFragmentNameEnum.ENTERPRISE_TRANSPORORTATION_FRAGMENT.getTag()
                        ) as EnterpriseTransportationFragment?
                    )
                } else {
                    fragments.put(
                        MainFragmentNameEnum.ENTERPRISE_TRANSPORORTATION_FRAGMENT.getTag(),
                        EnterpriseTransportationFragment()
                    )
                }
                findViewById<RadioButton>(R.id.rb2).setText("运力")
            } else {
                findViewById<RadioButton>(R.id.rb2).setVisibility(View.GONE)
            }
            //消息
            if (!PermissionVerificationUtil.billLocationAuthority()) {
                // The message tab is shown only to accounts without bill authority. Otherwise rb3
                // is hidden and no message fragment is registered.
                titles.add("消息")
                if (supportFragmentManager.findFragmentByTag(MainFragmentNameEnum.MESSAGE_FRAGMENT.getTag()) != null) {
                    fragments.put(
                        MainFragmentNameEnum.MESSAGE_FRAGMENT.getTag(),
                        supportFragmentManager.findFragmentByTag(MainFragmentNameEnum.MESSAGE_FRAGMENT.getTag()) as MessageFragment?
                    )
                } else {
                    fragments.put(
                        MainFragmentNameEnum.MESSAGE_FRAGMENT.getTag(),
                        MessageFragment()
                    )
                }
                findViewById<RadioButton>(R.id.rb3).setText("消息")
            } else {
                findViewById<RadioButton>(R.id.rb3).setVisibility(View.GONE)
            }
            //我的
            findViewById<RadioButton>(R.id.rb4).setText("我的")
            // The mine tab on rb4 is always present in the enterprise layout.
            titles.add("我的")
            if (supportFragmentManager.findFragmentByTag(MainFragmentNameEnum.ENTERPRISE_MAIN_FRAGMENT.getTag()) != null) {
                fragments.put(
                    MainFragmentNameEnum.ENTERPRISE_MAIN_FRAGMENT.getTag(),
                    supportFragmentManager.findFragmentByTag(MainFragmentNameEnum.ENTERPRISE_MAIN_FRAGMENT.getTag()) as EnterpriseMineFragment?
                )
            } else {
                fragments.put(
                    MainFragmentNameEnum.ENTERPRISE_MAIN_FRAGMENT.getTag(),
                    EnterpriseMineFragment()
                )
            }
            findViewById<RadioButton>(R.id.rb4).setText("我的")

            // New icons are set for rb1 to rb4. rb keeps its layout icon unless billing replaced
            // it above.
            findViewById<RadioButton>(R.id.rb1).setCompoundDrawables(
                null,
                initImage(R.drawable.switch_order),
                null,
                null
            )
            findViewById<RadioButton>(R.id.rb2).setCompoundDrawables(
                null,
                initImage(R.drawable.switch_car),
                null,
                null
            )
            findViewById<RadioButton>(R.id.rb3).setCompoundDrawables(
                null,
                initImage(R.drawable.switch_message),
                null,
                null
            )
            findViewById<RadioButton>(R.id.rb4).setCompoundDrawables(
                null,
                initImage(R.drawable.switch_my),
                null,
                null
            )
            // Enterprise mapping: rb1 opens orders, rb2 transport, rb3 messages and rb4 mine. rb
            // is resolved from titles[0].
            findViewById<RadioGroup>(R.id.bottomView).setOnCheckedChangeListener { compoundButton: RadioGroup?, i: Int ->
                when (i) {
                    R.id.rb -> {
                        findViewById<RadioButton>(R.id.rb).setTypeface(null, Typeface.BOLD)
                        findViewById<RadioButton>(R.id.rb1).setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                        findViewById<RadioButton>(R.id.rb2).setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                        findViewById<RadioButton>(R.id.rb3).setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                        findViewById<RadioButton>(R.id.rb4).setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                        // Example: without source authority but with bill authority, titles starts
                        // ["账单", "订单", ...], so rb opens the billing fragment. With source
                        // authority, titles[0] is "货源" and rb opens goods.
                        if (titles.get(0) == "货源") {
                            swichFragment(MainFragmentNameEnum.ENTERPRISE_GOODS_FRAGMENT.getTag())
                        }
                        if (titles.get(0) == "订单") {
                            swichFragment(MainFragmentNameEnum.ENTERPRISE_ORDER_FRAGMENT.getTag())
                        }
                        if (titles.get(0) == "我的") {
                            swichFragment(MainFragmentNameEnum.ENTERPRISE_MAIN_FRAGMENT.getTag())
                        }
                        if (titles.get(0) == "运力") {
                            swichFragment(MainFragmentNameEnum.ENTERPRISE_TRANSPORORTATION_FRAGMENT.getTag())
                        }
                        if (titles.get(0) == "账单") {
                            swichFragment(MainFragmentNameEnum.ENTERPRISE_BILLING_FRAGMENT.getTag())
                        }
                    }

                    R.id.rb1 -> {
                        findViewById<RadioButton>(R.id.rb).setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                        findViewById<RadioButton>(R.id.rb1).setTypeface(null, Typeface.BOLD)
                        findViewById<RadioButton>(R.id.rb2).setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                        findViewById<RadioButton>(R.id.rb3).setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                        findViewById<RadioButton>(R.id.rb4).setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                        swichFragment(MainFragmentNameEnum.ENTERPRISE_ORDER_FRAGMENT.getTag())
                    }

                    R.id.rb2 -> {
                        findViewById<RadioButton>(R.id.rb).setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                        findViewById<RadioButton>(R.id.rb1).setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                        findViewById<RadioButton>(R.id.rb2).setTypeface(null, Typeface.BOLD)
                        findViewById<RadioButton>(R.id.rb3).setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                        findViewById<RadioButton>(R.id.rb4).setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                        swichFragment(MainFragmentNameEnum.ENTERPRISE_TRANSPORORTATION_FRAGMENT.getTag())
                    }

                    R.id.rb3 -> {
                        findViewById<RadioButton>(R.id.rb).setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                        findViewById<RadioButton>(R.id.rb1).setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                        findViewById<RadioButton>(R.id.rb2).setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                        findViewById<RadioButton>(R.id.rb3).setTypeface(null, Typeface.BOLD)
                        findViewById<RadioButton>(R.id.rb4).setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                        swichFragment(MainFragmentNameEnum.MESSAGE_FRAGMENT.getTag())
                    }

                    R.id.rb4 -> {
                        findViewById<RadioButton>(R.id.rb).setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                        findViewById<RadioButton>(R.id.rb1).setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                        findViewById<RadioButton>(R.id.rb2).setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                        findViewById<RadioButton>(R.id.rb3).setTypeface(
                            null,
                            Typeface.NORMAL
                        )
                        findViewById<RadioButton>(R.id.rb4).setTypeface(null, Typeface.BOLD)
                        swichFragment(MainFragmentNameEnum.ENTERPRISE_MAIN_FRAGMENT.getTag())
                    }
                }
            }

            //默认选择
            if (mBundle == null) {
                // The message tab is hidden (and has no fragment) for finance-only accounts.
                if (defaultMessage && findViewById<RadioButton>(R.id.rb3).getVisibility() == View.VISIBLE) {
                    findViewById<RadioButton>(R.id.rb3).isChecked = true
                } else if (defaultOrder) {
                    // An order push selects rb1, the enterprise orders button.
                    findViewById<RadioButton>(R.id.rb1).isChecked = true
                } else {
                    // Falls back to the first visible of rb and rb1. If both are hidden, no button
                    // is checked and no fragment is shown.
                    if (findViewById<RadioButton>(R.id.rb).getVisibility() == View.VISIBLE) {
                        findViewById<RadioButton>(R.id.rb).isChecked = true
                    } else if (findViewById<RadioButton>(R.id.rb1).getVisibility() == View.VISIBLE) {
                        findViewById<RadioButton>(R.id.rb1).isChecked = true
                    }
                }
            } else {
                swichFragment(mBundle!!.getString("lastVisibleFragment")!!)
            }
        }
    }

    /**
     * setCompoundDrawables draws with the drawable's current bounds, unlike the
     * WithIntrinsicBounds variant, so the bounds are set to the intrinsic size first.
     */
    private fun initImage(resId: Int): Drawable {
        val drawable = getResources().getDrawable(resId)
        //设置边界，不然图像无法显示
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())
        return drawable
    }

    /**
     * Tag of the fragment currently shown. An empty string means nothing has been shown yet, so
     * there is nothing to hide.
     */
    private var lastTag: String? = ""

    /**
     * Switching to the tag already shown does nothing. Otherwise the target is shown if already
     * added, or added to home_container under its tag, and the previous fragment is hidden in the
     * same transaction. commitAllowingStateLoss lets a switch happen after state is saved. lastTag
     * is updated last.
     */
    fun swichFragment(tag: kotlin.String) {
        if (lastTag == tag) {
            return
        }

        //获取FragmentTransaction实例
        if (fragments.get(tag)?.isAdded ?: null == true) {
            // The elvis result is compared with true, so this branch is taken only when the
            // fragment exists in the map and is already added.
            if (lastTag != "") {
                supportFragmentManager.beginTransaction().show(fragments.get(tag)!!)
                    .hide(fragments.get(lastTag)!!).commitAllowingStateLoss()
            } else {
                supportFragmentManager.beginTransaction().show(fragments.get(tag)!!)
                    .commitAllowingStateLoss()
            }
        } else {
            // Adding with the tag is what lets initView find this fragment again by
            // findFragmentByTag after recreation.
            if (lastTag != "") {
                supportFragmentManager.beginTransaction()
                    .add(R.id.home_container, fragments.get(tag)!!, tag)
                    .hide(fragments.get(lastTag)!!).commitAllowingStateLoss()
            } else {
                supportFragmentManager.beginTransaction()
                    .add(R.id.home_container, fragments.get(tag)!!, tag)
                    .commitAllowingStateLoss()
            }
        }
        lastTag = tag
    }

    /**
     * Back needs two presses within 2000 ms to exit. Example: a press at 10000 shows the hint. A
     * press at 11500 differs by 1500 and exits. A press at 12500 instead differs by 2500 and shows
     * the hint again.
     */
    override fun onKeyDown(keyCode: kotlin.Int, event: KeyEvent?): kotlin.Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastTipUtil.toastShow("再按一次退出程序")
                exitTime = System.currentTimeMillis()
            } else {
                // Analytics is told first, because System.exit ends the whole process right after
                // finish.
                MobclickAgent.onKillProcess(this)
                finish()
                System.exit(0)
            }
            // Returning true consumes every back key-down, so the default back handling never runs
            // here.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Saves the visible tab so initView can switch back to it when the bundle is present.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("lastVisibleFragment", lastTag)
        super.onSaveInstanceState(outState)
    }

    /**
     * Makes the status bar transparent and lays the tvTooolbar view out as the title bar beneath
     * it.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .titleBar(findViewById<Toolbar?>(R.id.tvTooolbar), false)
            .fullScreen(false)
            .transparentStatusBar()
            .init()
    }

    /**
     * Ends the analytics session started in onResume.
     */
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }
}
