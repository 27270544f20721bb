package org.intellij.newnovel.download;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.intellij.newnovel.entity.BaseBook;
import org.intellij.newnovel.entity.BookDownloadInfoPackage;

/**
 * 书籍下载：在后台下载一本书的全部章节。
 */
public class DownloadManager {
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
	public void start(BaseBook book) {
	}

	/** Stops the book's task after the chapter in hand. */
	public void pause(String bookId) {
	}

	/** Goes on with a paused or failed task from its first missing chapter. */
	public void resume(String bookId) {
	}

	/** Stops the task and forgets it. */
	public void remove(String bookId) {
	}
}
