// Stand-in for Umeng push's mezu channel registrar (org.android.agoo.mezu, a vendor push service): does nothing.
package org.android.agoo.mezu;

import android.content.Context;

public class MeizuRegister {
    public static void register(Context context, String appId, String appKey) {
    }
}
