package org.intellij.newnovel.controller;

import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;

class ReadingActivity$46 implements View.OnClickListener {
    ImageView closeButton;
    View adLayout;
    ReadingActivity activity;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{8216, 8217});
    }

    ReadingActivity$46(ReadingActivity activity, ImageView imageView, View view) {
        this.activity = activity;
        this.closeButton = imageView;
        this.adLayout = view;
    }

    @Override
    public void onClick(View view) {
        // the banner's close button: the banner goes, and the button with it
        adLayout.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
        activity.bannerView.destroy();
    }
}
