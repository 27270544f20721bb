/*
 * Runs the main screen under Robolectric. The tests open each sliding-menu entry and check the
 * screen started. They check that back closes the menu before it asks to quit. A last test covers
 * a book pinned from the detail screen while the main screen is stopped, which brings the shelf
 * back when main resumes.
 */
package org.intellij.newnovel.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import org.intellij.newnovel.AppConfig;
import org.intellij.newnovel.R;
import org.intellij.newnovel.ServerTestBase;
import org.intellij.newnovel.entity.BaseBook;
import org.intellij.newnovel.pay.PayDemoActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends ServerTestBase {

    /** The menu button opens the sliding menu; each entry opens its screen and closes the menu. */
    @Test
    public void menuEntriesOpenTheirScreens() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        settle();
        ListView menu = (ListView) activity.findViewById(R.id.main_menu_list);
        TextView title = (TextView) activity.findViewById(R.id.title_text);
        assertEquals("书架", title.getText());
        // The order must match menu positions 2 to 9. Position 0 is never clicked, and position 1
        // switches to the store in place instead of starting a screen.
        Class<?>[] screens = {SearchActivity.class, FavoListActivity.class, DownloadListActivity.class,
                SettingActivity.class, ManualActivity.class, AboutUsActivity.class, RegActivity.class, PayDemoActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // The menu is opened again on every pass because each item click closes it.
            activity.findViewById(R.id.main_menu).performClick();
            assertTrue(menu.isShown());
            menu.performItemClick(null, i + 2, i + 2);
            assertFalse(menu.isShown());
            // getNextStartedActivity takes the intent off the queue, so each pass sees only the
            // screen its own click started.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // Position 1 starts no activity. It swaps the list in place, so the title changes and
        // store_list is shown instead of home_list.
        menu.performItemClick(null, 1, 1);
        settle();
        assertEquals("书城", title.getText());
        assertTrue(activity.findViewById(R.id.store_list).isShown());
        assertFalse(activity.findViewById(R.id.home_list).isShown());
    }

    /** Back closes an open menu; with the menu closed it asks, and the confirm leaves the app. */
    @Test
    public void backClosesMenuElseAsks() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        settle();
        activity.findViewById(R.id.main_menu).performClick();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // With the menu open, back only closes it, and no dialog exists yet.
        activity.dispatchKeyEvent(back);
        assertFalse(activity.findViewById(R.id.main_menu_list).isShown());
        assertNull(ShadowDialog.getLatestDialog());
        activity.dispatchKeyEvent(back);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // This exit dialog's button id is confirm_button, not the button_confirm used on the home
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        settle();
        assertTrue(activity.isFinishing());
    }

    /** A book put on the shelf from its detail, the main screen stopped behind it, brings the shelf back. */
    @Test
    public void bookPutOnShelfFromDetailShowsTheShelf() {
        // Main is left showing the store, then paused, saved and stopped, as when the detail
        // screen covers it.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        main.get().showStore();
        main.pause().saveInstanceState(new Bundle()).stop();
        BaseBook book = new BaseBook();
        book.setBookId("b01");
        Intent intent = new Intent(app, BookDetailActivity.class).putExtra(AppConfig.EXTRA, book);
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        settle();
        // The pin control has no id lookup here. It is found by its PIN_TYPE tag under the content
        // root.
        detail.findViewById(android.R.id.content).findViewWithTag(BookDetailActivity.PIN_TYPE).performClick();
        settle();
        // Restarting and resuming main after the pin must switch the title back to the shelf.
        main.start().resume();
        settle();
        assertEquals("书架", ((TextView) main.get().findViewById(R.id.title_text)).getText());
    }
}
