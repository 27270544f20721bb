/*
 * Opens the book detail screen with an intent carrying only an id and a placeholder name, then
 * lets the stub server fill in the details. The tests check the shown fields, the pin-to-shelf and
 * read buttons, the error view with its retry, and favourite toggling through the options menu.
 * The helpers share one pattern: a click raises a SweetAlertDialog whose content text is read, and
 * confirm() presses its confirm button.
 */
package org.intellij.newnovel.controller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.intellij.newnovel.AppConfig;
import org.intellij.newnovel.R;
import org.intellij.newnovel.ServerTestBase;
import org.intellij.newnovel.data.BookManager;
import org.intellij.newnovel.entity.BaseBook;
import org.intellij.newnovel.entity.LocalBook;
import org.intellij.newnovel.entity.ReadIntentPackage;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class BookDetailActivityTest extends ServerTestBase {
    /**
     * The name "?" means any real title or author shown must come from the server's detail answer;
     * settle() lets that load finish before the screen is returned.
     */
    BookDetailActivity open(String id) {
        BaseBook book = new BaseBook();
        book.setBookId(id);
        book.setName("?");
        Intent intent = new Intent(app, BookDetailActivity.class).putExtra(AppConfig.EXTRA, book);
        BookDetailActivity a = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        settle();
        return a;
    }

    static String text(BookDetailActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String clickAndReadDialog(View v) {
        v.performClick();
        // Casts the latest dialog, so this fails if the click raised some other kind of dialog.
        return ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText();
    }

    static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
    }

    @Test
    public void showsTheBookFromTheServerAndReadsFromTheShelfPlace() {
        BookDetailActivity a = open("b01");
        assertEquals("作者：Mira Castell", text(a, R.id.detail_author));
        assertEquals("共3章", text(a, R.id.detail_count));
        assertEquals(3, ((ListView) a.findViewById(R.id.detail_chapters)).getAdapter().getCount());

        // Pinning stores the book on the shelf under the server's name, not the placeholder.
        clickAndReadDialog(a.findViewById(R.id.detail_content).findViewWithTag(BookDetailActivity.PIN_TYPE));
        LocalBook shelved = BookManager.getInstance(app).getBook("b01");
        assertEquals("The Lantern Tale", shelved.getName());
        // The shelf copy is moved to chapter index 2 so the read button is shown to start from the
        // shelf's place.
        shelved.setChapterIndex(2);
        BookManager.getInstance(app).updateBook(shelved);
        a.findViewById(R.id.detail_content).findViewWithTag(BookDetailActivity.READ_TYPE).performClick();
        Intent read = shadowOf(a).getNextStartedActivity();
        assertEquals(ReadingActivity.class.getName(), read.getComponent().getClassName());
        assertEquals(2, ((ReadIntentPackage) read.getSerializableExtra(AppConfig.EXTRA)).getTargetIndex());
    }

    @Test
    public void unknownBookShowsTheErrorAndRetryAsksAgain() {
        // "zz" is an id the stub server does not know.
        BookDetailActivity a = open("zz");
        View error = a.findViewById(R.id.detail_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.detail_content).getVisibility());
        assertEquals("加载失败：书籍不存在\n点击重试", text(a, R.id.detail_error));
        error.performClick();
        settle();
        // Two detail requests for zz: the initial load and the retry triggered by the error view.
        assertEquals(2, server.requests.stream().filter(r -> r.equals("detail?id=zz")).count());
    }

    @Test
    public void theSameBookIsNotAddedTwice() {
        BookDetailActivity a = open("b02");
        View pin = a.findViewById(R.id.detail_content).findViewWithTag(BookDetailActivity.PIN_TYPE);
        // The second pin finds the book already on the shelf, so the shelf still holds one book.
        assertEquals("已加入书架", clickAndReadDialog(pin));
        assertEquals("书架上已有这本书", clickAndReadDialog(pin));
        assertEquals(1, BookManager.getInstance(app).getBooks().size());

        // Options item 0 toggles the favourite: the first confirm adds it, and the second press
        // asks about removing it.
        a.optionsView.getListView().performItemClick(null, 0, 0);
        confirm();
        settle();
        assertEquals(1, BookManager.getInstance(app).getFavos().size());
        a.optionsView.getListView().performItemClick(null, 0, 0);
        assertEquals("取消收藏这本书？", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
        confirm();
        settle();
        assertEquals(0, BookManager.getInstance(app).getFavos().size());
    }
}
