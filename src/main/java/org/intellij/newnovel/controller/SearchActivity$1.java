/*
 * Key listener on the search field: ENTER and SEARCH are consumed on both key-down and key-up but
 * submit only on key-up, so one press searches once; other keys pass through to the field.
 */
package org.intellij.newnovel.controller;

import android.view.KeyEvent;
import android.view.View;

import com.ali.fixHelper;

class SearchActivity$1 implements View.OnKeyListener {
	SearchActivity activity;

	static {
		fixHelper.fixfunc(new int[]{4068, 4069});
	}

	SearchActivity$1(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_ENTER && keyCode != KeyEvent.KEYCODE_SEARCH) {
			return false;
		}
		if (event.getAction() == KeyEvent.ACTION_UP) {
			activity.submitSearch();
		}
		return true;
	}
}
