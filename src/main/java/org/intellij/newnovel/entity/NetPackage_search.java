/*
 * Wraps one page of search results: a list of BaseBook plus the page number, page size and page
 * total. The fields are public and also have getters and setters, so callers may use either path.
 * getNoneNullList gives loops a list that is never null.
 */
package org.intellij.newnovel.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 用于搜索功能的返回数据包装。
 */
public class NetPackage_search implements Serializable{
	private static final long serialVersionUID = 2348216522089355765L;
	public List<BaseBook> list;
	public int pagenum;
	public int pagesize;
	public int pagetotal;
	public NetPackage_search() {
	}

	public List<BaseBook> getList() {
		return list;
	}

	public void setList(List<BaseBook> list) {
		this.list = list;
	}
	public int getPagenum() {
		return pagenum;
	}

	public void setPagenum(int pagenum) {
		this.pagenum = pagenum;
	}

	public int getPagesize() {
		return pagesize;
	}

	public void setPagesize(int pagesize) {
		this.pagesize = pagesize;
	}

	public int getPagetotal() {
		return pagetotal;
	}

	public void setPagetotal(int pagetotal) {
		this.pagetotal = pagetotal;
	}

	/**
	 * Falls back to a new empty list per call without assigning it to list, so setList or the
	 * public field is the only way to fill the package.
	 */
	public List<BaseBook> getNoneNullList() {
		return list != null ? list : new ArrayList<BaseBook>(0);
	}
}
