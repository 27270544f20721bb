package org.intellij.newnovel.controller;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.intellij.newnovel.download.DownloadManager;

/**
 * The download list's remove confirm: stops and forgets the book's task, then shows the list
 * without it.
 */
class DownloadRemoveListener implements SweetAlertDialog.OnSweetClickListener {

    DownloadListActivity activity;
    String bookId;

    DownloadRemoveListener(DownloadListActivity activity, String bookId) {
	this.activity = activity;
	this.bookId = bookId;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
	dialog.dismissWithAnimation();
	DownloadManager.getInstance(activity).remove(bookId);
	activity.loadDownloads();
    }
}
