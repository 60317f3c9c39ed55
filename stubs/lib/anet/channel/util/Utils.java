// Stand-in for Alibaba ACCS's anet.channel.util.Utils (bundled in Umeng push, a push service): the context the push
// channel would set; nothing sets it here.
package anet.channel.util;

import android.content.Context;

public class Utils {
    public static Context context;
}
