package org.intellij.newnovel.controller;

import java.util.List;

import org.intellij.newnovel.entity.BaseBook;

/**
 * Searches the keyword it is executed with; the keyword stays for the sync button's retry.
 */
class SearchTask extends BookListLoadTask {

	SearchTask(HomeActivity activity) {
		super(activity);
	}

	@Override
	protected List<BaseBook> doInBackground(Object... params) {
		activity.searchKeyword = (String) params[0];
		return load(activity.searchKeyword);
	}
}
