/*
 * Delayed task that carries the keyword from one text change and later hands it to
 * SearchActivity.loadSuggestions.
 */
package org.intellij.newnovel.controller;

import com.ali.fixHelper;

class SearchActivity$3 implements Runnable {
	String keyword;
	SearchActivity activity;

	static {
		fixHelper.fixfunc(new int[]{3940, 3941});
	}

	SearchActivity$3(SearchActivity activity, String keyword) {
		this.activity = activity;
		this.keyword = keyword;
	}

	@Override
	public void run() {
		SearchActivity.loadSuggestions(activity, keyword);
	}
}
