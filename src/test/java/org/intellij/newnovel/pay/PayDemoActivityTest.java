/*
 * Runs the pay demo screen's two pay paths and its result handler, reading each outcome from the
 * latest toast. Results come back from a pay thread through the activity's handler, so
 * shownResult() keeps idling the main looper until a toast appears.
 * NovelApplication.freeAdsEnabled is a static that outlives a single test, so the unpaid test sets
 * it to false before it starts.
 */
package org.intellij.newnovel.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.intellij.newnovel.NovelApplication;
import org.intellij.newnovel.R;
import org.intellij.newnovel.ServerTestBase;
import org.intellij.newnovel.util.SpUtil;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PayDemoActivityTest extends ServerTestBase {

    /** Idles the main looper until the pay thread's result shows as a toast. */
    private String shownResult() throws InterruptedException {
        // Up to 250 rounds of 20 ms, about 5 s; gives null if no toast has appeared by then.
        for (int i = 0; i < 250 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Both pay paths ask the billing stand-in, show it unpaid, and ad-free stays off. */
    @Test
    public void payShowsUnpaidAndAdsStay() throws InterruptedException {
        NovelApplication.freeAdsEnabled = false;
        PayDemoActivity pay = Robolectric.buildActivity(PayDemoActivity.class).setup().get();
        pay.findViewById(R.id.pay).performClick();
        assertEquals(app.getString(R.string.pay_failed), shownResult());

        // Clears the first toast, so the H5 path's own result is the one awaited.
        ShadowToast.reset();
        pay.findViewById(R.id.h5_pay).performClick();
        Intent started = shadowOf(pay).getNextStartedActivity();
        String url = started.getStringExtra("url");
        // The H5 path must start an activity whose url extra points at the test server's h5pay
        // page with an order number.
        assertTrue(url, url.startsWith(server.getUrl() + "h5pay?out_trade_no="));
        H5PayDemoActivity h5 = Robolectric.buildActivity(H5PayDemoActivity.class, started).setup().get();
        WebView web = (WebView) ((ViewGroup) h5.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // Passes a pay URL to the WebView client, which must claim the load; that starts the H5
        // payment and leads to its toast.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.getUrl() + "h5pay?pay=1"));
        assertEquals(app.getString(R.string.pay_failed), shownResult());

        assertFalse(NovelApplication.freeAdsEnabled);
        // Nothing may be saved under freeadsdeadtime when no payment succeeded.
        assertNull(SpUtil.getString(app, "freeadsdeadtime"));
    }

    /** A paid result (the test's own: the billing stand-in never answers paid) turns ad-free on. */
    @Test
    public void paidResultTurnsAdFreeOn() throws InterruptedException {
        PayDemoActivity pay = Robolectric.buildActivity(PayDemoActivity.class).setup().get();
        // Posts the result "9000" straight to the handler, as the pay thread would, without making
        // the pay call.
        pay.handler.sendMessage(Message.obtain(pay.handler, 0, "9000"));
        assertEquals(app.getString(R.string.pay_success), shownResult());
        // Only sleeps and does not idle the looper, so this waits for the flag to be set off the
        // main thread, for up to 2 s.
        for (int i = 0; i < 100 && !NovelApplication.freeAdsEnabled; i++) {
            Thread.sleep(20);
        }
        assertTrue(NovelApplication.freeAdsEnabled);
    }
}
