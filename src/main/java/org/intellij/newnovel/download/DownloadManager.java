package org.intellij.newnovel.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.intellij.newnovel.R;
import org.intellij.newnovel.controller.ReadingActivity;
import org.intellij.newnovel.data.BookManager;
import org.intellij.newnovel.entity.BaseBook;
import org.intellij.newnovel.entity.BookDownloadInfoPackage;
import org.intellij.newnovel.entity.ChapterNet;
import org.intellij.newnovel.entity.LocalBook;
import org.intellij.newnovel.entity.NetPackage_chapter;
import org.intellij.newnovel.util.BookDeleter;
import org.intellij.newnovel.util.CacheUtil;

/**
 * 书籍下载：在后台下载一本书的全部章节。
 */
public class DownloadManager implements Handler.Callback {
	/** Progress of the download tasks, on the main thread. */
	public interface DownloadListener {
		void onDownloadStart(BookDownloadInfoPackage info);

		void onDownloadProgress(BookDownloadInfoPackage info, float percent);

		void onDownloadPaused(BookDownloadInfoPackage info);

		void onDownloadFinished(BookDownloadInfoPackage info);

		void onDownloadError(BookDownloadInfoPackage info, String errmsg);
	}

	private static DownloadManager instance;
	final Context context;
	final List<DownloadListener> listeners = new CopyOnWriteArrayList<DownloadListener>();
	final Map<String, BookDownloadInfoPackage> tasks = new LinkedHashMap<String, BookDownloadInfoPackage>();

	/** The running workers; a paused, failed or finished task has none. */
	final Map<String, Worker> workers = new HashMap<String, Worker>();
	final Handler handler = new Handler(Looper.getMainLooper(), this);

	DownloadManager(Context context) {
		this.context = context.getApplicationContext();
	}

	public static synchronized DownloadManager getInstance(Context context) {
		// a new application (another process, or another test) gets a new manager
		if (instance == null || instance.context != context.getApplicationContext()) {
			instance = new DownloadManager(context);
		}
		return instance;
	}

	public void addListener(DownloadListener listener) {
		listeners.add(listener);
	}

	public void removeListener(DownloadListener listener) {
		listeners.remove(listener);
	}

	/** The tasks in the order they were started. */
	public synchronized List<BookDownloadInfoPackage> getTasks() {
		return new ArrayList<BookDownloadInfoPackage>(tasks.values());
	}

	/** null when the book has no task. */
	public synchronized BookDownloadInfoPackage getTask(String bookId) {
		return tasks.get(bookId);
	}

	/** Downloads every chapter of the book in the background. */
	public synchronized void start(BaseBook book) {
		if (!tasks.containsKey(book.getBookId())) {
			tasks.put(book.getBookId(), new BookDownloadInfoPackage(book));
		}
		resume(book.getBookId());
	}

	/** Stops the book's task after the chapter in hand. */
	public synchronized void pause(String bookId) {
		Worker worker = workers.get(bookId);
		if (worker != null) {
			worker.stopped = true;
		}
	}

	/** Goes on with a paused or failed task from its first missing chapter (a finished one fetches new chapters). */
	public synchronized void resume(String bookId) {
		BookDownloadInfoPackage info = tasks.get(bookId);
		if (info == null) {
			return;
		}
		Worker worker = workers.get(bookId);
		if (worker != null) {
			worker.stopped = false;
			return;
		}
		info.setState(BookDownloadInfoPackage.STATE_WAITING);
		info.setErrorMsg(null);
		worker = new Worker(info);
		workers.put(bookId, worker);
		new Thread(worker, "download-" + bookId).start();
	}

	/** Stops the task and forgets it. */
	public synchronized void remove(String bookId) {
		pause(bookId);
		workers.remove(bookId);
		tasks.remove(bookId);
	}

	/**
	 * Hands the task's news to the listeners on the main thread: what is STATE_WAITING for the
	 * start, STATE_DOWNLOADING for progress, else the state the run ended in.
	 */
	void report(BookDownloadInfoPackage info, int what) {
		handler.obtainMessage(what, info).sendToTarget();
	}

	@Override
	public boolean handleMessage(Message msg) {
		BookDownloadInfoPackage info = (BookDownloadInfoPackage) msg.obj;
		for (DownloadListener l : listeners) {
			if (msg.what == BookDownloadInfoPackage.STATE_WAITING) {
				l.onDownloadStart(info);
			} else if (msg.what == BookDownloadInfoPackage.STATE_DOWNLOADING) {
				l.onDownloadProgress(info, info.getPercent());
			} else if (msg.what == BookDownloadInfoPackage.STATE_PAUSED) {
				l.onDownloadPaused(info);
			} else if (msg.what == BookDownloadInfoPackage.STATE_FINISHED) {
				l.onDownloadFinished(info);
			} else {
				l.onDownloadError(info, info.getErrorMsg());
			}
		}
		return true;
	}

	/** Puts the book on the shelf, or gives the shelf's copy the chapter count. */
	void shelve(BaseBook book, int chapterCount) {
		BookManager shelf = BookManager.getInstance(context);
		LocalBook local = shelf.getBook(book.getBookId());
		if (local == null) {
			local = new LocalBook(book);
			local.setChapterCount(chapterCount);
			shelf.addBook(local);
		} else {
			local.setChapterCount(chapterCount);
			shelf.updateBook(local);
		}
	}

	/**
	 * Ends the worker's run under the manager's lock unless it is to go on: a resume may have
	 * cleared its stop since. Reports the end only while the task is still kept.
	 */
	synchronized boolean end(Worker worker, int state) {
		if (state == BookDownloadInfoPackage.STATE_PAUSED && !worker.stopped) {
			return false;
		}
		if (workers.get(worker.info.getBookId()) == worker) {
			workers.remove(worker.info.getBookId());
		}
		if (tasks.get(worker.info.getBookId()) == worker.info) {
			worker.info.setState(state);
			report(worker.info, state);
		}
		return true;
	}

	/** One run of a task on its own thread: the chapter list, then each chapter not yet saved. */
	class Worker implements Runnable {
		final BookDownloadInfoPackage info;
		volatile boolean stopped;

		Worker(BookDownloadInfoPackage info) {
			this.info = info;
		}

		@Override
		public void run() {
			String id = info.getBookId();
			try {
				List<ChapterNet> chapters = ReadingActivity.fetchChapters(context, id, null);
				NetPackage_chapter list = new NetPackage_chapter();
				list.setChapter(chapters);
				CacheUtil.write(BookDeleter.getChapterListFile(id), new Gson().toJson(list));
				shelve(info.getBook(), chapters.size());
				info.setTotal(chapters.size());
				info.setState(BookDownloadInfoPackage.STATE_DOWNLOADING);
				report(info, BookDownloadInfoPackage.STATE_WAITING);
				for (int i = 0; i < chapters.size(); i++) {
					if (stopped && end(this, BookDownloadInfoPackage.STATE_PAUSED)) {
						return;
					}
					File file = BookDeleter.getChapterFile(id, i);
					if (!file.exists()) {
						CacheUtil.write(file, ReadingActivity.fetchChapterText(context, chapters.get(i).getPageHtmlUrl()));
					}
					info.setFinished(i + 1);
					report(info, BookDownloadInfoPackage.STATE_DOWNLOADING);
				}
				end(this, BookDownloadInfoPackage.STATE_FINISHED);
			} catch (IOException | RuntimeException e) {
				info.setErrorMsg(context.getString(R.string.download_error));
				end(this, BookDownloadInfoPackage.STATE_ERROR);
			}
		}
	}
}
