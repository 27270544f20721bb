// Stand-in for the youmi ad SDK (ads are not rebuilt).
package net.youmi.android;

import android.content.Context;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance(Context context) {
        return INSTANCE;
    }

    public void init(String publisherId, String appPassword, boolean testMode) {
    }
}
