package org.intellij.newnovel.controller;

import android.os.AsyncTask;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.intellij.newnovel.entity.BaseBook;
import org.intellij.newnovel.entity.LocalBook;
import org.intellij.newnovel.entity.NetPackage_rank;
import org.intellij.newnovel.entity.NetPackage_search;
import org.intellij.newnovel.util.HttpUtil;

/**
 * Loads the book list page from the server: the rank list, or the books matching searchKeyword.
 */
class BookListLoadTask extends AsyncTask<Object, Object, List<BaseBook>> {
	HomeActivity activity;
	/** The page of search results to load; a later page adds to the list. */
	int page = 1;

	BookListLoadTask(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		activity.loadingView.setVisibility(View.VISIBLE);
		activity.syncButton.setVisibility(View.GONE);
	}

	/** The page for the keyword (the rank list's first when null); null when the server fails. */
	List<BaseBook> load(String keyword) {
		try {
			if (keyword == null) {
				return HttpUtil.<NetPackage_rank>getJson(activity, "rank?page=1", NetPackage_rank.class)
						.getNoneNullList();
			}
			return HttpUtil.<NetPackage_search>getJson(activity, "search?keyword=" + HttpUtil.encode(keyword)
					+ "&page=" + page, NetPackage_search.class).getNoneNullList();
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	protected List<BaseBook> doInBackground(Object... params) {
		return load(activity.searchKeyword);
	}

	@Override
	protected void onPostExecute(List<BaseBook> books) {
		if (books == null) {
			activity.onLoadFailed(null);
			return;
		}
		if (activity.searchResults == null) {
			activity.searchResults = new ArrayList<LocalBook>();
		}
		if (page == 1) {
			activity.searchResults.clear();
		}
		for (BaseBook book : books) {
			activity.searchResults.add(new LocalBook(book));
		}
		activity.bookAdapter.setBooks(activity.searchResults);
		activity.onLoadFinished();
	}
}
