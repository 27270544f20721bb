/*
 * Pager adapter that serves the owning fragment's pageViews list to a ViewPager: the count is the
 * list size, a page is added to the container when the pager asks for it and removed when dropped,
 * and the page view itself is the key, so isViewFromObject compares by identity.
 */
package org.intellij.newnovel.fragment;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;

class BaseFragment$1 extends PagerAdapter {

	// Binds the native method implementations through fixHelper.
	static {
		fixHelper.fixfunc(new int[]{6612, 6613, 6614, 6615, 6616});
	}
	 BaseFragment$1(BaseFragment fragment)
	{
		this.fragment = fragment;
	}


	BaseFragment fragment;


	@Override
	public int getCount() {
		return fragment.pageViews.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View page = fragment.pageViews.get(position);
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
