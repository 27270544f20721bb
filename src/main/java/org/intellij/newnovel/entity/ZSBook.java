/*
 * Book summary fields as plain strings: id, author, cover, title, intros, latest chapter,
 * category, follower count and site. The follower count is kept as text, not a number.
 * getDisplaySite turns the site into a short label through SourceConst, and ZSBookDetail extends
 * this class with more fields.
 */
package org.intellij.newnovel.entity;

import java.io.Serializable;

public class ZSBook implements Serializable{
	private static final long serialVersionUID = 1L;
	private String _id;
	/**作者*/
	private String author;
	/**封面*/
	private String cover;
	/**标题**/
	private String title;
	/**简介*/
	private String shortIntro;
	private String lastChapter;
	/**分类*/
	private String cat;
	/**近期追书人数**/
	private String latelyFollower;
	private String site;
	public ZSBook(){}
	public String getAuthor() {
		return author;
	}
	public void setAuthor(String author) {
		this.author = author;
	}
	public String getCover() {
		return cover;
	}
	public void setCover(String cover) {
		this.cover = cover;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getLastChapter() {
		return lastChapter;
	}
	public void setLastChapter(String chapter) {
		this.lastChapter = chapter;
	}
	/**获取追书人数*/
	public String getLatelyFollower() {
		return latelyFollower;
	}
	public void setLatelyFollower(String followNum) {
		this.latelyFollower = followNum;
	}
	public String getShortIntro() {
		return shortIntro;
	}
	public void setShortIntro(String shortIntro) {
		this.shortIntro = shortIntro;
	}
	public String getCat() {
		return cat;
	}
	public void setCat(String cat) {
		this.cat = cat;
	}
	public String get_id() {
		return _id;
	}
	public void set_id(String _id) {
		this._id = _id;
	}
	public String getSite() {
		return site;
	}
	public void setSite(String site) {
		this.site = site;
	}
	/**
	 * Delegates to SourceConst.getShortName with the raw site value, which may be null if never
	 * set.
	 */
	public String getDisplaySite(){
		return SourceConst.getShortName(site);
	}
}
