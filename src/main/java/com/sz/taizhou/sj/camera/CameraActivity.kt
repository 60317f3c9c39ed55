package com.sz.taizhou.sj.camera

import android.graphics.Bitmap
import android.text.TextUtils
import android.widget.TextView
import com.sz.taizhou.sj.R
import com.sz.taizhou.sj.base.MyBaseActivity
import com.sz.taizhou.sj.interfaces.ErrorListener
import com.sz.taizhou.sj.interfaces.IUIKitCallback
import com.sz.taizhou.sj.interfaces.JCameraListener
import com.sz.taizhou.sj.utils.MyFileUtils
import com.sz.taizhou.sj.view.JCameraView

import java.io.FileOutputStream

/**
 * 拍照
 * Takes one photo, saves it as a JPEG under the app's files dir and hands the file path to
 * mCallBack, which the caller sets before starting this screen. The optional extras "orderNo" and
 * "operateName" fill the watermark.
 */
class CameraActivity : MyBaseActivity() {

    companion object {
        /**
         * Set by the caller before startActivity. onSuccess receives the saved file's absolute path.
         */
        @JvmStatic
        var mCallBack: IUIKitCallback<in String>? = null
    }

    private var jCameraView: JCameraView? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_camera
    }

    override fun initUi() {
        jCameraView = findViewById(R.id.jcameraview)
        if (!TextUtils.isEmpty(intent.getStringExtra("orderNo"))) {
            findViewById<TextView>(R.id.tvOrderNo).text = intent.getStringExtra("orderNo")
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("operateName"))) {
            findViewById<TextView>(R.id.tvOperationName).text = intent.getStringExtra("operateName")
        }
        jCameraView?.setJCameraLisenter(object : JCameraListener {
            override fun captureSuccess(bitmap: Bitmap) {
                savePicture(bitmap)
            }

            override fun recordSuccess(url: String, firstFrame: Bitmap, time: Long) {
            }
        })
        jCameraView?.setErrorLisenter(object : ErrorListener {
            override fun onError() {
                mCallBack?.onError("camera", -1, "相机打开失败")
                finish()
            }

            override fun AudioPermissionError() {
            }
        })
        jCameraView?.setLeftClickListener { finish() }
    }

    override fun business() {
    }

    private fun savePicture(bitmap: Bitmap) {
        val file = MyFileUtils().createFile("camera", "IMG_" + System.currentTimeMillis() + ".jpg")
        try {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            mCallBack?.onSuccess(file!!.absolutePath)
        } catch (e: Exception) {
            mCallBack?.onError("camera", -1, "保存图片失败")
        }
        finish()
    }

    override fun onResume() {
        super.onResume()
        jCameraView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        jCameraView?.onPause()
    }
}
