package org.intellij.newnovel.controller;

import android.support.v4.view.PagerAdapter;
import android.view.View;

class ShelfPagerAdapter extends PagerAdapter {
	HomeActivity activity;

	ShelfPagerAdapter(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return 0;
	}

	@Override
	public boolean isViewFromObject(View view, Object obj) {
		return view == obj;
	}
}
