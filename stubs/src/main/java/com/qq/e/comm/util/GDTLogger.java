// Stand-in for the Tencent ad SDK's logger: writes to Android's log.
package com.qq.e.comm.util;

import android.util.Log;

public class GDTLogger {
    public static void w(String msg) {
        Log.w("GDT", msg);
    }
}
