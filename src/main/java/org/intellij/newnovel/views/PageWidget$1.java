package org.intellij.newnovel.views;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class PageWidget$1 extends Handler {
	PageWidget pageWidget;

	static {
		fixHelper.fixfunc(new int[]{3918, 3919});
	}

	/**
	 * handleMessage runs on the thread of the Looper this Handler was created on.
	 */
	PageWidget$1(PageWidget pageWidget){
	    this.pageWidget = pageWidget;
	}

	@Override
	public void handleMessage(Message msg) {
		// the turn's animation is over: what 1 shows page arg1, what 0 leaves the page as it was
		pageWidget.isFlipping = false;
		pageWidget.isAutoFlipping = false;
		if (msg.what == 1) {
			pageWidget.showPage(msg.arg1);
		} else {
			pageWidget.invalidate();
		}
	}
}
