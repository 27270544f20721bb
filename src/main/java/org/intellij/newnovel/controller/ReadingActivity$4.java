package org.intellij.newnovel.controller;

import com.ali.fixHelper;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.BannerView;
import org.intellij.newnovel.AppConfig;
import org.intellij.newnovel.NovelApplication;

/**
 * Carries only the activity reference; run takes no input beyond it.
 */
class ReadingActivity$4 implements Runnable {
    ReadingActivity val$a;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{6430, 6431});
    }

    ReadingActivity$4(ReadingActivity activity) {
        this.val$a = activity;
    }

    @Override
    public void run() {
        // the banner at the page's foot
        if (AppConfig.adEnabled && !NovelApplication.freeAdsEnabled) {
            val$a.bannerView = new BannerView(val$a, ADSize.BANNER, AppConfig.publisherId, "banner");
            val$a.bannerView.setADListener(new ReadingActivity$47(val$a));
            val$a.adLayout.addView(val$a.bannerView);
            val$a.bannerView.loadAD();
        }
    }
}
