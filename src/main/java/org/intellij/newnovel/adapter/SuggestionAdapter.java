package org.intellij.newnovel.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * 搜索建议与热门搜索词：每行一个词。The list is the caller's own: change it, then notifyDataSetChanged.
 */
public class SuggestionAdapter extends ArrayAdapter<String> {
	public SuggestionAdapter(Context context, List<String> words) {
		super(context, android.R.layout.simple_list_item_1, words);
	}
}
