// Stand-in for the youmi interstitial ("spot") ads (ads are not rebuilt): there is no ad to show.
package net.youmi.android.spot;

import android.content.Context;

public class SpotManager {
    private static final SpotManager INSTANCE = new SpotManager();

    public static SpotManager getInstance(Context context) {
        return INSTANCE;
    }

    public void showSpotAds(Context context) {
    }
}
