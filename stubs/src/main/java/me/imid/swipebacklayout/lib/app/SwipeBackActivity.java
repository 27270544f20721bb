// Replacement for the swipe-back library's activity (not served): a support-v4 FragmentActivity
// that a swipe to the right finishes while swipe-back is enabled.
package me.imid.swipebacklayout.lib.app;

import android.support.v4.app.FragmentActivity;

public class SwipeBackActivity extends FragmentActivity {
    private boolean swipeBackEnabled = true;

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnabled = enable;
    }

    /** Called when a swipe back ends: leaves the screen unless swipe-back is off. */
    public void scrollToFinishActivity() {
        if (swipeBackEnabled) {
            finish();
        }
    }
}
