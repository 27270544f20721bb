/*
 * Adapter over a mixed list of chapters and bookmarks in the platform's two-line row. A chapter
 * shows its name over an empty line; a bookmark shows its chapter name over its saved text.
 */
package org.intellij.newnovel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import org.intellij.newnovel.entity.BookMark;
import org.intellij.newnovel.entity.ChapterNet;

/**
 * 目录与书签：章节一行一个章名；书签为章名与所在的文字。
 */
public class ChapterAdapter extends ArrayAdapter<Object> {
	/** items: ChapterNet or BookMark. */
	@SuppressWarnings("unchecked")
	public ChapterAdapter(Context context, List<?> items) {
		// Resource id 0 is passed because getView inflates its own layout; the unchecked cast lets
		// one adapter hold either element type.
		super(context, 0, (List<Object>) items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
		}
		Object item = getItem(position);
		// Anything that is not a BookMark is cast to ChapterNet. For chapters the second line is
		// set to empty, so a recycled bookmark row does not keep its old text.
		boolean mark = item instanceof BookMark;
		((TextView) convertView.findViewById(android.R.id.text1)).setText(mark ? ((BookMark) item).getChapterName()
				: ((ChapterNet) item).getName());
		((TextView) convertView.findViewById(android.R.id.text2)).setText(mark ? ((BookMark) item).getContent() : "");
		return convertView;
	}
}
