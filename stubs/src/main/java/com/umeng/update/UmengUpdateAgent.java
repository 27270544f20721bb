// Stand-in for umeng's update service (not rebuilt): every check reports "no update".
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {
    /** The status of a check that found no newer version. */
    public static final int NO_UPDATE = 1;
    private static UmengUpdateListener listener;

    public static void setUpdateOnlyWifi(boolean onlyWifi) {
    }

    public static void setUpdateAutoPopup(boolean autoPopup) {
    }

    public static void setUpdateListener(UmengUpdateListener updateListener) {
        listener = updateListener;
    }

    public static void update(Context context) {
        if (listener != null) {
            listener.onUpdateReturned(NO_UPDATE);
        }
    }
}
