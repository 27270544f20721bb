/*
 * Drives the chapter list screen for b01, seeded with two bookmarks, against the stub server's
 * three chapters. Taps on chapters and bookmarks must start ReadingActivity with a
 * ReadIntentPackage holding the matching target index or bookmark. The sync button refetches the
 * chapter list; a sync against a stopped server toasts a failure and keeps the old list. The
 * pager's second page holds the bookmarks, where a long press removes one.
 */
package org.intellij.newnovel.controller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.intellij.newnovel.AppConfig;
import org.intellij.newnovel.R;
import org.intellij.newnovel.ServerTestBase;
import org.intellij.newnovel.data.BookManager;
import org.intellij.newnovel.entity.BaseBook;
import org.intellij.newnovel.entity.BookMark;
import org.intellij.newnovel.entity.ReadIntentPackage;
import org.intellij.newnovel.views.ToolSlider2;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ChapterListActivityTest extends ServerTestBase {
    /**
     * Bookmark i gets sort i, page i + 3 and time i, so mark 1 is sort 1 at page 4 and mark 2 is
     * sort 2 at page 5.
     */
    ChapterListActivity open() {
        for (int i = 1; i <= 2; i++) {
            BookMark mark = new BookMark();
            mark.setBookId("b01");
            mark.setSort(i);
            mark.setPage(i + 3);
            mark.setChapterName("Chapter " + i);
            mark.setTime(i);
            BookManager.getInstance(app).addBookMark(mark);
        }
        BaseBook book = new BaseBook();
        book.setBookId("b01");
        book.setName("The Lantern Tale");
        Intent intent = new Intent(app, ChapterListActivity.class).putExtra(AppConfig.EXTRA, book);
        ChapterListActivity a = Robolectric.buildActivity(ChapterListActivity.class, intent).setup().get();
        settle();
        return a;
    }

    static ReadIntentPackage started(ChapterListActivity a) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(ReadingActivity.class.getName(), intent.getComponent().getClassName());
        return (ReadIntentPackage) intent.getSerializableExtra(AppConfig.EXTRA);
    }

    @Test
    public void chapterAndBookmarkOpenTheReaderAtTheirPlace() {
        ChapterListActivity a = open();
        ListView chapters = a.chapterListView;
        assertEquals(3, chapters.getAdapter().getCount());
        // Position 1 gives target index 1, and the package carries the whole three-chapter list.
        chapters.performItemClick(null, 1, 1);
        ReadIntentPackage read = started(a);
        assertEquals(1, read.getTargetIndex());
        assertEquals(3, read.getNc().getChapter().size());
        a.findViewById(R.id.chapter_sync).performClick();
        settle();
        // Two chapter requests: one when the screen opened and one for the sync.
        assertEquals(2, server.requests.stream().filter("chapters?id=b01"::equals).count());
        // a sync that fails says so, and the list stays
        server.stop();
        a.findViewById(R.id.chapter_sync).performClick();
        settle();
        assertEquals(a.getString(R.string.detail_load_failed), ShadowToast.getTextOfLatestToast());
        // After the failed sync the old list still serves taps, so position 2 opens index 2.
        chapters.performItemClick(null, 2, 2);
        assertEquals(2, started(a).getTargetIndex());

        ((ToolSlider2) a.findViewById(R.id.chapter_slider)).getChildAt(1).performClick();
        assertEquals(1, a.pager.getCurrentItem());
        ListView marks = a.bookMarkListView;
        assertEquals(2, marks.getAdapter().getCount());
        // Row 0 opens index 2 at page 5, which is mark 2, the one added second, so that mark is
        // listed first.
        marks.performItemClick(null, 0, 0);
        read = started(a);
        assertEquals(2, read.getTargetIndex());
        assertEquals(5, read.getBookMark().getPage());
    }

    @Test
    public void longPressRemovesTheBookmark() {
        ChapterListActivity a = open();
        ListView marks = a.bookMarkListView;
        // The listener is called directly; removing row 0 leaves only the sort-1 mark, both in the
        // adapter and in storage.
        marks.getOnItemLongClickListener().onItemLongClick(marks, null, 0, 0);
        assertEquals(1, marks.getAdapter().getCount());
        BookMark left = BookManager.getInstance(app).getBookMarks("b01").get(0);
        assertEquals(1, left.getSort());
    }
}
