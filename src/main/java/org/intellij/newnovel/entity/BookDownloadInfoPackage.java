/*
 * Carries one book's download task between the worker thread and the listeners: the book, chapters
 * done out of total, a state code and an error message.
 */
package org.intellij.newnovel.entity;

import java.io.Serializable;

/**
 * 一本书的下载任务：已下载的章节数与总章节数，以及任务的状态。
 */
public class BookDownloadInfoPackage implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * These five codes also serve as the what of DownloadManager's main-thread messages, so each
	 * must stay distinct.
	 */
	public static final int STATE_WAITING = 0;
	public static final int STATE_DOWNLOADING = 1;
	public static final int STATE_PAUSED = 2;
	public static final int STATE_FINISHED = 3;
	public static final int STATE_ERROR = 4;
	BaseBook book;
	int total;
	int finished;
	int state;
	String errorMsg;

	public BookDownloadInfoPackage(BaseBook book) {
		this.book = book;
	}

	public BaseBook getBook() {
		return book;
	}

	public String getBookId() {
		return book.getBookId();
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public int getFinished() {
		return finished;
	}

	public void setFinished(int finished) {
		this.finished = finished;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	/** 0 to 1; 0 while the chapter count is not known. */
	public float getPercent() {
		// Float division gives 37 of 120 chapters about 0.308; the zero check returns 0 instead of
		// NaN for a task whose total is not yet set.
		return total == 0 ? 0 : finished / (float) total;
	}
}
