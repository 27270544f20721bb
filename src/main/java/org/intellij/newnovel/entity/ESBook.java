/*
 * Read-only summary of a book on its source: chapter count, latest chapter and its time, with no
 * setters.
 */
package org.intellij.newnovel.entity;

import java.io.Serializable;

/**
 * 书籍在书源上的概况：章节数、最新章节与其更新时间。
 */
public class ESBook implements Serializable {
	private static final long serialVersionUID = 1L;
	int chapterCount;
	String lastChapter;
	long lastTime;

	public int getChapterCount() {
		return chapterCount;
	}

	public String getLastChapter() {
		return lastChapter;
	}

	public long getLastTime() {
		return lastTime;
	}
}
