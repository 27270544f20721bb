package org.intellij.newnovel.controller;

import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import android.view.View;
import android.view.animation.AnimationUtils;
import org.intellij.newnovel.R;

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
    public void onAnimationStart(Animation animation) {
        // the bottom bar or one of its panels slides away
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        val$a.setVisibility(View.GONE);
        if (val$a != val$b.bottomBar && !val$b.barsShown) {
            // the bars are going: the panel has gone, now the bar under it
            Animation out = AnimationUtils.loadAnimation(val$b, R.anim.slide_out_bottom);
            out.setAnimationListener(new ReadingActivity$24$1(this));
            val$b.bottomBar.startAnimation(out);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // it runs once
    }
}
