/*
 * Runnable that walks the given ids in order and asks BookDeleter to delete each book's files.
 */
package org.intellij.newnovel.controller;

import java.util.List;

import org.intellij.newnovel.util.BookDeleter;

/**
 * Removes the downloaded files of the given books.
 */
class DeleteBookFilesRunnable implements Runnable {
	HomeActivity activity;
	List<String> bookIds;

	DeleteBookFilesRunnable(HomeActivity activity, List<String> bookIds) {
		this.activity = activity;
		this.bookIds = bookIds;
	}

	@Override
	public void run() {
		// With an empty list the run does nothing.
		for (String bookId : bookIds) {
			BookDeleter.delete(bookId);
		}
	}
}
