package org.intellij.newnovel.controller;

import cn.pedant.SweetAlert.c;

import com.ali.fixHelper;

/**
 * Holds a ReadingActivity.d instance; no activity reference is stored directly here.
 */
class ReadingActivity$d$1 implements c.a_2 {
    ReadingActivity.d val$a;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{2555, 2556});
    }

    ReadingActivity$d$1(ReadingActivity.d owner) {
        this.val$a = owner;
    }

    @Override
    public native void a(c dialog);
}
