/*
 * Runnable that loads an interstitial ad, but only while AppConfig enables ads and the application
 * is not in ad-free mode.
 */
package org.intellij.newnovel.controller;

import com.ali.fixHelper;
import com.qq.e.ads.interstitial.InterstitialAD;
import org.intellij.newnovel.AppConfig;
import org.intellij.newnovel.NovelApplication;

class ReadingActivity$3 implements Runnable {
    ReadingActivity activity;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{6442, 6443});
    }

    ReadingActivity$3(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // the interstitial, once the page shows
        if (AppConfig.adEnabled && !NovelApplication.freeAdsEnabled) {
            // Stored on the activity before loading, because $5 shows activity.interstitialAd when
            // it arrives and clears it when none comes.
            activity.interstitialAd = new InterstitialAD(activity, AppConfig.publisherId, "interstitial");
            activity.interstitialAd.setADListener(new ReadingActivity$5(activity));
            activity.interstitialAd.loadAD();
        }
    }
}
