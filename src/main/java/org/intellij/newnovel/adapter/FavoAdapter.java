/*
 * Favourites list that reuses BookListAdapter unchanged: name over author per row.
 */
package org.intellij.newnovel.adapter;

import android.content.Context;

import org.intellij.newnovel.entity.BaseBook;

/**
 * 收藏列表：每行书名与作者。
 */
public class FavoAdapter<T extends BaseBook> extends BookListAdapter<T> {
	public FavoAdapter(Context context) {
		super(context);
	}
}
