/*
 * Listener for book loading: completion, fractional progress, a failure message and changes to the
 * book list.
 */
package org.intellij.newnovel.callback;

/**
 * 书籍加载的回调。
 */
public interface LoadCallback {
	void onLoadFinished();

	void onProgress(float percent);

	void onLoadFailed(String msg);

	void onBooksChanged();
}
