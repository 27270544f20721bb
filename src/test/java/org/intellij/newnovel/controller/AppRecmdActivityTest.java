/*
 * Opens the recommendations screen with nothing to list and checks the title, a zero-row adapter
 * with the empty view showing, and that a back key press finishes the screen.
 */
package org.intellij.newnovel.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.intellij.newnovel.R;
import org.intellij.newnovel.ServerTestBase;
import org.junit.Test;
import org.robolectric.Robolectric;

public class AppRecmdActivityTest extends ServerTestBase {

    /** The title, the empty list with its empty view; back closes the screen. */
    @Test
    public void showsEmptyListAndClosesOnBack() {
        AppRecmdActivity a = Robolectric.setupActivity(AppRecmdActivity.class);
        assertEquals("精品推荐", ((TextView) a.findViewById(R.id.action_title_name)).getText().toString());
        assertEquals(0, ((ListView) a.findViewById(R.id.exchange_list)).getAdapter().getCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.exchange_empty).getVisibility());
        // Only the ACTION_DOWN event of back is dispatched, and that alone is expected to finish
        // the screen.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(a.isFinishing());
    }
}
