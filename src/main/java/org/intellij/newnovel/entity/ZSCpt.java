package org.intellij.newnovel.entity;

import java.io.Serializable;

/**
 * 一个章节：标题与其页面的地址。
 */
public class ZSCpt implements Serializable {
	private static final long serialVersionUID = 1L;
	String title;
	String link;

	public ZSCpt() {
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}
}
