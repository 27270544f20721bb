/*
 * Runs the book downloader's real worker thread against the stub server while the download list
 * screen watches it. Two latches let a replaced server hold the chapter 1 request, so that a pause
 * or a removal can be requested mid-chapter. waitFor polls the task's state from the test thread
 * and then idles the main looper, so the screen's listener has caught up before rows are checked.
 * The tests cover a full download read offline, pause and resume without refetching, an error
 * followed by a retry, and removal of a running task.
 */
package org.intellij.newnovel.controller;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.concurrent.CountDownLatch;

import org.intellij.newnovel.AppConfig;
import org.intellij.newnovel.R;
import org.intellij.newnovel.ServerTestBase;
import org.intellij.newnovel.data.BookManager;
import org.intellij.newnovel.download.DownloadManager;
import org.intellij.newnovel.entity.BaseBook;
import org.intellij.newnovel.entity.BookDownloadInfoPackage;
import org.intellij.newnovel.entity.ReadIntentPackage;
import org.intellij.newnovel.util.BookDeleter;
import org.intellij.newnovel.util.SpUtil;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.NovelServer;

public class DownloadListActivityTest extends ServerTestBase {
    /**
     * Counted down by the holding server once the chapter 1 request has arrived.
     */
    final CountDownLatch arrived = new CountDownLatch(1);
    /**
     * Lets the held chapter 1 request go on when counted down.
     */
    final CountDownLatch release = new CountDownLatch(1);

    DownloadManager manager() {
        return DownloadManager.getInstance(app);
    }

    void startB01() {
        BaseBook book = new BaseBook();
        book.setBookId("b01");
        book.setName("The Lantern Tale");
        manager().start(book);
    }

    DownloadListActivity openScreen() {
        return Robolectric.buildActivity(DownloadListActivity.class).setup().get();
    }

    /** Waits for the worker to bring b01's task to the state, then runs the listener callbacks. */
    void waitFor(int state) throws InterruptedException {
        // Polls up to 500 times 20 ms, about ten seconds, then idles the main looper so that
        // callbacks the worker posted have updated the screen before the assertion.
        for (int i = 0; i < 500 && state() != state; i++) {
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(state, manager().getTask("b01").getState());
    }

    /** The task's state, read under the manager's lock, which also covers its report to the listeners. */
    int state() {
        synchronized (manager()) {
            return manager().getTask("b01").getState();
        }
    }

    View row(DownloadListActivity screen) {
        // Passing the current child as convertView re-binds the row with the task's latest values
        // without a layout pass.
        return screen.adapter.getView(0, screen.listView.getChildAt(0), screen.listView);
    }

    /** Points the app at a new server that holds the request for chapter 1 until release. */
    void holdChapter1() throws IOException {
        // The old server is stopped and the new URL is stored, so every later request goes to the
        // new port.
        server.stop();
        server = new NovelServer(0) {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                // String.valueOf turns a null query into "null", so requests without a query pass
                // straight through.
                if (String.valueOf(ex.getRequestURI().getQuery()).contains("index=1")) {
                    arrived.countDown();
                    try {
                        // Waits at most ten seconds; after a timeout the request proceeds anyway.
                        release.await(10, SECONDS);
                    } catch (InterruptedException e) {
                        throw new IOException(e);
                    }
                }
                // After any hold, the request is answered normally.
                super.handle(ex);
            }
        };
        server.start();
        SpUtil.putString(app, AppConfig.KEY_SERVER_URL, server.getUrl());
    }

    boolean saved(int index) {
        return BookDeleter.getChapterFile("b01", index).exists();
    }

