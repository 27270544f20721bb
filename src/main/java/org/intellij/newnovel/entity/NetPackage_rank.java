/*
 * Wraps a ranking response as a count plus a list of BaseBook, with a read path that never yields
 * null for the list.
 */
package org.intellij.newnovel.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 排行信息网络包装。
 */
public class NetPackage_rank implements Serializable {
	private static final long serialVersionUID = -1562845772854785986L;
	int count;
	List<BaseBook> list;

	public NetPackage_rank() {
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public List<BaseBook> getList() {
		return list;
	}

	public void setList(List<BaseBook> list) {
		this.list = list;
	}

	/**
	 * When list is null this returns a fresh empty ArrayList on every call, and it is not stored,
	 * so adding to it leaves this package unchanged.
	 */
	public List<BaseBook> getNoneNullList() {
		return list != null ? list : new ArrayList<BaseBook>(0);
	}
}
