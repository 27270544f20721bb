/*
 * Tests the registration screen. submit fills both fields and presses the button, and answer
 * settles and returns the result dialog. The tests check a first registration and a refused
 * repeat, the length checks made before any request, and the clear icon and length cap of
 * ExpandEditText.
 */
package org.intellij.newnovel.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.dorlerio.android.dialog.ExpandEditText;
import org.intellij.newnovel.R;
import org.intellij.newnovel.ServerTestBase;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RegActivityTest extends ServerTestBase {

    RegActivity open() {
        return Robolectric.buildActivity(RegActivity.class).setup().get();
    }

    /** Fills the form and presses the register button. */
    static void submit(RegActivity activity, String account, String password) {
        ((ExpandEditText) activity.findViewById(R.id.reg_account)).setText(account);
        ((ExpandEditText) activity.findViewById(R.id.reg_password)).setText(password);
        // Length checks answer with a toast at once, and only valid input sends a request.
        activity.findViewById(R.id.reg_submit).performClick();
    }

    /** The dialog that answers the request, after it came back. */
    SweetAlertDialog answer(RegActivity activity, String account, String password) {
        // settle lets the request come back before the latest dialog is read and cast to
        // SweetAlertDialog.
        submit(activity, account, password);
        settle();
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    /** A new account is taken and its confirm closes the screen; the same account again is refused. */
    @Test
    public void newAccountIsTakenOnceOnly() {
        RegActivity activity = open();
        SweetAlertDialog done = answer(activity, "reader1", "secret1");
        assertEquals("注册成功", done.getContentText());
        done.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertTrue(activity.isFinishing());

        // A new activity sends the same account with a different password. The refusal's confirm
        // leaves the screen open.
        RegActivity again = open();
        SweetAlertDialog refused = answer(again, "reader1", "other22");
        assertEquals("账号已存在", refused.getContentText());
        refused.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertFalse(again.isFinishing());
    }

    /** An empty or short field is refused with its message before any request. */
    @Test
    public void shortFieldsAreRefusedBeforeAnyRequest() {
        RegActivity activity = open();
        // Empty and 5-char passwords are both refused, so a password needs at least 6 chars. "ab"
        // is refused for the account once the password passes.
        submit(activity, "reader2", "");
        assertEquals(activity.getString(R.string.reg_password_short), ShadowToast.getTextOfLatestToast());
        submit(activity, "reader2", "12345");
        assertEquals(activity.getString(R.string.reg_password_short), ShadowToast.getTextOfLatestToast());
        submit(activity, "ab", "secret1");
        assertEquals(activity.getString(R.string.reg_account_short), ShadowToast.getTextOfLatestToast());
        settle();
        // No request reached the stub server for any of the three tries.
        assertTrue(server.requests.isEmpty());
    }

    /** ExpandEditText: the clear icon shows with text in a focused field and empties it; text is capped. */
    @Test
    public void fieldClearsByItsIconAndCapsItsLength() {
        RegActivity activity = open();
        ExpandEditText account = (ExpandEditText) activity.findViewById(R.id.reg_account);
        account.requestFocus();
        // Compound drawable index 2 is the right-hand one, where the clear icon goes. It stays
        // absent while the field is empty.
        assertNull(account.getCompoundDrawables()[2]);
        account.setText("abcdefghijklmnopqrstuvwxyz");
        // 26 letters are cut to 16.
        assertEquals(16, account.length());
        assertNotNull(account.getCompoundDrawables()[2]);

        long now = SystemClock.uptimeMillis();
        // An UP at x = width - 1, the right edge where the icon is, empties the field and hides
        // the icon.
        account.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, account.getWidth() - 1, 1, 0));
        assertEquals(0, account.length());
        assertNull(account.getCompoundDrawables()[2]);
    }
}
