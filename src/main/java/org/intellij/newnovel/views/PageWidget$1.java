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
	public native void handleMessage(Message msg);
}
