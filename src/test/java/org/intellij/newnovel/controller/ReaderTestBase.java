package org.intellij.newnovel.controller;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.intellij.newnovel.AppConfig;
import org.intellij.newnovel.ServerTestBase;
import org.intellij.newnovel.entity.BaseBook;
import org.intellij.newnovel.entity.ReadIntentPackage;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The reader on a small screen, so that a chapter of the catalogue takes several pages. */
@Config(qualifiers = "w120dp-h200dp")
public abstract class ReaderTestBase extends ServerTestBase {

    ReadingActivity open(String id, int chapter) {
        BaseBook bb = new BaseBook();
        bb.setBookId(id);
        Intent intent = new Intent(app, ReadingActivity.class).putExtra(AppConfig.EXTRA, new ReadIntentPackage(bb, chapter));
        ReadingActivity a = Robolectric.buildActivity(ReadingActivity.class, intent).setup().get();
        settle();
        return a;
    }

    /** A finger down and up at the given part of the view's width, then a second of the clock. */
    void touch(View v, float part) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() * part, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
    }
}
