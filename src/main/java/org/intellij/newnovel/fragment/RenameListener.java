package org.intellij.newnovel.fragment;

import android.content.DialogInterface;
import android.widget.EditText;

import org.intellij.newnovel.data.BookManager;
import org.intellij.newnovel.entity.LocalBook;

/**
 * The rename dialog's confirm button: gives the shelf book the name typed, unless it is empty.
 */
class RenameListener implements DialogInterface.OnClickListener {
	HomeFragment fragment;
	LocalBook book;
	EditText edit;

	RenameListener(HomeFragment fragment, LocalBook book, EditText edit) {
		this.fragment = fragment;
		this.book = book;
		this.edit = edit;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String name = edit.getText().toString().trim();
		if (name.length() > 0) {
			book.setName(name);
			BookManager.getInstance(edit.getContext()).updateBook(book);
			fragment.adapter.notifyDataSetChanged();
		}
	}
}
