/*
 * Runs the home screen under Robolectric against the stub server that ServerTestBase supplies.
 * start seeds the shelf through BookManager before the activity is built, and the shelf and
 * bookMenu helpers reach into the shelf page and its long-press dialog. The tests cover the
 * shelf's update and delete actions, search mode with paging and the two-step back key, the
 * startup config sync, and how onResume applies saved ad settings. Most tests save a sync time
 * before start; only the sync test leaves it unset so that the startup sync runs.
 */
package org.intellij.newnovel.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.intellij.newnovel.AppConfig;
import org.intellij.newnovel.R;
import org.intellij.newnovel.ServerTestBase;
import org.intellij.newnovel.data.BookManager;
import org.intellij.newnovel.entity.LocalBook;
import org.intellij.newnovel.util.PrefsHelper;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class HomeActivityTest extends ServerTestBase {

    /**
     * Adds one LocalBook per id, named "Book " plus the id, in argument order, so shelf children
     * follow that order. With no ids it only builds the activity. setup() takes the activity
     * through create, start and resume, and settle() runs before the controller is returned so
     * that startup work has finished before callers assert.
     */
    ActivityController<HomeActivity> start(String... ids) {
        for (String id : ids) {
            LocalBook book = new LocalBook();
            book.setBookId(id);
            book.setName("Book " + id);
            BookManager.getInstance(app).addBook(book);
        }
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        settle();
        return controller;
    }

    static LinearLayout shelf(HomeActivity a) {
        // Entry 2 of pageViews holds the shelf page and entry 1 holds the search list page. The
        // cast holds only while shelf_container stays a LinearLayout.
        return (LinearLayout) a.pageViews.get(2).findViewById(R.id.shelf_container);
    }

    /** Long-presses the shelf's first book and clicks the book menu's button. */
    static void bookMenu(HomeActivity a, int button) {
        // The long-press must show its dialog at once, because the latest dialog is read straight
        // after it with no settle. It always acts on child 0, the first book seeded.
        shelf(a).getChildAt(0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    /** The shelf lists its books; the update check stores new chapters; delete all after a confirm. */
    @Test
    public void shelfUpdateAndDeleteAll() {
        // Saved before start so the startup sync is not part of this test.
        PrefsHelper.saveSyncTime(app);
        HomeActivity a = start("b01", "b02").get();
        assertEquals(2, shelf(a).getChildCount());
        assertEquals("Book b02", ((TextView) shelf(a).getChildAt(1)).getText().toString());

        bookMenu(a, R.id.button_update_book);
        settle();
        // Three is the chapter count this test expects the stub server to report for b01 after the
        // update settles.
        assertEquals(3, BookManager.getInstance(app).getBook("b01").getChapterCount());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("已更新到"));

        // Delete-all asks first, so a second dialog opens and its confirm button must be clicked
        // before settle and the checks on BookManager and emptyView.
        bookMenu(a, R.id.button_delete_all);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm).performClick();
        settle();
        assertTrue(BookManager.getInstance(app).getBooks().isEmpty());
        assertEquals(0, shelf(a).getChildCount());
        assertEquals(View.VISIBLE, a.emptyView.getVisibility());
    }

    /** Search mode lists the results, the next page when dragged to the end; back leaves it, then asks. */
    @Test
    public void searchThenBack() {
        PrefsHelper.saveSyncTime(app);
        HomeActivity a = start().get();
        a.findViewById(R.id.title_search).performClick();
        EditText edit = (EditText) a.findViewById(R.id.edit_search);
        assertEquals(View.VISIBLE, edit.getVisibility());
        edit.setText("Tale");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // The stub server records each request path, and the first search asks for page 1.
        assertTrue(server.requests.contains("search?keyword=Tale&page=1"));
        // Search results move the pager to item 1, the search list page.
        assertEquals(1, a.viewPager.getCurrentItem());
        ListView list = (ListView) a.pageViews.get(1).findViewById(R.id.book_list);
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("The Lantern Tale", ((LocalBook) list.getAdapter().getItem(0)).getName());
        // Selecting row 9 puts the last of the ten rows in view, and idling the looper lets the
        // list lay out before the drag.
        list.setSelection(9);
        shadowOf(Looper.getMainLooper()).idle();
        // Builds an upward drag at the list's end. At i=0 it is DOWN at y=200, t=0; at i=1 MOVE at
        // y=140, t=1000; at i=2 UP at y=80, t=2000. That is 120 px up, which should fetch page 2
        // and take the list from 10 rows to 12.
        for (int i = 0; i < 3; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(0, i * 1000, i == 0 ? MotionEvent.ACTION_DOWN
                    : i == 1 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP, 50, 200 - i * 60, 0));
        }
        settle();
        assertTrue(server.requests.contains("search?keyword=Tale&page=2"));
        assertEquals(12, list.getAdapter().getCount());

        // The same event is sent twice. The first leaves search mode, hiding the field and
        // emptying the list. The second shows the exit dialog instead of finishing, and only its
        // confirm finishes the activity.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        a.dispatchKeyEvent(back);
        assertEquals(View.GONE, edit.getVisibility());
        assertEquals(0, list.getAdapter().getCount());
        a.dispatchKeyEvent(back);
        assertFalse(a.isFinishing());
        assertEquals("确定退出程序吗？",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm).performClick();
        assertTrue(a.isFinishing());
    }

    /** syncConfig on the start thread: no online publisher id leaves the saved one; once a day only. */
    @Test
    public void syncConfigKeepsSavedValues() throws Exception {
        // No sync time is saved here, so the startup sync runs on its own thread.
        PrefsHelper.savePublisherId(app, "pub123");
        HomeActivity a = start().get();
        // Polls up to 250 times 20 ms, which is 5 s, until the sync has stored a non-zero time.
        for (int i = 0; i < 250 && PrefsHelper.getLastSyncTime(app) == 0; i++) {
            Thread.sleep(20);
        }
        assertEquals("pub123", PrefsHelper.getPublisherId(app));
        // "1" is the ad switch the startup sync stored.
        assertEquals("1", PrefsHelper.getAdSwitch(app));
        // The switch is set to "0" and StartupRunnable runs again on a new thread. join makes its
        // result visible here, and "0" staying shows a second sync on the same day changes
        // nothing.
        PrefsHelper.saveAdSwitch(app, "0");
        Thread sync = new Thread(new StartupRunnable(a));
        sync.start();
        sync.join();
        assertEquals("0", PrefsHelper.getAdSwitch(app));
    }

    /** onResume: ad switch "0" turns ads off; a publisher id is taken only when longer than 4. */
    @Test
    public void resumeAppliesSavedConfig() {
        // AppConfig fields are static and outlive a test, so they are set to known values before
        // start.
        AppConfig.adEnabled = true;
        AppConfig.publisherId = "";
        PrefsHelper.saveSyncTime(app);
        PrefsHelper.saveAdSwitch(app, "0");
        // "abcd" has length 4 and is not taken. "abcde" has length 5 and is taken after the
        // resume.
        PrefsHelper.savePublisherId(app, "abcd");
        ActivityController<HomeActivity> controller = start();
        assertFalse(AppConfig.adEnabled);
        assertEquals("", AppConfig.publisherId);
        PrefsHelper.saveAdSwitch(app, "1");
        PrefsHelper.savePublisherId(app, "abcde");
        // pause().resume() runs onResume again, which reads the prefs saved just above.
        controller.pause().resume();
        assertTrue(AppConfig.adEnabled);
        assertEquals("abcde", AppConfig.publisherId);
    }
}
