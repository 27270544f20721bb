/*
 * Runnable that DeleteBookTask posts to the list view for each deleted book. It removes the book
 * from the fragment's list and refreshes the adapter on the UI thread rather than on the worker
 * thread.
 */
package org.intellij.newnovel.fragment;

import com.ali.fixHelper;

import org.intellij.newnovel.entity.LocalBook;

class HomeFragment$DeleteBookTask$1
  implements Runnable
{

	// Binds the native method implementations through fixHelper.
	static {
		fixHelper.fixfunc(new int[]{3169, 3170});
	}
	 HomeFragment$DeleteBookTask$1(HomeFragment.DeleteBookTask task, LocalBook book)
	{
		this.task = task;
		this.book = book;
	}


	HomeFragment.DeleteBookTask task;

	LocalBook book;


	@Override
	public void run() {
		task.fragment.books.remove(book);
		task.fragment.adapter.notifyDataSetChanged();
	}
}
