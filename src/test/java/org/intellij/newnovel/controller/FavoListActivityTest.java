/*
 * Fills the favourites with two books, then drives the swipe menu list with synthetic touch events
 * to remove them one at a time, and checks that a tap on a remaining row opens its detail screen
 * with that book. After the last removal the list's empty view must show.
 */
package org.intellij.newnovel.controller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.baoyz.swipemenulistview.SwipeMenuListView;

import org.intellij.newnovel.AppConfig;
import org.intellij.newnovel.R;
import org.intellij.newnovel.ServerTestBase;
import org.intellij.newnovel.data.BookManager;
import org.intellij.newnovel.entity.BaseBook;
import org.junit.Test;
import org.robolectric.Robolectric;

public class FavoListActivityTest extends ServerTestBase {
    /** Swipes the first row to the left and taps its menu's item. */
    void swipeAndDelete(SwipeMenuListView list) {
        // Down at x 300 and up at x 20 50 ms later make a 280-pixel leftward swipe; y is 10 px
        // below the first row's top, so both events fall on that row.
        long t = SystemClock.uptimeMillis();
        int y = list.getChildAt(0).getTop() + 10;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 20, y, 0));
        settle();
        ((ViewGroup) list.getChildAt(0)).getChildAt(1).performClick();
        settle();
    }

    @Test
    public void swipeMenuRemovesAFavouriteAndATapOpensItsDetail() {
        // Favourites with ids only; the list must still show two rows for them.
        for (String id : new String[]{"b01", "b02"}) {
            BaseBook book = new BaseBook();
            book.setBookId(id);
            BookManager.getInstance(app).addFavo(book);
        }
        FavoListActivity a = Robolectric.buildActivity(FavoListActivity.class).setup().get();
        settle();
        SwipeMenuListView list = (SwipeMenuListView) a.findViewById(R.id.favo_list);
        assertEquals(2, list.getAdapter().getCount());

        swipeAndDelete(list);
        assertEquals(1, list.getAdapter().getCount());
        // The first swipe removed b01, leaving b02 as the only stored favourite.
        assertEquals("b02", BookManager.getInstance(app).getFavos().get(0).getBookId());

        list.performItemClick(null, 0, 0);
        // A tap on the remaining row starts the detail screen with that favourite as its extra.
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("b02", ((BaseBook) detail.getSerializableExtra(AppConfig.EXTRA)).getBookId());

        // The second swipe removes the last favourite, so the list's empty view shows.
        swipeAndDelete(list);
        assertEquals(View.VISIBLE, a.findViewById(R.id.favo_empty).getVisibility());
    }
}
