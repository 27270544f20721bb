package org.intellij.newnovel.reader;

import android.graphics.Canvas;

/**
 * The pages that a page view shows: those of the chapter being read.
 */
public interface PageProvider {
	int getPageCount();

	/** Draws page index (0-based) on a canvas of the view's size. */
	void drawPage(Canvas canvas, int index);
}
