// Stand-in for Umeng push's fcm channel registrar (org.android.agoo.fcm, a vendor push service): does nothing.
package org.android.agoo.fcm;

import android.content.Context;

public class FCMRegister {
    public static void register(Context context) {
    }
}
