/*
 * Describes one splash entry by id, an image URL and a download URL, all settable after
 * construction.
 */
package org.intellij.newnovel.entity;

import java.io.Serializable;

public class Splash implements Serializable{
	private static final long serialVersionUID = 1L;
	int id;
	String imgUrl;
	String downloadUrl;
	public Splash(){}
	/**
	 * Argument order matters: url1 becomes imgUrl and url2 becomes downloadUrl.
	 */
	public Splash(int id,String url1,String url2){
		this.id = id;
		this.imgUrl = url1;
		this.downloadUrl = url2;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getImgUrl() {
		return imgUrl;
	}
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	public String getDownloadUrl() {
		return downloadUrl;
	}
	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}
	
}
