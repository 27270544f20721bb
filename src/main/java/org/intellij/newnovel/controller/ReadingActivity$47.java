package org.intellij.newnovel.controller;

import com.ali.fixHelper;
import com.qq.e.ads.banner.AbstractBannerADListener;

/**
 * Undeclared callbacks keep the abstract base class behaviour.
 */
class ReadingActivity$47 extends AbstractBannerADListener {
    ReadingActivity val$a;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{8155, 8156, 8157, 8158, 8159});
    }

    ReadingActivity$47(ReadingActivity activity) {
        this.val$a = activity;
    }

    @Override
    public native void onNoAD(int errorCode);

    @Override
    public native void onADReceiv();

    @Override
    public native void onADExposure();

    @Override
    public native void onADClosed();
}
