// Stand-in for the online-config SDK's logger: writes to Android's log.
package com.onlineconfig.sdk.core;

import android.util.Log;

public class Logger {
    public static void log(String msg) {
        Log.d("OnlineConfig", msg);
    }

    public static void logError(Throwable e) {
        Log.e("OnlineConfig", "error", e);
    }
}
