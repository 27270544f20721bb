/*
 * Banner ad listener for the search screen: the banner's container is shown when an ad arrives and
 * taken out of the layout with GONE when none is available.
 */
package org.intellij.newnovel.controller;

import android.view.View;

import com.ali.fixHelper;
import com.qq.e.ads.banner.AbstractBannerADListener;

class SearchActivity$2 extends AbstractBannerADListener {
	SearchActivity activity;

	static {
		fixHelper.fixfunc(new int[]{4087, 4088, 4089});
	}

	SearchActivity$2(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onADReceiv() {
		activity.bannerContainer.setVisibility(View.VISIBLE);
	}

	@Override
	public void onNoAD(int errorCode) {
		activity.bannerContainer.setVisibility(View.GONE);
	}
}
