/*
 * Serializable holder for a list of ZSCpt chapters, null until setChapters is called.
 */
package org.intellij.newnovel.entity;

import java.io.Serializable;
import java.util.List;

public class ZSChppkg implements Serializable{
	List<ZSCpt> chapters;
	public ZSChppkg(){}
	public List<ZSCpt> getChapters() {
		return chapters;
	}
	public void setChapters(List<ZSCpt> chapters) {
		this.chapters = chapters;
	}
	
}
