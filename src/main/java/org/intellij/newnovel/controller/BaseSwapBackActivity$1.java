/*
 * Interstitial listener for BaseSwapBackActivity. Like the plain base's listener, it records
 * received ads and shows them. In addition, it counts each ad click and has the application
 * recompute the free-ads flag, so enough clicks in one day can turn ads off.
 */
package org.intellij.newnovel.controller;

import com.ali.fixHelper;
import com.qq.e.ads.interstitial.AbstractInterstitialADListener;

import org.intellij.newnovel.NovelApplication;
import org.intellij.newnovel.data.AdCounter;

class BaseSwapBackActivity$1 extends AbstractInterstitialADListener{
	// method bodies are supplied by the hotfix framework
	static{ fixHelper.fixfunc(new int[]{3413,3414,3415,3416});}
	 BaseSwapBackActivity activity; 
	 BaseSwapBackActivity$1(BaseSwapBackActivity activity){
		 this.activity = activity;
	}
	@Override
	public void onNoAD(int num) {
		activity.adLoaded = false;
	}
	@Override
	public void onADReceive() {
		activity.adLoaded = true;
		activity.interstitialAd.show();
	}
	@Override
	public void onADClicked() {
		AdCounter.addClick(activity);
		// addClick runs before the recount, which then reads the day's click count on its
		// background thread.
		NovelApplication.getInstance().refreshAdStatus();
	}
}
