/*
 * Menu adapter that draws each string in the platform's one-line row and gives the row at the
 * selected index a different background from the rest.
 */
package org.intellij.newnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import org.intellij.newnovel.R;

/**
 * 主页面滑动菜单的条目：书架、书城与各个页面；正在显示的那一项标出。
 */
public class BookAdapter extends ArrayAdapter<String> {
	/**
	 * Index of the highlighted row; it starts at 0, so the first entry is highlighted until
	 * setSelected is called.
	 */
	int selected;

	public BookAdapter(Context context, String[] entries) {
		super(context, android.R.layout.simple_list_item_1, entries);
	}

	public void setSelected(int position) {
		selected = position;
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);
		// Every row, recycled or new, has its colour set here, so an old highlight never stays on
		// a reused view.
		view.setBackgroundColor(getContext().getResources().getColor(position == selected ? R.color.tab_selected : R.color.menu_bg));
		return view;
	}
}
