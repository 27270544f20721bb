// Stand-in for the appstat install-report SDK (not rebuilt). The report answers {"code":0}: no VIP.
package com.appstat.sdk.core;

import android.content.Context;

public class StatAgent {
    public static void reportInstall(Context context, ResponseCallback callback) {
        callback.onResponse("{\"code\":0}");
    }
}
