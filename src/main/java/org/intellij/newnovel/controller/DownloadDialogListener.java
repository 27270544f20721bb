package org.intellij.newnovel.controller;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;

import org.intellij.newnovel.download.DownloadManager;

/**
 * The constructor stores the activity without a null check, so null is accepted here.
 */
class DownloadDialogListener implements SweetAlertDialog.OnSweetClickListener {
    BookDetailActivity activity;

    // The native method bodies of this class are bound by fixHelper when the class loads.
    static {
	fixHelper.fixfunc(new int[]{869, 870});
    }

    DownloadDialogListener(BookDetailActivity activity) {
	this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismissWithAnimation();
        DownloadManager.getInstance(activity).start(activity.getBook());
        activity.refreshState();
    }
}
