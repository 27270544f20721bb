package org.intellij.newnovel.controller;

import android.view.View;

/**
 * The title's menu button: back to the shelf page.
 */
class MenuClickListener implements View.OnClickListener {
	HomeActivity activity;

	MenuClickListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.viewPager.setCurrentItem(2);
	}
}
