/*
 * Runs on the UI thread when this book's download fails: it refreshes the detail screen's state,
 * then offers retry, which resumes the task, or cancel, which removes the task and refreshes
 * again. Both choices reach the activity and the failed task through this object's fields.
 */
package org.intellij.newnovel.controller;

import com.ali.fixHelper;

import org.intellij.newnovel.R;
import org.intellij.newnovel.entity.BookDownloadInfoPackage;

class DownloadRunnable implements Runnable {
    BookDownloadInfoPackage downloadInfo;
    BookDetailActivity activity;

    // The native method bodies of this class are bound by fixHelper when the class loads.
    static {
	fixHelper.fixfunc(new int[]{582, 583});
    }

    DownloadRunnable(BookDetailActivity activity, BookDownloadInfoPackage downloadInfo) {
	this.activity = activity;
	this.downloadInfo = downloadInfo;
    }

    @Override
    public void run() {
        activity.refreshState();
        // The dialog's message is the task's own error text.
        activity.showAlertDialog(activity.getString(R.string.detail_download_failed), downloadInfo.getErrorMsg(),
                new DownloadRetryListener(this), new DownloadCancelListener(this), activity.getString(R.string.detail_retry),
                activity.getString(R.string.cancel));
    }
}
