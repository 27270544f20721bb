package org.intellij.newnovel.controller;

import com.umeng.newxp.controller.ExchangeDataService;

class ExchangePreloadListener implements ExchangeDataService.PreloadListener {
	AppRecmdActivity activity;

	ExchangePreloadListener(AppRecmdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPreloaded(int count) {
	}
}
