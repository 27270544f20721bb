/*
 * Runnable that sets up the banner ad at the page's foot, only while ads are enabled and ad-free
 * mode is off. It creates the banner, hooks $47 to it, attaches it to adLayout, then loads it.
 */
package org.intellij.newnovel.controller;

import com.ali.fixHelper;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.BannerView;
import org.intellij.newnovel.AppConfig;
import org.intellij.newnovel.NovelApplication;

class ReadingActivity$4 implements Runnable {
    ReadingActivity activity;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{6430, 6431});
    }

    ReadingActivity$4(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // the banner at the page's foot
        if (AppConfig.adEnabled && !NovelApplication.freeAdsEnabled) {
            activity.bannerView = new BannerView(activity, ADSize.BANNER, AppConfig.publisherId, "banner");
            activity.bannerView.setADListener(new ReadingActivity$47(activity));
            // The banner is placed in the layout before loading, and $47 later shows or hides
            // adLayout and the close button from the load result.
            activity.adLayout.addView(activity.bannerView);
            activity.bannerView.loadAD();
        }
    }
}
