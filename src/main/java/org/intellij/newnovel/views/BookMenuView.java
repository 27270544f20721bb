package org.intellij.newnovel.views;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * 书籍的操作菜单：一列选项，点击交给调用者的 OnItemClickListener。
 */
public class BookMenuView extends PopupDialog {
	final ListView listView;

	public BookMenuView(Context context, String[] options, AdapterView.OnItemClickListener listener) {
		super(context);
		// the dialog's own themed context, so that the options read on its background
		listView = new ListView(getContext());
		listView.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, options));
		listView.setOnItemClickListener(listener);
		setContentView(listView);
		setCanceledOnTouchOutside(true);
	}

	public ListView getListView() {
		return listView;
	}
}
