package org.intellij.newnovel.controller;


class LoadFailedRunnable implements Runnable {
	HomeActivity activity;

	LoadFailedRunnable(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
	}
}
