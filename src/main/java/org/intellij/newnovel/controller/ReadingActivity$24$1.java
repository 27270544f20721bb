package org.intellij.newnovel.controller;

import android.view.animation.Animation;

import com.ali.fixHelper;
import android.view.View;

/**
 * Holds the enclosing ReadingActivity$24 listener, so the activity is reachable from here via
 * parent.activity.
 */
class ReadingActivity$24$1 implements Animation.AnimationListener {
    ReadingActivity$24 parent;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{3795, 3796, 3797, 3798});
    }

    ReadingActivity$24$1(ReadingActivity$24 parent) {
        this.parent = parent;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // the bottom bar slides away after its panel
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        parent.activity.bottomBar.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // it runs once
    }
}
