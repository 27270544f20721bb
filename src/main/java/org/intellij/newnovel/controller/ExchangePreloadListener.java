package org.intellij.newnovel.controller;

import android.widget.ListView;

import com.umeng.newxp.controller.ExchangeDataService;

import org.intellij.newnovel.R;

/**
 * Gives the recommended apps' list its empty view once the apps are preloaded.
 */
class ExchangePreloadListener implements ExchangeDataService.PreloadListener {
	AppRecmdActivity activity;

	ExchangePreloadListener(AppRecmdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPreloaded(int count) {
		ListView list = (ListView) activity.findViewById(R.id.exchange_list);
		list.setEmptyView(activity.findViewById(R.id.exchange_empty));
	}
}
