package org.intellij.newnovel.controller;

import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.ali.fixHelper;

/**
 * Captures both the activity and one LinearLayout; val$a is the layout and val$b the activity,
 * despite the constructor's argument order.
 */
class ReadingActivity$24 implements Animation.AnimationListener {
    LinearLayout val$a;
    ReadingActivity val$b;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{8041, 8042, 8043, 8044});
    }

    ReadingActivity$24(ReadingActivity activity, LinearLayout layout) {
        this.val$b = activity;
        this.val$a = layout;
    }

    @Override
    public native void onAnimationStart(Animation animation);

    @Override
    public native void onAnimationEnd(Animation animation);

    @Override
    public native void onAnimationRepeat(Animation animation);
}
