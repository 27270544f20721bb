package org.intellij.newnovel.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.intellij.newnovel.AppConfig;
import org.intellij.newnovel.R;
import org.intellij.newnovel.ServerTestBase;
import org.junit.Test;
import org.robolectric.Robolectric;

public class SearchResultActivityTest extends ServerTestBase {

    SearchResultActivity open(String keyword) {
        Intent intent = new Intent(app, SearchResultActivity.class).putExtra(AppConfig.EXTRA, keyword);
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /** Scrolls the list as a finger would, a screen at a time, until its last row shows. */
    static void scrollToEnd(ListView list) {
        for (int i = 0; i < 10 && list.getLastVisiblePosition() < list.getCount() - 1; i++) {
            list.scrollListBy(list.getHeight());
        }
    }

    /** "Tale" gives a page of 10, 2 more once the list is scrolled to its end, then the end. */
    @Test
    public void pagesArriveAsTheListScrollsToItsEnd() {
        SearchResultActivity activity = open("Tale");
        assertEquals(10, activity.books.size());
        scrollToEnd(activity.listView);
        settle();
        assertEquals(12, activity.books.size());
        assertEquals(activity.getString(R.string.no_more), ((TextView) activity.footer).getText().toString());
        activity.listView.scrollListBy(-activity.listView.getHeight());
        settle();
        scrollToEnd(activity.listView);
        settle();
        assertEquals(2, server.requests.size());
        assertEquals("search?keyword=Tale&page=2", server.requests.get(1));

        activity.listView.performItemClick(null, 12, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(activity.books.get(11), next.getSerializableExtra(AppConfig.EXTRA));
    }

    /** A server that does not answer: the screen says so instead of listing, and stays. */
    @Test
    public void silentServerShowsTheError() {
        server.stop();
        SearchResultActivity activity = open("Tale");
        assertEquals(0, activity.books.size());
        assertEquals(activity.getString(R.string.load_failed), ((TextView) activity.findViewById(R.id.result_empty)).getText().toString());
        assertFalse(activity.isFinishing());
    }
}
