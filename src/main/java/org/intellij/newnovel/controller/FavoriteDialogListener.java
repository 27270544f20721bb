package org.intellij.newnovel.controller;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;

/**
 * The constructor stores the activity without a null check, so null is accepted here.
 */
class FavoriteDialogListener implements SweetAlertDialog.OnSweetClickListener {
    BookDetailActivity activity;

    // The native method bodies of this class are bound by fixHelper when the class loads.
    static {
	fixHelper.fixfunc(new int[]{802, 803});
    }

    FavoriteDialogListener(BookDetailActivity activity) {
	this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismissWithAnimation();
        activity.getWindow().getDecorView().post(new FavoriteDialogRunnable(this));
    }
}
