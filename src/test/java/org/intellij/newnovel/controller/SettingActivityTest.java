/*
 * Checks that the settings screen saves its choices so that a fresh instance reads them back
 * through SpUtil and ReaderConfig, and that the clear-cache button deletes chapter files under the
 * cache directory. The font bar is moved with made-up touch events sent through the activity. The
 * cache clearing is waited for by sleeping in real time and idling the main looper until its toast
 * appears.
 */
package org.intellij.newnovel.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.intellij.newnovel.R;
import org.intellij.newnovel.ServerTestBase;
import org.intellij.newnovel.entity.ReaderConfig;
import org.intellij.newnovel.util.SpUtil;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class SettingActivityTest extends ServerTestBase {

    /** A ticked box is kept when the screen is opened again; clearing the cache frees stored chapters. */
    @Test
    public void settingSurvivesReopeningAndCacheClears() throws IOException, InterruptedException {
        ActivityController<SettingActivity> first = Robolectric.buildActivity(SettingActivity.class).setup();
        CheckBox night = (CheckBox) first.get().findViewById(R.id.setting_night_mode);
        assertFalse(night.isChecked());
        night.performClick();
        // Destroys the first screen, so the second instance can only see the tick through what was
        // saved.
        first.pause().stop().destroy();

        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(((CheckBox) again.findViewById(R.id.setting_night_mode)).isChecked());
        assertTrue(SpUtil.getSetting(app).nightMode);

        // a quick drag of the font bar sets and keeps the size; no swipe back closes the screen
        int[] at = new int[2];
        View bar = again.findViewById(R.id.setting_font_size);
        bar.getLocationInWindow(at);
        // Touches along the bar's vertical middle, starting 20 px right of its left edge.
        float y = at[1] + bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 5; i++) {
            // Six events: a DOWN at i=0, MOVEs at i=1 to 4 and an UP at i=5, each 30 px and 30 ms
            // after the last, so the drag covers 150 px in 150 ms.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 5 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            again.dispatchTouchEvent(MotionEvent.obtain(t, t + 30 * i, action, at[0] + 20 + 30 * i, y, 0));
        }
        // The drag sent through the activity must not count as a swipe back that finishes it.
        assertFalse(again.isFinishing());
        // The saved size must be above 28 after the drag to the right.
        assertTrue(ReaderConfig.getReaderConfigFromSave(app).getFontSize() > 28);

        // A chapter file in the cache tree, written so that the clear has something to delete.
        File chapter = new File(app.getCacheDir(), "chapters/b01/0.txt");
        chapter.getParentFile().mkdirs();
        new FileWriter(chapter).append("text").close();
        // Resets the toast record, so the poll below waits for the clear's own toast and not an
        // earlier one.
        ShadowToast.reset();
        again.findViewById(R.id.setting_clear_cache).performClick();
        // Up to 100 rounds of 20 ms, about 2 s: the sleep lets other threads run, and idle()
        // carries out what they posted to the main looper.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(chapter.exists());
        assertEquals(again.getString(R.string.cache_cleared), ShadowToast.getTextOfLatestToast());
    }
}
