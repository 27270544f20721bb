/*
 * Opens MainActivity, switches to the store through row 1 of the main menu, and tests the store
 * list's paging, detail tap, keyword search and failure view against the test server. Paging is
 * driven by pullAtBottom, which scrolls to the last row and drags upward across the refresh
 * layout. The server's request log then shows which rank pages were fetched.
 */
package org.intellij.newnovel.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.intellij.newnovel.AppConfig;
import org.intellij.newnovel.R;
import org.intellij.newnovel.ServerTestBase;
import org.intellij.newnovel.controller.BookDetailActivity;
import org.intellij.newnovel.controller.MainActivity;
import org.intellij.newnovel.entity.BaseBook;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class BookStoreFragmentTest extends ServerTestBase {
    MainActivity activity;
    ListView list;

    void openStore() {
        activity = Robolectric.setupActivity(MainActivity.class);
        settle();
        ((ListView) activity.findViewById(R.id.main_menu_list)).performItemClick(null, 1, 1);
        settle();
        list = (ListView) activity.findViewById(R.id.store_list);
    }

    /** Drags up at the bottom of the list. */
    void pullAtBottom() {
        // Selecting the last row puts the list at its bottom, which is where an upward drag asks
        // for more.
        list.setSelection(list.getCount() - 1);
        settle();
        View layout = activity.findViewById(R.id.store_refresh);
        long t = SystemClock.uptimeMillis();
        // A drag from y 300 to y 100 over 100 ms, an upward pull of 200 px at a fixed x.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 200, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
        settle();
    }

    /** The rank's page 1, page 2 after a pull at the bottom, then no third page; a tap opens the detail; a keyword searches. */
    @Test
    public void storePagesOnPullAndOpensDetail() {
        openStore();
        assertEquals(10, list.getCount());
        pullAtBottom();
        // Page 2 adds 3 rows, going from 10 to 13; the second pull then neither grows the list nor
        // fetches anything, and only shows the no-more toast.
        assertEquals(13, list.getCount());
        pullAtBottom();
        assertEquals(13, list.getCount());
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
        // Exactly two rank requests were made, so a third page is never asked for.
        assertEquals("[rank?page=1, rank?page=2]", server.requests.toString());

        BaseBook book = (BaseBook) list.getItemAtPosition(12);
        // Position 12 is the last of the 13 rows, and the detail intent must carry that same book.
        list.performItemClick(null, 12, 12);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(book, detail.getSerializableExtra(AppConfig.EXTRA));

        ((EditText) activity.findViewById(R.id.store_keyword)).setText("Tale");
        activity.findViewById(R.id.store_search).performClick();
        settle();
        // The search replaces the rank pages with a fresh page of 10 books matching the keyword.
        assertEquals(10, list.getCount());
        assertTrue(((BaseBook) list.getItemAtPosition(0)).getName().contains("Tale"));
    }

    /** A server that does not answer leaves the store on its error view, without a crash. */
    @Test
    public void deadServerShowsErrorView() {
        // Stopping the server before the store opens makes its first rank request fail.
        server.stop();
        openStore();
        TextView empty = (TextView) activity.findViewById(R.id.store_empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("加载失败，点击重试", empty.getText());
        assertEquals(0, list.getCount());
    }
}
