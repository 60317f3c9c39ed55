// Stand-in for AnyLayer 3.x's Kotlin extensions (per.goweii.anylayer.ktx, JitPack only, not served):
// setContentView for the toast and notification layers.
package per.goweii.anylayer.ktx

import androidx.annotation.LayoutRes
import per.goweii.anylayer.notification.NotificationLayer
import per.goweii.anylayer.toast.ToastLayer

fun <T : ToastLayer> T.setContentView(@LayoutRes contentViewId: Int): T = this.apply {
    contentView(contentViewId)
}

fun <T : NotificationLayer> T.setContentView(@LayoutRes contentViewId: Int): T = this.apply {
    contentView(contentViewId)
}
