/*
 * Bundles what the reading page needs to open a book: the BaseBook, the section index to open, and
 * optionally the chapter package and a bookmark. Four constructors cover the combinations, and any
 * part that is not passed stays null.
 */
package org.intellij.newnovel.entity;

import java.io.Serializable;

/**
 * 阅读页面意图打包
 *
 */
public class ReadIntentPackage implements Serializable{
	private static final long serialVersionUID = 6810686736616108L;
	/**
	 * 打开某一段
	 */
	private int targetIndex;
	/**
	 * 阅读的书本
	 */
	private BaseBook bb;
	/**
	 * 对应章节的网络包装。
	 */
	private NetPackage_chapter nc;
	/**
	 * 用于记录阅读的位置(g_sort,sort)。
	 */
	private BookMark bookMark;
	/**
	 * Leaves nc and bookMark null; only the book and the index are known.
	 */
	public ReadIntentPackage(BaseBook bb,int targetIndex){
		this.targetIndex = targetIndex;
		this.bb = bb;
	}
	public ReadIntentPackage(BaseBook bb,int targetIndex,BookMark bm){
		this.targetIndex = targetIndex;
		this.bb = bb;
		this.bookMark = bm;
	}
	public ReadIntentPackage(BaseBook bb,NetPackage_chapter nc,int targetIndex){
		this.targetIndex = targetIndex;
		this.bb = bb;
		this.nc = nc;
	}
	/**
	 * targetIndex is copied from bookMark.getSort(), so bookMark must not be null here or the call
	 * throws NullPointerException; a later change to the bookmark does not update targetIndex.
	 */
	public ReadIntentPackage(BaseBook bb,NetPackage_chapter nc,BookMark bookMark){
		this.targetIndex = bookMark.getSort();
		this.bb = bb;
		this.nc = nc;
		this.bookMark = bookMark;
	}
	public int getTargetIndex() {
		return targetIndex;
	}
	public void setTargetIndex(int targetIndex) {
		this.targetIndex = targetIndex;
	}
	public BaseBook getBb() {
		return bb;
	}
	public void setBb(BaseBook bb) {
		this.bb = bb;
	}
	public NetPackage_chapter getNc() {
		return nc;
	}
	public void setNc(NetPackage_chapter nc) {
		this.nc = nc;
	}
	public BookMark getBookMark() {
		return bookMark;
	}
	public void setBookMark(BookMark bm) {
		this.bookMark = bm;
	}

}
