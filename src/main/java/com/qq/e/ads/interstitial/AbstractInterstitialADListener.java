package com.qq.e.ads.interstitial;

import com.ali.fixHelper;

/**
 * 插屏广告 广告事件抽象接口，描述插屏广告广告生命周期事件
 */
public abstract class AbstractInterstitialADListener implements InterstitialADListener 
{
	/* 
	 * 插屏广告成功展示时的回调
	 * 
	 * @param  无
	 * @return 无
	 *
	 * @see com.qq.e.ads.interstitial.InterstitialADListener#onADExposure()
	 */
	@Override
	public native void onADExposure() ;
	
	/* 
	 * 插屏广告被点击时的回调
	 * 
	 * @param  无
	 * @return 无
	 *
	 * @see com.qq.e.ads.interstitial.InterstitialADListener#onADClicked()
	 */
	@Override
	public native void onADClicked() ;

	/* 
	 * 插屏广告极其后续广告的关闭回调
	 * 
	 * @param  无
	 * @return 无
	 *
	 * @see com.qq.e.ads.interstitial.InterstitialADListener#onADClosed()
	 */
	@Override
	public native void onADClosed();

	/* 
	 * 插屏广告被点击跳出当前应用时的回调
	 * 
	 * @param  无
	 * @return 无
	 *
	 * @see com.qq.e.ads.interstitial.InterstitialADListener#onADLeftApplication()
	 */
	@Override
	public native void onADLeftApplication();
	
	/*
	 * 插屏广告打开时的回调
	 * 
	 * @param  无
	 * @return 无
	 *
	 * @see com.qq.e.ads.interstitial.InterstitialADListener#onADOpened()
	 */
	@Override
	public native void onADOpened();
	static {
		// Runs once at class initialization, before any instance exists. Every listener method
		// here is declared native, so a subclass may override just the callbacks it needs.
		fixHelper.fixfunc(new int[]{3163, 3164, 3165, 3166, 3167, 3168});
	}
}
