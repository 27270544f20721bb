/*
 * Serializable holder for a list of ZSBook, null until setBooks is called.
 */
package org.intellij.newnovel.entity;

import java.io.Serializable;
import java.util.List;

public class ZSBookJSWrapper implements Serializable{
	List<ZSBook> books;
	public ZSBookJSWrapper(){}
	public List<ZSBook> getBooks() {
		return books;
	}
	public void setBooks(List<ZSBook> books) {
		this.books = books;
	}
	
}
