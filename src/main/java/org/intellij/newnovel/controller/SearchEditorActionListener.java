/*
 * Turns the search key of the search box into a search. The text is trimmed; empty text shows a
 * toast from the activity's strings, and any other text goes to the activity's runSearch.
 */
package org.intellij.newnovel.controller;

import android.view.KeyEvent;
import android.widget.TextView;

import org.intellij.newnovel.R;
import org.intellij.newnovel.views.ToastUtil;

/**
 * The search box's search key: searches the typed keyword, or asks for one.
 */
class SearchEditorActionListener implements TextView.OnEditorActionListener {
	HomeActivity activity;

	SearchEditorActionListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Trimming makes a box of only spaces count as empty, e.g. "  " gives length 0.
		String keyword = v.getText().toString().trim();
		if (keyword.length() == 0) {
			ToastUtil.show(activity, activity.getString(R.string.home_keyword_empty));
		} else {
			activity.runSearch(keyword);
		}
		// Returning true in both cases marks the action as handled.
		return true;
	}
}
