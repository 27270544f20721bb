/*
 * Common contract for a piece of displayable content held as a string, with constants 1 and 2
 * marking text and image types.
 */
package org.intellij.newnovel.entity;

public interface YLShowable{
	/**文字类型。*/
	int TPYE_TXT = 1;
	/**图片类型。*/
	int TPYE_IMG = 2;
	String getContent();
	void setContent(String content);
}
