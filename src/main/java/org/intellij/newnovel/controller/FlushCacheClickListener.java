/*
 * Click handler that clears the chapter cache through CacheUtil, closes the home screen's dialogs,
 * then confirms with a toast.
 */
package org.intellij.newnovel.controller;

import android.view.View;

import org.intellij.newnovel.R;
import org.intellij.newnovel.util.CacheUtil;
import org.intellij.newnovel.views.ToastUtil;

/**
 * The book menu's clear cache button: frees the chapter cache.
 */
class FlushCacheClickListener implements View.OnClickListener {
	HomeActivity activity;

	FlushCacheClickListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The cache is cleared first, so the toast appears only after the work is done.
		CacheUtil.clear();
		activity.dismissDialogs();
		ToastUtil.show(activity, activity.getString(R.string.home_cache_flushed));
	}
}
