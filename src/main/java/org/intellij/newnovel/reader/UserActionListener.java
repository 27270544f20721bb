package org.intellij.newnovel.reader;

/**
 * What the reader does when the page view is used.
 */
public interface UserActionListener {
	/** A tap in the centre zone. */
	void onCenterTap();

	/** Page index (0-based) now shows, after a turn. */
	void onPageChanged(int index);

	/** A turn back from the first page. */
	void onFirstPage();

	/** A turn on from the last page. */
	void onLastPage();
}
