// Replacement for the SlidingMenu library (not served): a menu view that slides over the screen.
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
    public SlidingMenu(Context context) {
        super(context);
    }
}
