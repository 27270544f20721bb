package org.intellij.newnovel.controller;

import cn.pedant.SweetAlert.c;

import com.ali.fixHelper;

/**
 * Registered instances keep the activity reachable for as long as they are referenced.
 */
class ReadingActivity$6 implements c.a_2 {
    ReadingActivity val$a;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{6563, 6564});
    }

    ReadingActivity$6(ReadingActivity activity) {
        this.val$a = activity;
    }

    @Override
    public native void a(c dialog);
}
