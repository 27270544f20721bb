/*
 * Holds one alternative source for a book: identifiers, source and site, chapter positions, the
 * latest chapter's name and time, and a dom array. Three display helpers turn these into list
 * text: a title with a fixed suffix removed, a short source name from SourceConst, and a relative
 * "updated ago" line built from last_time.
 */
package org.intellij.newnovel.entity;

import com.a.a.a.b;

import java.io.Serializable;

public class SwitchSource implements Serializable{
	@b
	String _id;
	String nid;
	String chapter_name;

	String source;
	String gid;
	String lastChapter;
	String name;
	String updated;
	String site;
	int sort;
	int gsort;
	String curl;
	String last_chapter_name;
	Long last_time;
	String[] dom;
	public SwitchSource() {}
	public String getNid() {
		return nid;
	}
	public void setNid(String nid) {
		this.nid = nid;
	}

	public String getChapter_name() {
		return chapter_name;
	}
	public void setChapter_name(String chapter_name) {
		this.chapter_name = chapter_name;
	}
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public int getSort() {
		return sort;
	}
	public void setSort(int sort) {
		this.sort = sort;
	}
	public String getLastChapter() {
		return lastChapter;
	}
	public void setLastChapter(String lastChapter) {
		this.lastChapter = lastChapter;
	}

	public String get_id() {
		return _id;
	}
	public void set_id(String _id) {
		this._id = _id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}

	public String getGid() {
		return gid;
	}
	public void setGid(String gid) {
		this.gid = gid;
	}

	public int getGsort() {
		return gsort;
	}
	public void setGsort(int gsort) {
		this.gsort = gsort;
	}
	public String getCurl() {
		return curl;
	}
	public void setCurl(String curl) {
		this.curl = curl;
	}
	public String getLast_chapter_name() {
		return last_chapter_name;
	}
	public void setLast_chapter_name(String last_chapter_name) {
		this.last_chapter_name = last_chapter_name;
	}
	public Long getLast_time() {
		return last_time;
	}
	public void setLast_time(Long last_time) {
		this.last_time = last_time;
	}
	public String getUpdated() {
		return updated;
	}
	public void setUpdated(String updated) {
		this.updated = updated;
	}
	public String getSite() {
		return site;
	}
	public void setSite(String site) {
		this.site = site;
	}
	
	/**
	 * Removes every occurrence of "最新章节" from name; a null name throws NullPointerException.
	 */
	public String getDisplayTitle(){
		return name.replace("最新章节", "");
	}
	public String getDisplaySource(){
		return SourceConst.getShortName(source);
	}
	/**
	 * Picks one unit by size of the elapsed time, using integer division so values round down.
	 * Example: a delta of 5,400,000 ms (90 minutes) fails the one-hour test, passes the one-day
	 * test and gives "1小时前更新"; 30 seconds gives "0分钟前更新".
	 */
	public String getDisplayLastUpdateInfo(){
		long current = System.currentTimeMillis();
		// last_time is a Long, so unboxing a null throws here; a time in the future makes delta
		// negative and lands in the minutes branch with a negative count.
		long delta = current - last_time;
		String timeDesc = "";
		if(delta < 60 * 60 * 1000){
			long min = delta / (60 * 1000);
			timeDesc = min + "分钟前更新";
		}else if(delta < 24 * 3600 * 1000){
			long hour = delta / (3600 * 1000);
			timeDesc = hour+"小时前更新";
		}else{
			long day = delta / (24 * 3600 * 1000);
			timeDesc = day + "天前更新";
		}
		return "    最新："+last_chapter_name+"  "+timeDesc;
	}
}
