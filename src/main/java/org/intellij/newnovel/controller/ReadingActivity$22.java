package org.intellij.newnovel.controller;

import android.view.animation.Animation;

import com.ali.fixHelper;

class ReadingActivity$22 implements Animation.AnimationListener {
    ReadingActivity val$a;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{8107, 8108, 8109, 8110});
    }

    ReadingActivity$22(ReadingActivity activity) {
        this.val$a = activity;
    }

    /**
     * onAnimationRepeat fires only when the animation repeats; onAnimationEnd fires once after the
     * final run.
     */
    @Override
    public native void onAnimationStart(Animation animation);

    @Override
    public native void onAnimationEnd(Animation animation);

    @Override
    public native void onAnimationRepeat(Animation animation);
}
