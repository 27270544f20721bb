/*
 * A serializable bookmark: the book it belongs to, the chapter and page it points at, the
 * chapter's name, its content text, a time and a record id.
 */
package org.intellij.newnovel.entity;

import java.io.Serializable;

/**
 * 书签：书中的一个位置，sort 为章节序号，page 为章内页码。
 */
public class BookMark implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Record id; it stays 0 until set.
	 */
	long id;
	String bookId;
	/**
	 * Chapter index; page then picks the page inside that chapter.
	 */
	int sort;
	int page;
	String chapterName;
	String content;
	long time;

	public BookMark() {
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getBookId() {
		return bookId;
	}

	public void setBookId(String bookId) {
		this.bookId = bookId;
	}

	public int getSort() {
		return sort;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public String getChapterName() {
		return chapterName;
	}

	public void setChapterName(String chapterName) {
		this.chapterName = chapterName;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}
}
