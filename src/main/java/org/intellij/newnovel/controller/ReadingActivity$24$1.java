package org.intellij.newnovel.controller;

import android.view.animation.Animation;

import com.ali.fixHelper;

/**
 * Holds the enclosing ReadingActivity$24 listener, so the activity is reachable from here via
 * val$a.val$b.
 */
class ReadingActivity$24$1 implements Animation.AnimationListener {
    ReadingActivity$24 val$a;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{3795, 3796, 3797, 3798});
    }

    ReadingActivity$24$1(ReadingActivity$24 parent) {
        this.val$a = parent;
    }

    @Override
    public native void onAnimationStart(Animation animation);

    @Override
    public native void onAnimationEnd(Animation animation);

    @Override
    public native void onAnimationRepeat(Animation animation);
}
