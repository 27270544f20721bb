// Stand-in for the Tencent interstitial ad (ads are not rebuilt): every request answers "no ad".
package com.qq.e.ads.interstitial;

import android.app.Activity;

public class InterstitialAD {
    /** The SDK's error code for "no ad to show". */
    public static final int NO_AD = 501;
    private InterstitialADListener listener;

    public InterstitialAD(Activity activity, String appId, String posId) {
    }

    public void setADListener(InterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        if (listener != null) {
            listener.onNoAD(NO_AD);
        }
    }

    public void show() {
    }
}
