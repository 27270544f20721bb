// Replacement for the swipe-back library's activity (not served): a support-v4 FragmentActivity.
package me.imid.swipebacklayout.lib.app;

import android.support.v4.app.FragmentActivity;

public class SwipeBackActivity extends FragmentActivity {
}
