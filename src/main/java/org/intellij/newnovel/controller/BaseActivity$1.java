/*
 * Interstitial ad listener for BaseActivity. It records in the activity whether an ad arrived and
 * shows the ad as soon as it is received.
 */
package org.intellij.newnovel.controller;

import com.ali.fixHelper;
import com.qq.e.ads.interstitial.AbstractInterstitialADListener;

class BaseActivity$1 extends AbstractInterstitialADListener{
	// method bodies are supplied by the hotfix framework
	static{ fixHelper.fixfunc(new int[]{6361,6362,6363});}
	 BaseActivity activity; 
	 BaseActivity$1(BaseActivity activity){
		 this.activity = activity;
	}
	@Override
	public void onNoAD(int num) {
		// A failed load only clears the flag; num is not read.
		activity.adLoaded = false;
	}
	@Override
	public void onADReceive() {
		activity.adLoaded = true;
		activity.interstitialAd.show();
	}
}
