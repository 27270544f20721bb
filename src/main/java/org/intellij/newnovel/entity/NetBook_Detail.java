/*
 * Read-only book detail: the base fields plus status, update time, word count and chapter count,
 * with no setters.
 */
package org.intellij.newnovel.entity;

/**
 * 书籍详情：服务器 detail 调用的 data。
 */
public class NetBook_Detail extends BaseBook {
	private static final long serialVersionUID = 1L;
	String status;
	long updated;
	int words;
	int chapterCount;

	public String getStatus() {
		return status;
	}

	public long getUpdated() {
		return updated;
	}

	public int getWords() {
		return words;
	}

	public int getChapterCount() {
		return chapterCount;
	}
}
