package org.intellij.newnovel.controller;

import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

class ReadingActivity$46 implements View.OnClickListener {
    ImageView val$a;
    View val$b;
    ReadingActivity val$c;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{8216, 8217});
    }

    /**
     * Parameter order differs from field order: the activity goes to val$c, the image to val$a,
     * the view to val$b.
     */
    ReadingActivity$46(ReadingActivity activity, ImageView imageView, View view) {
        this.val$c = activity;
        this.val$a = imageView;
        this.val$b = view;
    }

    @Override
    public void onClick(View view) {
        // the banner's close button: the banner goes, and the button with it
        val$b.setVisibility(View.GONE);
        val$a.setVisibility(View.GONE);
        val$c.bannerView.destroy();
    }
}
