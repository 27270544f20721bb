package org.intellij.newnovel.controller;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;

import org.intellij.newnovel.download.DownloadManager;

/**
 * This holds a DownloadRunnable rather than the activity, so anything it reaches goes through that
 * runnable's fields.
 */
class DownloadRetryListener implements SweetAlertDialog.OnSweetClickListener {

    DownloadRunnable runnable;

    // The native method bodies of this class are bound by fixHelper when the class loads.
    static {
	fixHelper.fixfunc(new int[]{4957, 4958});
    }

    DownloadRetryListener(DownloadRunnable runnable) {
	this.runnable = runnable;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismissWithAnimation();
        DownloadManager.getInstance(runnable.activity).resume(runnable.downloadInfo.getBookId());
    }
}
