/*
 * Holds a list of UpdateBook; unlike the sibling packages it does not implement Serializable.
 */
package org.intellij.newnovel.entity;

import java.util.List;

public class NetPackage_updatebook {
List<UpdateBook> booklist;
public NetPackage_updatebook(){}
public List<UpdateBook> getBooklist() {
	return booklist;
}
public void setBooklist(List<UpdateBook> booklist) {
	this.booklist = booklist;
}
}
