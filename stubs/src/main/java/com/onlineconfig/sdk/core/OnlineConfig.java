// Stand-in for the online-config SDK (not rebuilt): there are no online values, so callers keep
// their defaults.
package com.onlineconfig.sdk.core;

import android.content.Context;

public class OnlineConfig {
    public static String getValue(Context context, String key) {
        return null;
    }
}
