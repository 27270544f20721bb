package org.intellij.newnovel.controller;

import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import android.view.View;
import android.view.animation.AnimationUtils;
import org.intellij.newnovel.R;

/**
 * Captures both the activity and one LinearLayout.
 */
class ReadingActivity$24 implements Animation.AnimationListener {
    LinearLayout layout;
    ReadingActivity activity;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{8041, 8042, 8043, 8044});
    }

    ReadingActivity$24(ReadingActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // the bottom bar or one of its panels slides away
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        layout.setVisibility(View.GONE);
        if (layout != activity.bottomBar && !activity.barsShown) {
            // the bars are going: the panel has gone, now the bar under it
            Animation out = AnimationUtils.loadAnimation(activity, R.anim.slide_out_bottom);
            out.setAnimationListener(new ReadingActivity$24$1(this));
            activity.bottomBar.startAnimation(out);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // it runs once
    }
}
