/*
 * Opens the preview screen for b01 against the stub server. It checks the header author, the mixed
 * text and image rows, the follow button adding the book to the shelf, and a row click starting
 * the reader with the fetched book.
 */
package org.intellij.newnovel.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.intellij.newnovel.AppConfig;
import org.intellij.newnovel.R;
import org.intellij.newnovel.ServerTestBase;
import org.intellij.newnovel.data.BookManager;
import org.intellij.newnovel.entity.BaseBook;
import org.intellij.newnovel.entity.ReadIntentPackage;
import org.junit.Test;
import org.robolectric.Robolectric;

public class PreviewActivityTest extends ServerTestBase {
    @Test
    public void showsTextAndImagesUnderTheBookAndFollowPutsItOnTheShelf() {
        BaseBook book = new BaseBook();
        book.setBookId("b01");
        // The name passed in differs from the server's. The reader intent at the end carrying "The
        // Lantern Tale" therefore shows the fetched details replaced it.
        book.setName("?");
        Intent intent = new Intent(app, PreviewActivity.class).putExtra(AppConfig.EXTRA, book);
        PreviewActivity a = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        settle();
        assertEquals("Mira Castell", ((TextView) a.findViewById(R.id.preview_author)).getText().toString());
        ListView list = (ListView) a.findViewById(R.id.preview_list);
        assertEquals(5, list.getAdapter().getCount()); // header, one text, two images, footer
        // Adapter position 1 is the single text row, whose image view is hidden. Position 2 is the
        // first image row, where it is visible.
        View text = list.getAdapter().getView(1, null, list);
        assertEquals("The flame came up blue instead of gold.",
                ((TextView) text.findViewById(R.id.preview_text)).getText().toString());
        assertEquals(View.GONE, text.findViewById(R.id.preview_image).getVisibility());
        View image = list.getAdapter().getView(2, null, list);
        assertEquals(View.VISIBLE, image.findViewById(R.id.preview_image).getVisibility());

        // The follow click stores the book and relabels the button without a settle, so both
        // happen on the click itself.
        a.findViewById(R.id.preview_follow).performClick();
        assertNotNull(BookManager.getInstance(app).getBook("b01"));
        assertEquals("已在书架", ((TextView) a.findViewById(R.id.preview_follow)).getText().toString());

        // Clicking the first image row, at position 2, starts reading with target index 0.
        list.performItemClick(image, 2, 2);
        Intent read = shadowOf(a).getNextStartedActivity();
        assertEquals(0, ((ReadIntentPackage) read.getSerializableExtra(AppConfig.EXTRA)).getTargetIndex());
        assertEquals("The Lantern Tale", ((ReadIntentPackage) read.getSerializableExtra(AppConfig.EXTRA)).getBb().getName());
    }
}
