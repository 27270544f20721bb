// Stand-in for umeng analytics and its online parameters (not rebuilt): nothing is reported and
// there are no online values.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onError(Context context) {
    }

    public static void updateOnlineConfig(Context context) {
    }

    public static String getConfigParams(Context context, String key) {
        return null;
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
