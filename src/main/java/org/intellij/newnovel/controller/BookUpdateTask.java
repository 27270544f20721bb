/*
 * Background task that posts one book's id to updatebooks, parses the reply with Gson and picks
 * the entry whose cid matches. Back on the UI thread, a chapter count above the stored one updates
 * the book through BookManager and records the time in HomeActivity.updateTimes. Otherwise a toast
 * reports failure or no update.
 */
package org.intellij.newnovel.controller;

import android.os.AsyncTask;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.intellij.newnovel.R;
import org.intellij.newnovel.data.BookManager;
import org.intellij.newnovel.entity.LocalBook;
import org.intellij.newnovel.entity.NetPackage_updatebook;
import org.intellij.newnovel.entity.UpdateBook;
import org.intellij.newnovel.util.HttpUtil;
import org.intellij.newnovel.views.ToastUtil;

/**
 * Asks the server for a shelf book's latest chapter and stores it when the book has grown.
 */
class BookUpdateTask extends AsyncTask<LocalBook, Object, UpdateBook> {
	HomeActivity activity;
	LocalBook book;
	/**
	 * Set only when the request or the parsing throws, so onPostExecute can tell a failure from
	 * having no newer chapters.
	 */
	boolean failed;

	BookUpdateTask(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	protected UpdateBook doInBackground(LocalBook... params) {
		book = params[0];
		Map<String, String> form = new HashMap<String, String>();
		form.put("ids", book.getBookId());
		try {
			NetPackage_updatebook result = new Gson().fromJson(HttpUtil.post(activity, "updatebooks", form),
					NetPackage_updatebook.class);
			// A reply without this book's cid falls through to null and reads as no update.
			for (UpdateBook update : result.getBooklist()) {
				if (book.getBookId().equals(update.getCid())) {
					return update;
				}
			}
		} catch (Exception e) {
			failed = true;
		}
		return null;
	}

	@Override
	protected void onPostExecute(UpdateBook update) {
		// Only a strictly larger loc counts as growth: stored 120 and reported 120 gives no
		// update.
		if (update != null && update.getLoc() > book.getChapterCount()) {
			book.setChapterCount(update.getLoc());
			book.setLastChapter(update.getName());
			BookManager.getInstance(activity).updateBook(book);
			// updateTimes has to exist already (LocalBooksLoadTask creates it), or this put
			// throws.
			HomeActivity.updateTimes.put(book.getBookId(), System.currentTimeMillis());
			ToastUtil.show(activity, activity.getString(R.string.home_book_updated, update.getName()));
		} else {
			ToastUtil.show(activity, activity.getString(failed ? R.string.home_update_failed : R.string.home_no_update));
		}
	}
}
