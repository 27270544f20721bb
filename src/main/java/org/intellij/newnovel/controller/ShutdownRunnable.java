package org.intellij.newnovel.controller;


class ShutdownRunnable implements Runnable {
	HomeActivity activity;

	ShutdownRunnable(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
	}
}
