package org.intellij.newnovel.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import org.intellij.newnovel.entity.BaseBook;
import org.intellij.newnovel.entity.BookMark;
import org.intellij.newnovel.entity.LocalBook;

/**
 * 书架、收藏与书签的存取。Values always go in as parameters.
 */
public class BookManager {
	private static BookManager instance;
	final Context context;
	final BookDbHelper helper;

	BookManager(Context context) {
		this.context = context.getApplicationContext();
		helper = new BookDbHelper(this.context);
	}

	public static synchronized BookManager getInstance(Context context) {
		// a new application (another process, or another test) gets a new manager
		if (instance == null || instance.context != context.getApplicationContext()) {
			instance = new BookManager(context);
		}
		return instance;
	}

	SQLiteDatabase db() {
		return helper.getWritableDatabase();
	}

	/** The shelf, the book read last first. */
	public List<LocalBook> getBooks() {
		return queryBooks(null, null);
	}

	/** null when the book is not on the shelf. */
	public LocalBook getBook(String bookId) {
		List<LocalBook> books = queryBooks("book_id = ?", new String[]{bookId});
		return books.isEmpty() ? null : books.get(0);
	}

	List<LocalBook> queryBooks(String where, String[] args) {
		List<LocalBook> books = new ArrayList<LocalBook>();
		Cursor c = db().query("book", null, where, args, null, null, "last_read_time DESC");
		while (c.moveToNext()) {
			LocalBook b = read(c, new LocalBook());
			b.setChapterIndex(c.getInt(c.getColumnIndex("chapter_index")));
			b.setPageIndex(c.getInt(c.getColumnIndex("page_index")));
			b.setChapterCount(c.getInt(c.getColumnIndex("chapter_count")));
			b.setLastReadTime(c.getLong(c.getColumnIndex("last_read_time")));
			books.add(b);
		}
		c.close();
		return books;
	}

	/** The BaseBook columns of the cursor's row, read into the book. */
	static <T extends BaseBook> T read(Cursor c, T b) {
		b.setBookId(c.getString(c.getColumnIndex("book_id")));
		b.setName(c.getString(c.getColumnIndex("name")));
		b.setAuthor(c.getString(c.getColumnIndex("author")));
		b.setIntro(c.getString(c.getColumnIndex("intro")));
		b.setLastChapter(c.getString(c.getColumnIndex("last_chapter")));
		return b;
	}

	/** The BaseBook columns of the book. */
	static ContentValues values(BaseBook b) {
		ContentValues v = new ContentValues();
		v.put("book_id", b.getBookId());
		v.put("name", b.getName());
		v.put("author", b.getAuthor());
		v.put("intro", b.getIntro());
		v.put("last_chapter", b.getLastChapter());
		return v;
	}

	static ContentValues values(LocalBook b) {
		ContentValues v = values((BaseBook) b);
		v.put("chapter_index", b.getChapterIndex());
		v.put("page_index", b.getPageIndex());
		v.put("chapter_count", b.getChapterCount());
		v.put("last_read_time", b.getLastReadTime());
		return v;
	}

	/** false when the book is on the shelf already. */
	public boolean addBook(LocalBook book) {
		return db().insertWithOnConflict("book", null, values(book), SQLiteDatabase.CONFLICT_IGNORE) != -1;
	}

	/** Stores the book's name, chapters and reading place. */
	public boolean updateBook(LocalBook book) {
		return db().update("book", values(book), "book_id = ?", new String[]{book.getBookId()}) > 0;
	}

	public boolean deleteBook(LocalBook book) {
		return db().delete("book", "book_id = ?", new String[]{book.getBookId()}) > 0;
	}

	/** Empties the shelf; true when it held any book. */
	public boolean clearBooks() {
		return db().delete("book", null, null) > 0;
	}

	/** The favourites, in the order they were added. */
	public List<BaseBook> getFavos() {
		List<BaseBook> books = new ArrayList<BaseBook>();
		Cursor c = db().query("favo", null, null, null, null, null, "rowid");
		while (c.moveToNext()) {
			books.add(read(c, new BaseBook()));
		}
		c.close();
		return books;
	}

	public boolean isFavo(String bookId) {
		return DatabaseUtils.queryNumEntries(db(), "favo", "book_id = ?", new String[]{bookId}) > 0;
	}

	/** false when the book is a favourite already. */
	public boolean addFavo(BaseBook book) {
		return db().insertWithOnConflict("favo", null, values(book), SQLiteDatabase.CONFLICT_IGNORE) != -1;
	}

	public boolean deleteFavo(String bookId) {
		return db().delete("favo", "book_id = ?", new String[]{bookId}) > 0;
	}

	/** The book's bookmarks, the newest first. */
	public List<BookMark> getBookMarks(String bookId) {
		List<BookMark> marks = new ArrayList<BookMark>();
		Cursor c = db().query("bookmark", null, "book_id = ?", new String[]{bookId}, null, null, "time DESC");
		while (c.moveToNext()) {
			BookMark m = new BookMark();
			m.setId(c.getLong(c.getColumnIndex("id")));
			m.setBookId(bookId);
			m.setSort(c.getInt(c.getColumnIndex("sort")));
			m.setPage(c.getInt(c.getColumnIndex("page")));
			m.setChapterName(c.getString(c.getColumnIndex("chapter_name")));
			m.setContent(c.getString(c.getColumnIndex("content")));
			m.setTime(c.getLong(c.getColumnIndex("time")));
			marks.add(m);
		}
		c.close();
		return marks;
	}

	/** Stores the bookmark and gives it its id. */
	public void addBookMark(BookMark mark) {
		ContentValues v = new ContentValues();
		v.put("book_id", mark.getBookId());
		v.put("sort", mark.getSort());
		v.put("page", mark.getPage());
		v.put("chapter_name", mark.getChapterName());
		v.put("content", mark.getContent());
		v.put("time", mark.getTime());
		mark.setId(db().insert("bookmark", null, v));
	}

	public boolean deleteBookMark(BookMark mark) {
		return db().delete("bookmark", "id = ?", new String[]{String.valueOf(mark.getId())}) > 0;
	}
}
