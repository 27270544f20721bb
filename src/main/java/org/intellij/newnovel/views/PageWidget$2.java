package org.intellij.newnovel.views;

import com.ali.fixHelper;

class PageWidget$2 implements Runnable {
	int index;
	PageWidget pageWidget;

	static {
		fixHelper.fixfunc(new int[]{3868, 3869});
	}

	/**
	 * index is captured now, so run() sees the value from construction even if the page changes
	 * later.
	 */
	PageWidget$2(PageWidget pageWidget, int index){
	  this.pageWidget = pageWidget;
	  this.index = index;
	}

	@Override
	public void run() {
		// the page asked for before the view had its size
		if (pageWidget.getWidth() > 0) {
			pageWidget.showPage(index);
		}
	}
}
