/*
 * Holds a mixed run of text and image items and flattens it into one string for reading.
 */
package org.intellij.newnovel.entity;

import java.util.List;

/**
 * 用于承载一段图文混合的实体
 */
public class Tile {
	public List<YLShowable> content;

	public Tile() {
	}
	/**
	 * Text items are prefixed with a newline and four &nbsp; entities; any other item gets an
	 * "【图片】" label line and then its content on its own line. A null content list throws
	 * NullPointerException.
	 */
	public String getReadalbeContent(){
		StringBuffer sb = new StringBuffer();
		for(YLShowable ys:content){
			if(!(ys instanceof TxtShowable)){
				sb.append("&nbsp;&nbsp;&nbsp;&nbsp;【图片】\n");
				sb.append(ys.getContent()+"\n");
			}else{
				sb.append("\n&nbsp;&nbsp;&nbsp;&nbsp;"+ys.getContent());
			}
		}
		return sb.toString();
	}
}
