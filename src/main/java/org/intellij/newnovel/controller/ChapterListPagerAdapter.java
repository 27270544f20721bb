/*
 * Gives the ViewPager the activity's prebuilt page views: each page key is the view itself, added
 * to the container when needed and removed when dropped. The same views are reused rather than
 * rebuilt, so the lists keep their adapters.
 */
package org.intellij.newnovel.controller;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;

class ChapterListPagerAdapter extends PagerAdapter {

    ChapterListActivity activity;

    // The native method bodies of this class are bound by fixHelper when the class loads.
    static {
	fixHelper.fixfunc(new int[]{8261, 8262, 8263, 8264, 8265});
    }

    ChapterListPagerAdapter(ChapterListActivity activity) {
	this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.pageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // instantiateItem returns the view itself as the key, so identity matches a key to its
        // page.
        return view == obj;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = activity.pageViews.get(position);
        container.addView(page);
        return page;
    }
}
