/*
 * Carries one list of ChapterNet entries between the network layer and readers; the list stays
 * null until setChapter is called.
 */
package org.intellij.newnovel.entity;

import java.io.Serializable;
import java.util.List;

public class NetPackage_chapter implements Serializable{
	private static final long serialVersionUID = -1242712469591912754L;
	List<ChapterNet> chapter;

	public NetPackage_chapter() {
	}

	public List<ChapterNet> getChapter() {
		return chapter;
	}

	public void setChapter(List<ChapterNet> chapter) {
		this.chapter = chapter;
	}
	
}
