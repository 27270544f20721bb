package org.intellij.newnovel.controller;


class StartupRunnable implements Runnable {
	HomeActivity activity;

	StartupRunnable(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
	}
}
