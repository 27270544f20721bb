/*
 * The text kind of YLShowable; Tile tells text apart from other items by testing for this class.
 */
package org.intellij.newnovel.entity;

public class TxtShowable implements YLShowable{
	String content;
	public TxtShowable(){
		
	}
	public TxtShowable(String content){
		this.content = content;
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
