package org.intellij.newnovel.entity;

import com.ali.fixHelper;

import java.io.Serializable;

/**
 * 书籍章节列表
 */
public class ChapterNet implements Serializable {

	/**
	 * Changing this makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	private String name;
	private int platform;// 平台
	private String md5;
	private String pageHtmlUrl;

	static {
		// Ten entries, one per member declared here: eight accessors plus two constructors.
		fixHelper.fixfunc(new int[]{6522, 6523, 6524, 6525, 6526, 6527, 6528, 6529, 6530, 6531});
	}

	public native String getName();

	public native void setName(String name);

	public native int getPlatform();

	public native void setPlatform(int platform);

	public native String getMd5();

	public native void setMd5(String md5);

	public native String getPageHtmlUrl();

	public native void setPageHtmlUrl(String pageHtmlUrl);

    public ChapterNet() {
    }

    public ChapterNet(ZSCpt chapter) {
    }
}
