/*
 * Second button of the c prompt that $9 shows when a chapter fails to load: it closes the dialog
 * and calls the prompt's leave(), while $c$1 retries instead.
 */
package org.intellij.newnovel.controller;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;

class ReadingActivity$c$2 implements SweetAlertDialog.OnSweetClickListener {
    ReadingActivity.c prompt;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{5261, 5262});
    }

    ReadingActivity$c$2(ReadingActivity.c owner) {
        this.prompt = owner;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismiss();
        prompt.leave();
    }
}
