/*
 * Drives the search screen with Robolectric against ServerTestBase's server and checks what that
 * server was asked through server.requests. Typing a word must, after a delay on the main looper,
 * send a suggest request; a tap on a suggestion must start SearchResultActivity with the whole
 * title. Clearing the box brings back the hot-word list, and pressing Enter on the empty box only
 * shows a toast.
 */
package org.intellij.newnovel.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import java.time.Duration;

import org.intellij.newnovel.AppConfig;
import org.intellij.newnovel.R;
import org.intellij.newnovel.ServerTestBase;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SearchActivityTest extends ServerTestBase {

    /**
     * Builds and resumes the activity, then calls settle() before any check, as each step here
     * that can reach the server does.
     */
    SearchActivity open() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        settle();
        return activity;
    }

    /** Typing a title's first word suggests the title; the suggestion opens its results. */
    @Test
    public void typingSuggestsTitleThatOpensResults() {
        SearchActivity activity = open();
        activity.searchInput.setText("Midnight");
        // Moves the main looper's clock 300 ms ahead, so work the screen posted with a delay after
        // the text change runs before settle().
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        settle();
        assertTrue(server.requests.contains("suggest?keyword=Midnight"));
        assertEquals(activity.getString(R.string.suggestions), activity.hintView.getText().toString());
        assertEquals("Midnight Tale of Glass Street", activity.listView.getItemAtPosition(0));
        // Position 0 is the first suggestion, and the click must pass on the full title, not the
        // typed word.
        activity.listView.performItemClick(null, 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Midnight Tale of Glass Street", next.getSerializableExtra(AppConfig.EXTRA));
    }

    /** The cleared box lists the hot words, and searching it asks nothing and says so. */
    @Test
    public void emptyBoxShowsHotWordsAndSearchesNothing() {
        SearchActivity activity = open();
        activity.searchInput.setText("Tale");
        activity.findViewById(R.id.search_clear).performClick();
        settle();
        assertEquals(0, activity.searchInput.length());
        assertEquals(activity.getString(R.string.hot_words), activity.hintView.getText().toString());
        assertEquals(5, activity.listView.getCount());
        assertEquals("Tale", activity.listView.getItemAtPosition(0));
        // Enter is sent as a down and an up event, a whole key press on the empty box.
        activity.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        activity.searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals(activity.getString(R.string.search_empty), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Any request sent must be the suggest call for an empty keyword, so a search request
        // fails the test; a run with no request at all also passes.
        for (String request : server.requests) {
            assertEquals("suggest?keyword=", request);
        }
    }
}
