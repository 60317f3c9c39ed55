// Stand-in for Umeng push's xiaomi channel registrar (org.android.agoo.xiaomi, a vendor push service): does nothing.
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {
    public static void register(Context context, String xiaomiId, String xiaomiKey, boolean checkManifest) {
    }
}
