/*
 * Banner ad listener that keeps the ad area and its close button in step with the banner. Both
 * show when an ad arrives, and both hide when none comes or the ad is closed.
 */
package org.intellij.newnovel.controller;

import com.ali.fixHelper;
import com.qq.e.ads.banner.AbstractBannerADListener;
import android.view.View;
import org.intellij.newnovel.NovelApplication;

class ReadingActivity$47 extends AbstractBannerADListener {
    ReadingActivity activity;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{8155, 8156, 8157, 8158, 8159});
    }

    ReadingActivity$47(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoAD(int errorCode) {
        // With no ad, the empty area and its close button are hidden, so they take no space.
        activity.adLayout.setVisibility(View.GONE);
        activity.adCloseButton.setVisibility(View.GONE);
    }

    @Override
    public void onADReceiv() {
        activity.adLayout.setVisibility(View.VISIBLE);
        activity.adCloseButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onADExposure() {
        // Static count shared with the interstitial's exposures in $5; each exposure adds one.
        NovelApplication.shownAdCount++;
    }

    @Override
    public void onADClosed() {
        activity.adLayout.setVisibility(View.GONE);
        activity.adCloseButton.setVisibility(View.GONE);
    }
}
