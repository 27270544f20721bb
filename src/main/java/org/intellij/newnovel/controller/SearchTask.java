package org.intellij.newnovel.controller;

import android.os.AsyncTask;

class SearchTask extends AsyncTask {
	HomeActivity activity;

	SearchTask(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return null;
	}
}
