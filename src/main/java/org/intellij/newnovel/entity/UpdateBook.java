package org.intellij.newnovel.entity;

import com.ali.fixHelper;

import java.io.Serializable;

public class UpdateBook implements Serializable {
	/**
	 * Kept fixed so previously serialized instances still deserialize. Changing it breaks them.
	 */
	private static final long serialVersionUID = 6019427063908453705L;

	String name;
	String md5;
	String url;
	String cid;
	String chapterCode;
	int loc;

	static {
		// Thirteen entries, one per member declared here: twelve accessors plus the constructor.
		fixHelper.fixfunc(new int[]{6050, 6051, 6052, 6053, 6054, 6055, 6056, 6057, 6058, 6059, 6060, 6061, 6062});
	}

	public native String getName();

	public native void setName(String name);

	public native String getMd5();

	public native void setMd5(String md5);

	public native String getUrl();

	public native void setUrl(String url);

	public native String getCid();

	public native void setCid(String cid);

	public native String getChapterCode();

	public native void setChapterCode(String chapterCode);

	public native int getLoc();

	public native void setLoc(int loc);

    public UpdateBook() {
    }
}
