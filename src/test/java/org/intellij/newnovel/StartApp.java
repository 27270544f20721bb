/*
 * Seeds the shelf with two books, opens the main screen against the stub server, prints every
 * visible text and saves a PNG of the window. main runs the class's single test through JUnitCore,
 * so the Robolectric runner and the inherited server setup still apply. It prints any failure
 * traces and exits with 0 or 1.
 */
package org.intellij.newnovel;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;

import org.intellij.newnovel.controller.MainActivity;
import org.intellij.newnovel.data.BookManager;
import org.intellij.newnovel.entity.LocalBook;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/** The README's start (not a test, so surefire leaves it): the main screen with two shelf books. */
public class StartApp extends ServerTestBase {
    public static void main(String[] args) {
        // Running through JUnit rather than calling start() directly gives the test its
        // Robolectric environment and the base class's @Before server start.
        Result result = new JUnitCore().run(StartApp.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Depth-first walk that prints only shown, non-empty TextViews; the loop tests instanceof on
     * each pass, so leaf views have no children to visit.
     */
    static void printTexts(View v) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) {
            System.out.println(((TextView) v).getText());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            printTexts(((ViewGroup) v).getChildAt(i));
        }
    }

    /**
     * Native graphics mode makes draw() produce real pixels for the saved image.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void start() throws IOException {
        System.out.println("stub server at " + server.getUrl());
        for (int i = 0; i < 2; i++) {
            LocalBook book = new LocalBook();
            book.setBookId("b0" + (i + 1));
            book.setName(i == 0 ? "Tale of the North Wind" : "Tale of the Lantern");
            // The first book sits at chapter index 1 and the second at 0, each out of 3 chapters.
            book.setChapterIndex(1 - i);
            book.setChapterCount(3);
            BookManager.getInstance(app).addBook(book);
        }
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        settle();
        View decor = activity.getWindow().getDecorView();
        printTexts(decor);
        // The decor size comes from the layout pass during setup; createBitmap throws if either
        // side is zero.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // A relative path resolved against the working directory; the target directory must
        // already exist.
        FileOutputStream out = new FileOutputStream("target/main.png");
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("saved target/main.png");
    }
}
