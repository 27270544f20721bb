/*
 * Shelf adapter that extends BookListAdapter with a custom row and a selection set for edit mode.
 * toggle, selectAll and setEditMode change the set and refresh the view. getSelected returns the
 * chosen books in list order. Each row also shows reading progress and the download state of the
 * book's task from the download manager.
 */
package org.intellij.newnovel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.intellij.newnovel.R;
import org.intellij.newnovel.download.DownloadManager;
import org.intellij.newnovel.entity.BookDownloadInfoPackage;
import org.intellij.newnovel.entity.LocalBook;

/**
 * 书架的书籍：书名、阅读进度与进行中的下载；编辑模式下每行可以选中。
 */
public class LocalBookAdapter<T extends LocalBook> extends BookListAdapter<T> {
	/**
	 * The selection is a set of book objects, so membership relies on LocalBook's equals and
	 * hashCode.
	 */
	final Set<T> selected = new HashSet<T>();
	boolean editMode;

	public LocalBookAdapter(Context context) {
		super(context);
	}

	@Override
	public void setBooks(List<T> books) {
		// Drops choices for books that are not in the new list before the swap, so the set holds
		// no removed book.
		selected.retainAll(books);
		super.setBooks(books);
	}

	/** Shows the check boxes; leaving edit mode clears the choice. */
	public void setEditMode(boolean editMode) {
		this.editMode = editMode;
		// Entering and leaving edit mode both start from an empty selection.
		selected.clear();
		notifyDataSetChanged();
	}

	public void toggle(int position) {
		// remove returns false when the book was not chosen, so one call either unselects or,
		// failing that, selects.
		if (!selected.remove(getItem(position))) {
			selected.add(getItem(position));
		}
		notifyDataSetChanged();
	}

	public void selectAll(boolean all) {
		selected.clear();
		if (all) {
			selected.addAll(books);
		}
		notifyDataSetChanged();
	}

	public List<T> getSelected() {
		// Copies the list and keeps only the chosen books, so the result follows row order rather
		// than the set's order.
		List<T> list = new ArrayList<T>(books);
		list.retainAll(selected);
		return list;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_local_book, parent, false);
		}
		// The chapter index is 0-based and shown plus one: index 4 of 20 chapters reads as 5 of
		// 20, and with no known count only the chapter number shows.
		T book = getItem(position);
		CheckBox check = (CheckBox) convertView.findViewById(R.id.book_check);
		// Outside edit mode the box is hidden but its checked state is still set, so recycled rows
		// stay correct.
		check.setVisibility(editMode ? View.VISIBLE : View.GONE);
		check.setChecked(selected.contains(book));
		((TextView) convertView.findViewById(R.id.book_name)).setText(book.getName());
		((TextView) convertView.findViewById(R.id.book_progress)).setText(book.getChapterCount() > 0
				? context.getString(R.string.progress, book.getChapterIndex() + 1, book.getChapterCount())
				: context.getString(R.string.progress_start, book.getChapterIndex() + 1));
		// The download label picks a format from the download_states array by the task's state and
		// fills it with a whole percent; with no task the label is empty.
		BookDownloadInfoPackage task = DownloadManager.getInstance(context).getTask(book.getBookId());
		((TextView) convertView.findViewById(R.id.book_download)).setText(task == null ? ""
				: String.format(context.getResources().getStringArray(R.array.download_states)[task.getState()],
						(int) (task.getPercent() * 100)));
		return convertView;
	}
}
