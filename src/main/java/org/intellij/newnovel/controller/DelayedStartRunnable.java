package org.intellij.newnovel.controller;

import net.youmi.android.spot.SpotManager;

import org.intellij.newnovel.AppConfig;
import org.intellij.newnovel.NovelApplication;

/**
 * Runs once after the first resume: marks the screen started and shows the interstitial when ads
 * are on.
 */
class DelayedStartRunnable implements Runnable {
	HomeActivity activity;

	DelayedStartRunnable(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.resumed = true;
		if (AppConfig.adEnabled && !NovelApplication.freeAdsEnabled) {
			SpotManager.getInstance(activity).showSpotAds(activity);
		}
	}
}
