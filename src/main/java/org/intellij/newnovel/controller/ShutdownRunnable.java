package org.intellij.newnovel.controller;

import org.intellij.newnovel.util.CacheUtil;

/**
 * Frees the chapter cache when the screen is destroyed.
 */
class ShutdownRunnable implements Runnable {
	HomeActivity activity;

	ShutdownRunnable(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		CacheUtil.clear();
	}
}
