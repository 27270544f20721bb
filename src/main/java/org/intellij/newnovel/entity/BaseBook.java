/*
 * A serializable book record holding id, name, author, intro and last chapter, extended by shelf
 * and detail types; equality and hashing rest on the id alone, so two objects with the same id
 * count as one book in maps and sets.
 */
package org.intellij.newnovel.entity;

import java.io.Serializable;

/**
 * 书籍的基本信息。Two books are the same book when their ids are equal.
 */
public class BaseBook implements Serializable {
	private static final long serialVersionUID = 1L;
	String bookId;
	String name;
	String author;
	String intro;
	String lastChapter;

	public BaseBook() {
	}

	public String getBookId() {
		return bookId;
	}

	public void setBookId(String bookId) {
		this.bookId = bookId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getIntro() {
		return intro;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public String getLastChapter() {
		return lastChapter;
	}

	public void setLastChapter(String lastChapter) {
		this.lastChapter = lastChapter;
	}

	@Override
	public boolean equals(Object o) {
		// A null id matches no book, and a subclass such as a LocalBook equals a BaseBook that has
		// the same id.
		return o instanceof BaseBook && bookId != null && bookId.equals(((BaseBook) o).bookId);
	}

	@Override
	public int hashCode() {
		// A null id hashes to 0, so the hash still agrees with equals.
		return bookId == null ? 0 : bookId.hashCode();
	}
}
