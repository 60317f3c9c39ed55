// Stand-in for VisualEffect's view helpers (per.goweii.visualeffect, JitPack only, not served):
// the Activity a Context belongs to, unwrapping ContextWrappers.
package per.goweii.visualeffect.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun Context.getActivity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
