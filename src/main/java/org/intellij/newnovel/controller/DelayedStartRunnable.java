package org.intellij.newnovel.controller;


class DelayedStartRunnable implements Runnable {
	HomeActivity activity;

	DelayedStartRunnable(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
	}
}
