/*
 * Serializable holder for a chapter list: three string identifiers, a chapter count and a list of
 * ESChapterMeta items, each with a plain getter and setter and no checks. The count is stored on
 * its own and is never derived from items.
 */
package org.intellij.newnovel.entity;

import java.io.Serializable;
import java.util.List;

public class ESChapterList implements Serializable{
	String gid;
	String name;
	String nid;
	int chapterCount;
	List<ESChapterMeta> items;
	
	public int getChapterCount() {
		return chapterCount;
	}
	public String getGid() {
		return gid;
	}
	public List<ESChapterMeta> getItems() {
		return items;
	}
	public String getName() {
		return name;
	}
	public String getNid() {
		return nid;
	}
	public void setChapterCount(int chapterCount) {
		this.chapterCount = chapterCount;
	}
	public void setGid(String gid) {
		this.gid = gid;
	}
	public void setItems(List<ESChapterMeta> items) {
		this.items = items;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setNid(String nid) {
		this.nid = nid;
	}
	
}
