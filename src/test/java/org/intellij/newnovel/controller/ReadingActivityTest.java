/*
 * Tests reading on the small screen of ReaderTestBase. Taps in the left, middle and right zones
 * turn pages, toggle the bars and cross chapter ends. Chapter text is fetched from two sites, one
 * cut by a jsoup selector and one by a regex, and must come out the same. PageManager must keep
 * every character across pages. Shelf saving on exit restores the reading place, and retry must
 * reload after a failed fetch.
 */
package org.intellij.newnovel.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import java.io.IOException;

import org.intellij.newnovel.R;
import org.intellij.newnovel.data.BookManager;
import org.intellij.newnovel.entity.LocalBook;
import org.intellij.newnovel.entity.ReaderConfig;
import org.intellij.newnovel.page.PageManager;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.NovelServer;

public class ReadingActivityTest extends ReaderTestBase {

    /** A tap at the given part of the page's width, and the turn's animation run out. */
    void tap(ReadingActivity a, float part) {
        // Right zone (0.9) turns forward, left zone (0.1) turns back, and the middle (0.5) toggles
        // the bars.
        touch(a.pageWidget, part);
    }

    /**
     * The dialog must be showing, so a missing prompt fails here and not on the click. settle lets
     * any request the confirm starts come back.
     */
    void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        settle();
    }

    /** Chapter 2 opens on its first page; the right zone turns pages, past the last into chapter 3. */
    @Test
    public void readsChapterTurnsPagesIntoTheNextChapter() {
        ReadingActivity a = open("b01", 1);
        assertEquals("Chapter 2: Blue Flame", a.titleText.getText().toString());
        assertEquals(0, a.pageWidget.getCurrentIndex());
        assertTrue(a.pageManager.getPage(0).startsWith("Master Brisk went pale"));
        int pages = a.pageManager.getPageCount();
        assertTrue(pages > 1);
        tap(a, 0.9f);
        assertEquals(1, a.pageWidget.getCurrentIndex());
        // Progress is one-based, so index 1 of 5 pages reads "2/5".
        assertEquals("2/" + pages, a.progressText.getText().toString());
        tap(a, 0.5f);
        assertEquals(View.VISIBLE, a.topBar.getVisibility());
        tap(a, 0.5f);
        assertEquals(View.GONE, a.bottomBar.getVisibility());
        // After the first turn the index is 1. pages - 2 taps reach the last page, and the final
        // tap moves into chapter index 2 at page 0.
        for (int i = 1; i < pages; i++) {
            tap(a, 0.9f);
        }
        assertEquals(2, a.chapterIndex);
        assertEquals(0, a.pageWidget.getCurrentIndex());
        assertTrue(a.pageManager.getPage(0).startsWith("At midnight the two of them"));
        // Turning back from the first page of a chapter opens the previous chapter on its last
        // page, pages - 1.
        tap(a, 0.1f);
        assertEquals(1, a.chapterIndex);
        assertEquals(pages - 1, a.pageWidget.getCurrentIndex());
    }

    /** north.test pages are cut out by a jsoup selector, south.test pages by a regex: the same text. */
    @Test
    public void extractsTheTextWithJsoupAndWithRegexSelectors() throws IOException {
        // The site parameter picks the extractor. Both results must be equal, three lines long,
        // and free of tags and navigation text.
        String north = ReadingActivity.fetchChapterText(app, server.getUrl() + "page?id=b02&index=1&site=north.test");
        String south = ReadingActivity.fetchChapterText(app, server.getUrl() + "page?id=b02&index=1&site=south.test");
        assertEquals(north, south);
        assertEquals(3, north.split("\n").length);
        assertFalse(north.contains("<") || north.contains("上一章") || north.contains("本章评论"));
    }

    @Test
    public void pagesKeepEveryCharacter() {
        // The text starts with two ideographic spaces. It holds 40 short words, a blank line, an
        // indented line and a 300-char run without spaces that has to be broken mid-word on a 100
        // by 160 page.
        StringBuilder text = new StringBuilder("\u3000\u3000");
        for (int i = 0; i < 40; i++) {
            text.append("word").append(i).append(' ');
        }
        text.append("\n\n  indented line\n").append("x".repeat(300)).append('\n');
        PageManager pages = new PageManager();
        pages.layout(text.toString(), ReaderConfig.getReaderConfigFromSave(app), 100, 160);
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < pages.getPageCount(); i++) {
            all.append(pages.getPage(i));
        }
        assertTrue(pages.getPageCount() > 2);
        // The pages joined back must equal the input, so no character is dropped, trimmed or added
        // at page breaks.
        assertEquals(text.toString(), all.toString());
    }

    /** Leaving a book that is not on the shelf offers it; added, it reopens where it was left. */
    @Test
    public void placeIsKeptOnTheShelfAndRestored() {
        // b03 is not on the shelf. After one turn, back offers to add it, and the confirm adds it
        // at chapter 0, page 1 and finishes.
        ReadingActivity a = open("b03", 0);
        tap(a, 0.9f);
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        confirm();
        assertTrue(a.isFinishing());
        LocalBook saved = BookManager.getInstance(app).getBook("b03");
        assertEquals(0, saved.getChapterIndex());
        assertEquals(1, saved.getPageIndex());
        // Reopening at chapter 0 must restore page 1 from the shelf entry.
        ReadingActivity b = open("b03", 0);
        assertEquals(1, b.pageWidget.getCurrentIndex());
        tap(b, 0.1f);
        // The book is now on the shelf, so read_back finishes without a dialog and saves page 0.
        b.findViewById(R.id.read_back).performClick();
        assertTrue(b.isFinishing());
        assertEquals(0, BookManager.getInstance(app).getBook("b03").getPageIndex());
    }

    /** A page that cannot be fetched offers retry, and retry loads it once the server is back. */
    @Test
    public void aFailedLoadOffersRetry() throws IOException {
        ReadingActivity a = open("b04", 0);
        String url = server.getUrl();
        // With the server stopped, the next-chapter fetch fails and chapterIndex stays 0.
        server.stop();
        a.findViewById(R.id.read_next_chapter).performClick();
        settle();
        assertEquals(0, a.chapterIndex);
        server = new NovelServer(Integer.parseInt(url.substring(url.lastIndexOf(':') + 1, url.length() - 1)));
        server.start();
        confirm();
        assertEquals(1, a.chapterIndex);
        assertTrue(server.requests.contains("page?id=b04&index=1&site=north.test"));
    }
}
