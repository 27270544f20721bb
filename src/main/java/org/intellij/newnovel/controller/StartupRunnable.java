package org.intellij.newnovel.controller;

/**
 * Runs the daily config sync off the main thread when the screen is created.
 */
class StartupRunnable implements Runnable {
	HomeActivity activity;

	StartupRunnable(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.syncConfig();
	}
}
