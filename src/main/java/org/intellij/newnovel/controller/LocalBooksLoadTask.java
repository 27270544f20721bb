/*
 * Background task that reads the shelf from BookManager. On the UI thread it fills the shared
 * updateTimes map with each book's last read time, stores the list on the activity and calls
 * showShelf.
 */
package org.intellij.newnovel.controller;

import android.os.AsyncTask;

import java.util.HashMap;
import java.util.List;

import org.intellij.newnovel.data.BookManager;
import org.intellij.newnovel.entity.LocalBook;

/**
 * Loads the shelf's books, notes each in HomeActivity.updateTimes and shows them on the shelf page.
 */
class LocalBooksLoadTask extends AsyncTask<Object, Object, List<LocalBook>> {
	HomeActivity activity;

	LocalBooksLoadTask(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	protected List<LocalBook> doInBackground(Object... params) {
		return BookManager.getInstance(activity).getBooks();
	}

	@Override
	protected void onPostExecute(List<LocalBook> books) {
		// The static map is created lazily here; BookUpdateTask writes to it later.
		if (HomeActivity.updateTimes == null) {
			HomeActivity.updateTimes = new HashMap<String, Long>();
		}
		for (LocalBook book : books) {
			// A second book with the same id overwrites the first, so the last one's time is kept.
			HomeActivity.updateTimes.put(book.getBookId(), book.getLastReadTime());
		}
		activity.localBooks = books;
		// Both fields refer to the same list object, not a copy.
		activity.selectedBooks = books;
		activity.showShelf();
	}
}
