/*
 * Holds a book's name, md5, url, cid, chapter code and int loc as a Serializable bean with
 * unchecked getters and setters; strings start null and loc 0.
 */
package org.intellij.newnovel.entity;

import com.ali.fixHelper;

import java.io.Serializable;

public class UpdateBook implements Serializable {
	/**
	 * Checked on deserialization; changing it stops stored objects from loading.
	 */
	private static final long serialVersionUID = 6019427063908453705L;

	/**
	 * Package-private, so classes in this package can bypass the accessors.
	 */
	String name;
	String md5;
	String url;
	String cid;
	String chapterCode;
	int loc;

	static {
		fixHelper.fixfunc(new int[]{6050, 6051, 6052, 6053, 6054, 6055, 6056, 6057, 6058, 6059, 6060, 6061, 6062});
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMd5() {
		return md5;
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getCid() {
		return cid;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public String getChapterCode() {
		return chapterCode;
	}

	public void setChapterCode(String chapterCode) {
		this.chapterCode = chapterCode;
	}

	public int getLoc() {
		return loc;
	}

	public void setLoc(int loc) {
		this.loc = loc;
	}

    public UpdateBook() {
    }
}
