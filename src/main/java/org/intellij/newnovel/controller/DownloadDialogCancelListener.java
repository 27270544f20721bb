package org.intellij.newnovel.controller;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;

/**
 * The activity is stored as given, and the field is not final, so other package classes can
 * replace it.
 */
class DownloadDialogCancelListener implements SweetAlertDialog.OnSweetClickListener {
    BookDetailActivity activity;

    // The native method bodies of this class are bound by fixHelper when the class loads.
    static {
	fixHelper.fixfunc(new int[]{814, 815});
    }

    DownloadDialogCancelListener(BookDetailActivity activity) {
	this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismissWithAnimation();
    }
}
