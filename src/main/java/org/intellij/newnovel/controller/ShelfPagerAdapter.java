/*
 * Feeds HomeActivity's pageViews list to a ViewPager. The count and each page come straight from
 * that list, and the page view itself serves as the item key, which isViewFromObject compares by
 * identity.
 */
package org.intellij.newnovel.controller;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * The pages of HomeActivity's pager, as its pageViews hold them.
 */
class ShelfPagerAdapter extends PagerAdapter {
	HomeActivity activity;

	ShelfPagerAdapter(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// Read from the list on each call, not cached.
		return activity.pageViews.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View page = activity.pageViews.get(position);
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Only detaches the view from the container; it stays in pageViews for the next
		// instantiateItem.
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object obj) {
		return view == obj;
	}
}
