package org.intellij.newnovel.controller;

import android.os.AsyncTask;

class LocalBooksLoadTask extends AsyncTask {
	HomeActivity activity;

	LocalBooksLoadTask(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return null;
	}
}
