package org.intellij.newnovel.util;

import java.io.File;

import org.intellij.newnovel.NovelApplication;

/**
 * 书籍的下载目录：每本书一个目录，每章一个文本文件。
 */
public class BookDeleter {
	public static File getBookDir(String bookId) {
		return new File(new File(NovelApplication.getInstance().getFilesDir(), "books"), bookId);
	}

	/** The file of chapter index (0-based) of the book. */
	public static File getChapterFile(String bookId, int index) {
		return new File(getBookDir(bookId), index + ".txt");
	}

	/** The chapter list of a downloaded book, kept so that it reads without the server. */
	public static File getChapterListFile(String bookId) {
		return new File(getBookDir(bookId), "chapters.json");
	}

	/** Removes the book's folder with its chapters. */
	public static void delete(String bookId) {
		deleteAll(getBookDir(bookId));
	}

	static void deleteAll(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				deleteAll(child);
			}
		}
		file.delete();
	}
}
