/*
 * Listener for the top bar's slide-out animation, in which only the end of the animation does
 * anything: the bar is hidden once it has moved away.
 */
package org.intellij.newnovel.controller;

import android.view.animation.Animation;

import com.ali.fixHelper;
import android.view.View;

class ReadingActivity$22 implements Animation.AnimationListener {
    ReadingActivity activity;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{8107, 8108, 8109, 8110});
    }

    ReadingActivity$22(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // the top bar slides away
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Set here and not at the start, so the bar stays visible for the whole slide; GONE also
        // frees its space and stops it taking touches.
        activity.topBar.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // it runs once
    }
}
