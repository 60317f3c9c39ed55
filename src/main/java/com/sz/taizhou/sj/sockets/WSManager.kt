/*
 * Keeps one OkHttp WebSocket open to the push server and routes each typed push message to a
 * LiveDataBus channel. connect builds the URL from values in SpUtils and registers this object as
 * the listener. OkHttp callbacks then update mSocket, and onClosing and onFailure schedule a
 * delayed reconnect through coroutines that are children of job. handlerMsg parses the JSON array
 * in a frame, wraps each entry's content with a receive timestamp, and posts it as a JSON string
 * to a channel chosen by its type. On ON_DESTROY, stopWs closes the socket and cancels job.
 */
package com.sz.taizhou.sj.sockets

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.sz.taizhou.sj.bean.PushMessageBaseBean
import com.sz.taizhou.sj.bean.TypeBean
import com.sz.taizhou.sj.http.RetrofitClient
import com.sz.taizhou.sj.utils.ItemInfoDeserializer
import com.sz.taizhou.sj.utils.LiveDataBus
import com.sz.taizhou.sj.utils.MyAppUtils
import com.sz.taizhou.sj.utils.SpUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import kotlin.coroutines.CoroutineContext

/**
 * One instance acts as socket listener, coroutine scope and lifecycle observer, so it owns the
 * socket, the reconnect coroutines and their teardown.
 */
class WSManager : WebSocketListener(), CoroutineScope, LifecycleEventObserver {
    private val TAG = "WebSocket"
    private val gson = Gson()

    /**
     * Reused for the first connect and for every reconnect.
     */
    private var okHttpClient: OkHttpClient? = OkHttpClient().newBuilder().build()
    /**
     * Set in connect and onOpen, cleared in onClosing and onClosed, and closed by stopWs.
     */
    private var mSocket: WebSocket? = null

