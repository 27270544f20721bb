package org.intellij.newnovel.controller;

import cn.pedant.SweetAlert.c;

import com.ali.fixHelper;

/**
 * Keeps a strong reference to the activity for the native callback body to use.
 */
class ReadingActivity$15 implements c.a_2 {
    ReadingActivity val$a;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{6973, 6974});
    }

    ReadingActivity$15(ReadingActivity activity) {
        this.val$a = activity;
    }

    @Override
    public native void a(c dialog);
}
