// Stand-in for Umeng push's oppo channel registrar (org.android.agoo.oppo, a vendor push service): does nothing.
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {
    public static void register(Context context, String appKey, String appSecret) {
    }
}
