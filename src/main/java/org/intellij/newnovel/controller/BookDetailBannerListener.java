package org.intellij.newnovel.controller;

import android.view.View;

import com.ali.fixHelper;
import com.qq.e.ads.banner.AbstractBannerADListener;

/**
 * Only these two banner callbacks are overridden. Every other callback keeps
 * AbstractBannerADListener's behavior.
 */
class BookDetailBannerListener extends AbstractBannerADListener {
    BookDetailActivity activity;

    // The native method bodies of this class are bound by fixHelper when the class loads.
    static {
	fixHelper.fixfunc(new int[]{403, 404, 405});
    }

    BookDetailBannerListener(BookDetailActivity activity) {
	this.activity = activity;
    }

    @Override
    public void onNoAD(int errorCode) {
        activity.adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onADReceiv() {
        activity.adContainer.setVisibility(View.VISIBLE);
    }

}
