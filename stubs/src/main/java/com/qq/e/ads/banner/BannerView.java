// Stand-in for the Tencent banner view (ads are not rebuilt): an empty view whose every request
// answers "no ad".
package com.qq.e.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    /** The SDK's error code for "no ad to show". */
    public static final int NO_AD = 501;
    private BannerADListener listener;

    public BannerView(Activity activity, ADSize size, String appId, String posId) {
        super(activity);
    }

    public void setADListener(BannerADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        if (listener != null) {
            listener.onNoAD(NO_AD);
        }
    }

    public void destroy() {
    }
}
