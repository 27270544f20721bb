/*
 * Generic adapter backed by a replaceable list of books, shown as name over author in the
 * platform's two-line row. setBooks swaps the list and refreshes the view. Subclasses reuse
 * context, books and getItem.
 */
package org.intellij.newnovel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.intellij.newnovel.entity.BaseBook;

/**
 * 书籍列表：每行书名与作者。
 */
public class BookListAdapter<T extends BaseBook> extends BaseAdapter {
	final Context context;
	/**
	 * Starts empty, so getCount is 0 before setBooks; setBooks keeps the caller's list itself, so
	 * later edits to it show after the next notify.
	 */
	List<T> books = new ArrayList<T>();

	public BookListAdapter(Context context) {
		this.context = context;
	}

	public void setBooks(List<T> books) {
		this.books = books;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return books.size();
	}

	@Override
	public T getItem(int position) {
		return books.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A row is inflated only when there is none to recycle.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
		}
		T book = getItem(position);
		((TextView) convertView.findViewById(android.R.id.text1)).setText(book.getName());
		((TextView) convertView.findViewById(android.R.id.text2)).setText(book.getAuthor());
		return convertView;
	}
}
