/*
 * Creates the SQLite schema in books.db at version 1. All three tables are built together when the
 * database is first created, and onUpgrade changes nothing.
 */
package org.intellij.newnovel.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 书籍数据库：书架 (book)、收藏 (favo) 与书签 (bookmark)。
 */
class BookDbHelper extends SQLiteOpenHelper {
	BookDbHelper(Context context) {
		super(context, "books.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// book_id is the primary key, so a second row for the same book is a conflict;
		// chapter_index, page_index and chapter_count hold the reading place.
		db.execSQL("CREATE TABLE book (book_id TEXT PRIMARY KEY, name TEXT, author TEXT, intro TEXT,"
				+ " last_chapter TEXT, chapter_index INTEGER, page_index INTEGER, chapter_count INTEGER,"
				+ " last_read_time INTEGER)");
		db.execSQL("CREATE TABLE favo (book_id TEXT PRIMARY KEY, name TEXT, author TEXT, intro TEXT,"
				+ " last_chapter TEXT)");
		// Bookmarks get their own autoincrement id, so one book can hold any number of them,
		// linked only by book_id.
		db.execSQL("CREATE TABLE bookmark (id INTEGER PRIMARY KEY AUTOINCREMENT, book_id TEXT, sort INTEGER,"
				+ " page INTEGER, chapter_name TEXT, content TEXT, time INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
