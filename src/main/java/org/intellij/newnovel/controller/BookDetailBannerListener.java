package org.intellij.newnovel.controller;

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
    public native void onNoAD(int arg0);

    @Override
    public native void onADReceiv();

}
