/*
 * Puts books on the shelf through BookManager and chapter files on disk through BookDeleter, then
 * tests the home list's rows, the tap to read, removal through the swipe menu and through edit
 * mode, download progress and export. Each test must call start() first, because it both fills the
 * shelf and opens MainActivity. row(i) reads the i-th visible child, so it depends on the rows
 * having been laid out. Removal is checked in the list and also on disk through
 * BookDeleter.getBookDir.
 */
package org.intellij.newnovel.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.intellij.newnovel.AppConfig;
import org.intellij.newnovel.R;
import org.intellij.newnovel.ServerTestBase;
import org.intellij.newnovel.controller.MainActivity;
import org.intellij.newnovel.controller.ReadingActivity;
import org.intellij.newnovel.data.BookManager;
import org.intellij.newnovel.download.DownloadManager;
import org.intellij.newnovel.entity.BookDownloadInfoPackage;
import org.intellij.newnovel.entity.LocalBook;
import org.intellij.newnovel.entity.ReadIntentPackage;
import org.intellij.newnovel.util.BookDeleter;
import org.intellij.newnovel.views.BookMenuView;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class HomeFragmentTest extends ServerTestBase {
    MainActivity activity;
    ListView list;

    /** Shelves b01 "Tale One" (at chapter 3 of 3, chapters 0 and 1 downloaded) and b02 "Tale Two", then starts. */
    void start() throws IOException {
        // Two rounds: i=0 gives b01 "Tale One" at index 2 of 3 chapters, and i=1 gives b02 "Tale
        // Two" at index 0 with a count of 0.
        for (int i = 0; i < 2; i++) {
            LocalBook b = new LocalBook();
            b.setBookId("b0" + (i + 1));
            b.setName(i == 0 ? "Tale One" : "Tale Two");
            b.setChapterIndex(2 - 2 * i);
            b.setChapterCount(3 - 3 * i);
            BookManager.getInstance(app).addBook(b);
            // Both rounds write under b01, as chapters 0 and 1, so b02 has no downloaded chapter.
            File f = BookDeleter.getChapterFile("b01", i);
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), ("text " + i).getBytes());
        }
        activity = Robolectric.setupActivity(MainActivity.class);
        settle();
        list = (ListView) activity.findViewById(R.id.home_list);
    }

    /**
     * Joins a row's name and progress text with one space, in the form the checks compare.
     */
    String row(int i) {
        View r = list.getChildAt(i);
        return ((TextView) r.findViewById(R.id.book_name)).getText() + " " + ((TextView) r.findViewById(R.id.book_progress)).getText();
    }

    /**
     * Presses the confirm button in the newest dialog, which each delete path here opens.
     */
    static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
    }

    /** Two shelf books show with their progress; a tap reads on; the swipe menu removes one with its folder. */
    @Test
    public void shelfShowsOpensAndRemoves() throws IOException, InterruptedException {
        start();
        assertEquals(2, list.getChildCount());
        // Index 2 of 3 chapters shows as 3/3, counted from one; with a count of 0 no total is
        // shown.
        assertEquals("Tale One 读到第 3/3 章", row(0));
        assertEquals("Tale Two 读到第 1 章", row(1));

        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent read = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReadingActivity.class.getName(), read.getComponent().getClassName());
        ReadIntentPackage p = (ReadIntentPackage) read.getSerializableExtra(AppConfig.EXTRA);
        assertEquals("b01", p.getBb().getBookId());
        // The read intent resumes at the saved index 2, not at the shown chapter number 3.
        assertEquals(2, p.getTargetIndex());

        long t = SystemClock.uptimeMillis();
        // Ten pixels into the first row, so that the DOWN maps to position 0.
        int y = list.getChildAt(0).getTop() + 10;
        // A move of 280 px to the left, from x 300 to x 20 within 50 ms and with no vertical
        // change, which SwipeMenuListView takes as opening row 0's menu.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 20, y, 0));
        settle();
        // Child 0 of an open row is its content and the menu buttons follow it, so child 3 is the
        // third button, which must be the delete entry.
        ViewGroup menuRow = (ViewGroup) list.getChildAt(0);
        assertEquals("删除", ((TextView) menuRow.getChildAt(3)).getText());
        menuRow.getChildAt(3).performClick();
        confirm();
        settle();
        assertEquals(1, list.getChildCount());
        assertEquals("Tale Two 读到第 1 章", row(0));
        assertEquals(1, BookManager.getInstance(app).getBooks().size());
        // The folder of the removed book, which held the written chapters, must be gone from disk.
        assertFalse(BookDeleter.getBookDir("b01").exists());

        // a download that finishes while the shelf shows gives the row the stored chapter count
        DownloadManager downloads = DownloadManager.getInstance(app);
        // Starts a download of b02 from the test server; the loop then checks its task state every
        // 20 ms for up to 10 s.
        downloads.start(BookManager.getInstance(app).getBook("b02"));
        for (int i = 0; i < 500; i++) {
            // read under the manager's lock, which also covers the report to the shelf
            synchronized (downloads) {
                if (downloads.getTask("b02").getState() == BookDownloadInfoPackage.STATE_FINISHED) {
                    break;
                }
            }
            Thread.sleep(20);
        }
        // After the download, the row shows b02's stored count of 3 next to its progress.
        settle();
        assertEquals("Tale Two 读到第 1/3 章", row(0));
    }

    /** Edit mode: select all, delete, confirm empties the shelf and its folders; the empty view shows. */
    @Test
    public void selectAllThenConfirmRemovesAll() throws IOException {
        start();
        // Enters edit mode, selects every book with the slider's action button and deletes them;
        // confirm() then accepts the dialog.
        activity.findViewById(R.id.home_edit).performClick();
        activity.findViewById(R.id.slider_action).performClick();
        activity.findViewById(R.id.slider_delete).performClick();
        confirm();
        settle();
        assertTrue(BookManager.getInstance(app).getBooks().isEmpty());
        assertFalse(BookDeleter.getBookDir("b01").exists());
        assertEquals(0, list.getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.home_empty).getVisibility());
    }

    /** Long press on the row, then the menu's export. */
    void export(int position) {
        // Calls the long-click listener directly; it must report the press as handled and open a
        // BookMenuView dialog, whose item 1 is export.
        assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(position), position, position));
        ((BookMenuView) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        settle();
    }

    /** Export joins the downloaded chapters into one file; a book with none gets a message and no file. */
    @Test
    public void exportJoinsChaptersOrSaysNone() throws IOException {
        start();
        export(0);
        File out = new File(app.getExternalFilesDir(null), "Tale One.txt");
        // b01's chapter files are joined in index order, each followed by a newline.
        assertEquals("text 0\ntext 1\n", new String(Files.readAllBytes(out.toPath()), "UTF-8"));
        export(1);
        // b02 has no chapter files, so the export only shows a toast and writes no file.
        assertEquals("《Tale Two》没有已下载的章节", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(app.getExternalFilesDir(null), "Tale Two.txt").exists());
    }
}
