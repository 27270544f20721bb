/*
 * Carries one chapter's name, platform number, md5 string and page URL as a Serializable bean;
 * fields are only read and written through its getters and setters, which check nothing.
 */
package org.intellij.newnovel.entity;

import com.ali.fixHelper;

import java.io.Serializable;

/**
 * 书籍章节列表
 */
public class ChapterNet implements Serializable {

	/**
	 * Serialization checks this id on read, so change it only when stored forms must stop loading.
	 */
	private static final long serialVersionUID = 1L;
	private String name;
	private int platform;// 平台
	private String md5;
	private String pageHtmlUrl;

	static {
		fixHelper.fixfunc(new int[]{6522, 6523, 6524, 6525, 6526, 6527, 6528, 6529, 6530, 6531});
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getPlatform() {
		return platform;
	}

	public void setPlatform(int platform) {
		this.platform = platform;
	}

	public String getMd5() {
		return md5;
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}

	public String getPageHtmlUrl() {
		return pageHtmlUrl;
	}

	public void setPageHtmlUrl(String pageHtmlUrl) {
		this.pageHtmlUrl = pageHtmlUrl;
	}

    public ChapterNet() {
    }

    public ChapterNet(ZSCpt chapter) {
    }
}
