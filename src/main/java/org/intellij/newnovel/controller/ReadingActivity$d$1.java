package org.intellij.newnovel.controller;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;

/**
 * Holds a ReadingActivity.d instance; no activity reference is stored directly here.
 */
class ReadingActivity$d$1 implements SweetAlertDialog.OnSweetClickListener {
    ReadingActivity.d task;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{2555, 2556});
    }

    ReadingActivity$d$1(ReadingActivity.d owner) {
        this.task = owner;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        // switch: the chapter is loaded from the chosen site
        dialog.dismiss();
        task.execute();
    }
}