    /**
     * Only ON_DESTROY acts; all other events are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                stopWs()
            }
            else -> {
            }
        }
    }

    /**
     * Parent of every coroutine launched from this scope, so cancelling it in stopWs cancels them.
     */
    private var job: Job? = Job()
    /**
     * Main plus job, so a launch without its own dispatcher runs on the main thread as a child of
     * job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job!!

    fun connect() {
        // Values are concatenated as they are, and browserSessionId takes the current time in
        // milliseconds, so each connection sends a new value.
        val request = Request.Builder()
            .url(
                RetrofitClient.PUSH_URL + "?firmId=" + SpUtils.getFirmId() + "&userId=" +
                        SpUtils.getUserId() + "&userName=" + SpUtils.getUsername() + "&userType=" + SpUtils.getUserType() +
                        "&EIO=4&transport=websocket&browserSessionId=" + System.currentTimeMillis() +
                        "&clientType=MOBILE"
            )
            .get()
            .build()
        // newWebSocket returns at once; the result of the handshake arrives through onOpen or
        // onFailure.
        mSocket = okHttpClient?.newWebSocket(request, this)
    }

    //重连
    private fun reConnect() {
        // Waits 5 s on the IO dispatcher, then switches to Main to call connect.
        launch(Dispatchers.IO) {
            try {
                delay(5000)
                withContext(Dispatchers.Main) {
                    connect()
                }
            } catch (e: Exception) {
                MyAppUtils.v("${TAG}--->重连异常:${e}}")
                // An exception is logged and another delayed attempt is scheduled.
                reConnect()
            }
        }
    }

    /**
     * 连接成功回调
     */
    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        MyAppUtils.v("${TAG}--->连接成功")
        // mSocket is already set in connect, so stopWs can also close a socket that is still
        // opening.
        mSocket = webSocket
    }

    /**
     * 接收到服务器消息回调
     */
    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        try {
            MyAppUtils.v("$TAG 收到消息成功--->$text")
            // Only frames containing the substring "type" are parsed; any other frame is only
            // logged.
            if (text.contains("type")) {
                handlerMsg(text)
            }
        } catch (e: Exception) {
            // Parse errors are caught here, so they are logged and do not propagate out of this
            // callback.
            MyAppUtils.v("$TAG 收到消息异常--->$e")
        }
    }

    /**
     * 正在关闭中调用
     */
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
        MyAppUtils.v("$TAG--->关闭中...")
        // The socket reference is cleared before a reconnect is scheduled.
        mSocket = null
        reConnect()
    }

    /**
     * 已经关闭（close）
     */
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        MyAppUtils.v("$TAG--->已关闭")
        // onClosed only clears the reference and schedules no reconnect.
        mSocket = null
    }

    /**
     * 失败后重连
     */
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        MyAppUtils.v("$TAG--->连接异常,正在重连:${t.message}")
        // Covers both a failed handshake and a dropped connection; another connect follows after 5
        // s.
        reConnect()
    }


    /**
     * 推送内容
     */
    private fun handlerMsg(text: String) {
        // A local Gson using ItemInfoDeserializer for TypeBean, separate from the gson field.
        val gson = GsonBuilder()
            .registerTypeAdapter(
                TypeBean::class.java,
                ItemInfoDeserializer()
            )
            .create()
        val TypeBeanType = object : TypeToken<List<TypeBean>>() {}.type
        // 从第一个"["开始截取JSON数组
        val startIndex = text.indexOf("[")
        // Everything before the first "[" is dropped; for example, abc[{"type":"KILL"}] becomes
        // [{"type":"KILL"}].
        val personJsonObject: String = text.substring(startIndex)
        val typeBean: List<TypeBean> = gson.fromJson(personJsonObject.toString(), TypeBeanType)
        typeBean.forEach {
            val socketsData = PushMessageBaseBean()
            // Stamped with the time of receipt, not any time sent by the server.
            socketsData.currentTimeMillis = System.currentTimeMillis().toString()
            socketsData.content = it.content
            // Entries with a null or empty type are skipped.
            if (TextUtils.isEmpty(it.type)) {
                return@forEach
            }
            // Some channel names differ from the type: FLEET_ORDER goes to ORDER_FLEET_PUSH, KILL
            // goes to kick_off_the_line, and CAR_SEARCH_FOR_GOODS_ORDER goes to ORDER_CAR_PUSH.
            // "push" and unlisted types post nothing.
            when (it.type) {
                "ORDER_PUSH" -> {
                    LiveDataBus.get().with("ORDER_PUSH")?.postValue(
                        Gson().toJson(socketsData)
                    )
                }
                "FLEET_ORDER" -> {
                    LiveDataBus.get().with("ORDER_FLEET_PUSH")?.postValue(
                        Gson().toJson(socketsData)
                    )
                }
                "push" -> {
                }

                "KILL" -> {
                    LiveDataBus.get().with("kick_off_the_line")?.postValue(
                        Gson().toJson(socketsData)
                    )
                    // The kick-off message is posted before the socket is closed, and the
                    // remaining entries in the list are still handled.
                    stopWs()
                }

                "ORDER_SNATCH_SUCCESS" -> {
                    LiveDataBus.get().with("order_successful_sockets")
                        ?.postValue(Gson().toJson(socketsData))
                }

                "ORDER_SNATCH_FAIL" -> {
                    LiveDataBus.get().with("order_failed_sockets")?.postValue(
                        Gson().toJson(socketsData)
                    )
                }
                "NEGOTIATION_SUCCESS" -> {
                    LiveDataBus.get().with("NEGOTIATION_SUCCESS")?.postValue(
                        Gson().toJson(socketsData)
                    )
                }

                "IM_UNREAD_COUNT" -> {
                    LiveDataBus.get().with("IM_UNREAD_COUNT")?.postValue(
                        Gson().toJson(socketsData)
                    )
                }

                "IM_SUPPLIER_REMIND" -> {
                    LiveDataBus.get().with("IM_SUPPLIER_REMIND")?.postValue(
                        Gson().toJson(socketsData)
                    )
                }
                "CAR_SEARCH_FOR_GOODS_ORDER" -> {
                    LiveDataBus.get().with("ORDER_CAR_PUSH")?.postValue(
                        Gson().toJson(socketsData)
                    )
                }
            }

        }

    }

    fun stopWs() {
        // 1000 is the WebSocket normal-closure code.
        mSocket?.close(1000, "Android端正常关闭退出")
        // Cancels job, which is the parent of every pending reconnect coroutine.
        job?.cancel()
    }

}
