package org.intellij.newnovel.controller;

import android.os.AsyncTask;

class BookUpdateTask extends AsyncTask {
	HomeActivity activity;

	BookUpdateTask(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return null;
	}
}
