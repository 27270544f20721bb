// Replacement for the SlidingMenu library (not served): a menu view that slides over the screen.
// attachToActivity puts the activity's content under it; the menu shows from the left edge.
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
    public static final int SLIDING_CONTENT = 1;
    private View menu;

    public SlidingMenu(Context context) {
        super(context);
    }

    /** The menu view, hidden until showMenu. */
    public void setMenu(View view) {
        menu = view;
        view.setVisibility(GONE);
        addView(view, new LayoutParams(getResources().getDisplayMetrics().widthPixels * 3 / 4,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.LEFT));
    }

    /** Moves the activity's content under this layout, below the menu. */
    public void attachToActivity(Activity activity, int slideStyle) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        while (content.getChildCount() > 0) {
            View child = content.getChildAt(0);
            content.removeView(child);
            addView(child, 0);
        }
        content.addView(this);
    }

    public boolean isMenuShowing() {
        return menu != null && menu.getVisibility() == VISIBLE;
    }

    public void showMenu() {
        menu.setVisibility(VISIBLE);
        menu.bringToFront();
    }

    public void showContent() {
        menu.setVisibility(GONE);
    }

    public void toggle() {
        if (isMenuShowing()) {
            showContent();
        } else {
            showMenu();
        }
    }
}
