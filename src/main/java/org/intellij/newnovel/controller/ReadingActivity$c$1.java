package org.intellij.newnovel.controller;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;

class ReadingActivity$c$1 implements SweetAlertDialog.OnSweetClickListener {
    ReadingActivity.c prompt;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{5040, 5041});
    }

    /**
     * prompt refers to a ReadingActivity.c instance, not to the activity itself.
     */
    ReadingActivity$c$1(ReadingActivity.c owner) {
        this.prompt = owner;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismiss();
        prompt.retry();
    }
}
