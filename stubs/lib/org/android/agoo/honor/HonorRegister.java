// Stand-in for Umeng push's honor channel registrar (org.android.agoo.honor, a vendor push service): does nothing.
package org.android.agoo.honor;

import android.content.Context;

public class HonorRegister {
    public static void register(Context context) {
    }
}
