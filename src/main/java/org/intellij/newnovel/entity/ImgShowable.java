/*
 * Implements YLShowable by storing one content string, which getContent returns and setContent
 * replaces unchanged; it stays null until set.
 */
package org.intellij.newnovel.entity;

import com.ali.fixHelper;

/**
 * 对于图片
 */
public class ImgShowable implements YLShowable {
	String content;

	static {
		fixHelper.fixfunc(new int[]{4965, 4966, 4967});
	}

	public ImgShowable() {
	}

	@Override
	public String getContent() {
		return content;
	}

	@Override
	public void setContent(String content) {
		this.content = content;
	}
}
