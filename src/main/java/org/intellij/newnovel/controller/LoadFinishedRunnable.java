package org.intellij.newnovel.controller;


class LoadFinishedRunnable implements Runnable {
	HomeActivity activity;

	LoadFinishedRunnable(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
	}
}
