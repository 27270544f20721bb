package org.intellij.newnovel.controller;

import android.os.AsyncTask;

class BookListLoadTask extends AsyncTask {
	HomeActivity activity;

	BookListLoadTask(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return null;
	}
}
