/*
 * A shelf book: the base book's fields plus reading position, known chapter count and last read
 * time.
 */
package org.intellij.newnovel.entity;

/**
 * 书架上的书籍，记录阅读的位置(章节与页)。
 */
public class LocalBook extends BaseBook {
	private static final long serialVersionUID = 1L;
	int chapterIndex;
	int pageIndex;
	int chapterCount;
	long lastReadTime;

	public LocalBook() {
	}

	/**
	 * Copies only the base fields; reading position, chapter count and read time start at 0, which
	 * is why DownloadManager sets the count right after copying.
	 */
	public LocalBook(BaseBook book) {
		bookId = book.bookId;
		name = book.name;
		author = book.author;
		intro = book.intro;
		lastChapter = book.lastChapter;
	}

	public int getChapterIndex() {
		return chapterIndex;
	}

	public void setChapterIndex(int chapterIndex) {
		this.chapterIndex = chapterIndex;
	}

	public int getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public int getChapterCount() {
		return chapterCount;
	}

	public void setChapterCount(int chapterCount) {
		this.chapterCount = chapterCount;
	}

	public long getLastReadTime() {
		return lastReadTime;
	}

	public void setLastReadTime(long lastReadTime) {
		this.lastReadTime = lastReadTime;
	}
}