    /** The book's three chapters land in three files, the shelf has it, the list shows it done, it reads offline. */
    @Test
    public void downloadsBookAndListShowsItDone() throws Exception {
        startB01();
        DownloadListActivity screen = openScreen();
        waitFor(BookDownloadInfoPackage.STATE_FINISHED);
        // The expected texts come from the stub's data file, taking the first book's chapters
        // there as b01's.
        JsonArray chapters = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/data/books.json")), UTF_8))
                .getAsJsonObject().getAsJsonArray("books").get(0).getAsJsonObject().getAsJsonArray("chapters");
        for (int i = 0; i < 3; i++) {
            assertEquals(chapters.get(i).getAsJsonObject().get("text").getAsString(),
                    new String(Files.readAllBytes(BookDeleter.getChapterFile("b01", i).toPath()), UTF_8));
        }
        // Index 3 would be a fourth chapter; its absence shows nothing was written past the book's
        // end.
        assertFalse(saved(3));
        assertEquals(3, BookManager.getInstance(app).getBook("b01").getChapterCount());
        // The row reads finished/total chapters, here 3/3, followed by the done label.
        assertEquals("3/3 " + app.getString(R.string.download_finished),
                ((TextView) row(screen).findViewById(R.id.download_state)).getText().toString());
        assertFalse(row(screen).findViewById(R.id.download_action).isEnabled());
        // With the server stopped, the reader must build its first page of chapter 1 from the
        // saved file alone.
        server.stop();
        ReadingActivity reader = Robolectric.buildActivity(ReadingActivity.class, new Intent(app, ReadingActivity.class)
                .putExtra(AppConfig.EXTRA, new ReadIntentPackage(BookManager.getInstance(app).getBook("b01"), 1))).setup().get();
        settle();
        assertTrue(reader.pageManager.getPage(0).startsWith(chapters.get(1).getAsJsonObject().get("text").getAsString()
                .substring(0, 30)));
    }

    /** A tap pauses after the chapter in hand; a second tap resumes and fetches no chapter twice. */
    @Test
    public void pauseThenResumeFetchesEachChapterOnce() throws Exception {
        holdChapter1();
        startB01();
        DownloadListActivity screen = openScreen();
        // Waits until the worker is stuck fetching chapter 1, so the tap below lands mid-chapter.
        assertTrue(arrived.await(10, SECONDS));
        row(screen).findViewById(R.id.download_action).performClick();
        // Released only after the pause request, so chapter 1 still completes and is saved before
        // the task pauses.
        release.countDown();
        waitFor(BookDownloadInfoPackage.STATE_PAUSED);
        assertTrue(saved(1));
        assertFalse(saved(2));
        // Chapters 0 and 1 are saved, so finished is 2 and resuming should fetch only chapter 2.
        assertEquals(2, manager().getTask("b01").getFinished());
        row(screen).findViewById(R.id.download_action).performClick();
        waitFor(BookDownloadInfoPackage.STATE_FINISHED);
        assertTrue(saved(2));
        HashSet<String> pages = new HashSet<String>();
        // A page request seen twice fails the add, and the assertion message names that request.
        for (String r : server.requests) {
            assertTrue(r, !r.startsWith("page?") || pages.add(r));
        }
        // Three distinct page requests, one per chapter.
        assertEquals(3, pages.size());
    }

    /** A stopped server: the error shows on the list; a retry tap against a new server completes. */
    @Test
    public void unreachableServerReportsErrorAndRetryCompletes() throws Exception {
        // With the server stopped before the start, the chapter list never arrives, so the row
        // shows 0/0 with the error label.
        server.stop();
        DownloadListActivity screen = openScreen();
        startB01();
        waitFor(BookDownloadInfoPackage.STATE_ERROR);
        assertEquals("0/0 " + app.getString(R.string.download_error),
                ((TextView) row(screen).findViewById(R.id.download_state)).getText().toString());
        // A fresh server on a new port; the stored URL must be updated before the retry tap or the
        // retry would hit the stopped one.
        server = new NovelServer(0);
        server.start();
        SpUtil.putString(app, AppConfig.KEY_SERVER_URL, server.getUrl());
        row(screen).findViewById(R.id.download_action).performClick();
        waitFor(BookDownloadInfoPackage.STATE_FINISHED);
        assertTrue(saved(0) && saved(1) && saved(2));
    }

    /** Long press and confirm remove the task: it stops after the chapter in hand and leaves the list. */
    @Test
    public void removeStopsTheTask() throws Exception {
        holdChapter1();
        startB01();
        DownloadListActivity screen = openScreen();
        assertTrue(arrived.await(10, SECONDS));
        // The removal is confirmed while chapter 1 is held; release comes afterwards, so the
        // worker finishes chapter 1 and must then stop.
        screen.onItemLongClick(screen.listView, row(screen), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        release.countDown();
        // Polls up to ten seconds for chapter 1's file; the extra 300 ms that follows gives the
        // worker time to stop, or to wrongly request index 2, before the checks.
        for (int i = 0; i < 500 && !saved(1); i++) {
            Thread.sleep(20);
        }
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // The task is gone from the manager, chapter 2 was never requested or saved, and the empty
        // list shows its empty view.
        assertNull(manager().getTask("b01"));
        assertFalse(saved(2));
        assertFalse(server.requests.toString(), server.requests.toString().contains("index=2"));
        assertEquals(View.VISIBLE, screen.emptyView.getVisibility());
    }
}
