// Stand-in for the Tencent banner ad listener base: the callbacks a screen does not override do
// nothing.
package com.qq.e.ads.banner;

public abstract class AbstractBannerADListener implements BannerADListener {
    @Override
    public void onADExposure() {
    }

    @Override
    public void onADClosed() {
    }
}
