/*
 * Adds the name of the site currently serving the book.
 */
package org.intellij.newnovel.entity;

/**
 * 书籍当前的书源：服务器 novel 调用的回复。
 */
public class ESNovel extends ESBook {
	private static final long serialVersionUID = 1L;
	String site;

	public String getSite() {
		return site;
	}
}
