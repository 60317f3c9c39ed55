/*
 * Stateless helpers in a companion object, so they are called without an instance. They print to
 * the console, round BigDecimal values with half-even rounding, set up transparent immersive
 * system bars, show or hide the soft keyboard through the application context, and test whether a
 * touch landed outside an EditText.
 */
package com.sz.taizhou.sj.utils

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import com.sz.taizhou.sj.base.MyApplication

import java.math.BigDecimal

class MyAppUtils {

    companion object {

        /**
         * Writes to standard output through println, not to Logcat.
         */
        fun v(content: String) {
            println(content)
        }


        // 保留2位小数
        fun bigDecimalMoney(b1: BigDecimal): BigDecimal {
            // Half-even rounding: 2.345 becomes 2.34 and 2.355 becomes 2.36; a new BigDecimal is
            // returned.
            return b1.setScale(2, BigDecimal.ROUND_HALF_EVEN)
        }



        // 保留4位小数
        fun bigDecimalFour(b1: BigDecimal): BigDecimal {
            return b1.setScale(4, BigDecimal.ROUND_HALF_EVEN)
        }

        fun bigInt(b1: BigDecimal): BigDecimal {
            // Half-even to a whole number: 2.5 becomes 2 and 3.5 becomes 4, and the result is
            // still a BigDecimal with scale 0.
            return b1.setScale(0, BigDecimal.ROUND_HALF_EVEN)
        }


        //状态栏全透明
        fun setImmersionScreen(activity: Activity, hasFocus: Boolean) {
            // Does nothing when hasFocus is false; the light-status-bar flag draws dark status bar
            // icons over the transparent bar.
            if (hasFocus) {
                activity.window.statusBarColor = android.graphics.Color.TRANSPARENT
                activity.window.navigationBarColor =
                    android.graphics.Color.TRANSPARENT //底部导航栏
                activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        )
            }
        }

        //状态栏、导航栏透明，隐藏导航栏
        fun setImmersionScreenWhite(activity: Activity, hasFocus: Boolean) {
            if (hasFocus) {
                activity.window.statusBarColor = android.graphics.Color.TRANSPARENT
                activity.window.navigationBarColor =
                    android.graphics.Color.TRANSPARENT //底部导航栏
                // Unlike setImmersionScreen, it sets neither LAYOUT_FULLSCREEN nor the
                // light-status-bar flag.
                activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        )
            }
        }

        /**
         * @param isShow 是否显示软键盘
         * @param et 接收软件盘输入的编辑框
         */
        fun showOrHideKeyBoard(isShow: Boolean, et: EditText) {
            val imm = MyApplication.mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (isShow) {
                et.requestFocus()
                // The EditText takes focus first, so the keyboard has a target.
                imm.showSoftInput(et, InputMethodManager.SHOW_FORCED) //显示软键盘
            } else {
                //隐藏软键盘
                imm.hideSoftInputFromWindow(et.windowToken, 0)
            }
        }

        /**
         * @param v EditText
         * @param event MotionEvent
         * @return Boolean 是否隐藏键盘
         *
         */
        fun isShouldHideKeyboard(v: EditText, event: MotionEvent):Boolean {
            // Bounds are in window coordinates and compared with event.x/y, so the event must be
            // in the same coordinates. The test is strict: with left 100 and width 200, x = 300
            // counts as outside and returns true.
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bootom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bootom)
        }
    }
}
