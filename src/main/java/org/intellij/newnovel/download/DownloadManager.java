package org.intellij.newnovel.download;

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
}
