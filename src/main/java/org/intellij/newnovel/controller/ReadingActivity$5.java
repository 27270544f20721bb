/*
 * Interstitial ad listener created by $3. It shows the ad as soon as it loads and drops the
 * reference when none is available. On a click, it records the click through AdCounter and asks
 * the application to refresh its ad status.
 */
package org.intellij.newnovel.controller;

import com.ali.fixHelper;
import com.qq.e.ads.interstitial.AbstractInterstitialADListener;
import org.intellij.newnovel.NovelApplication;
import org.intellij.newnovel.data.AdCounter;

class ReadingActivity$5 extends AbstractInterstitialADListener {
    ReadingActivity activity;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{6598, 6599, 6600, 6601, 6602});
    }

    ReadingActivity$5(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onADReceive() {
        activity.interstitialAd.show();
    }

    @Override
    public void onNoAD(int errorCode) {
        // Cleared so the activity holds no ad object that never loaded.
        activity.interstitialAd = null;
    }

    @Override
    public void onADClicked() {
        AdCounter.addClick(activity);
        NovelApplication.getInstance().refreshAdStatus();
    }

    @Override
    public void onADExposure() {
        // Shares the static count with the banner exposures counted in $47.
        NovelApplication.shownAdCount++;
    }
}
