// Stand-in for the Tencent banner ad listener (ads are not rebuilt).
package com.qq.e.ads.banner;

public interface BannerADListener {
    void onADReceiv();

    void onNoAD(int errorCode);

    void onADExposure();

    void onADClosed();
}
