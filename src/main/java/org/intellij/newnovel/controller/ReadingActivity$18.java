package org.intellij.newnovel.controller;

import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;

/**
 * activity is set once in the constructor and is the only state this callback carries.
 */
class ReadingActivity$18 implements SweetAlertDialog.OnSweetClickListener {
    ReadingActivity activity;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{7386, 7387});
    }

    ReadingActivity$18(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        // switching failed: close the list and read on from the site as it was
        dialog.dismiss();
        activity.sourceListView.setVisibility(View.GONE);
    }
}
