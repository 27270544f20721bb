package org.intellij.newnovel.controller;

import com.ali.fixHelper;
import com.qq.e.ads.interstitial.AbstractInterstitialADListener;

/**
 * Only these four callbacks are replaced; other listener methods keep the abstract base class
 * behaviour.
 */
class ReadingActivity$5 extends AbstractInterstitialADListener {
    ReadingActivity val$a;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{6598, 6599, 6600, 6601, 6602});
    }

    ReadingActivity$5(ReadingActivity activity) {
        this.val$a = activity;
    }

    @Override
    public native void onADReceive();

    @Override
    public native void onNoAD(int errorCode);

    @Override
    public native void onADClicked();

    @Override
    public native void onADExposure();
}
