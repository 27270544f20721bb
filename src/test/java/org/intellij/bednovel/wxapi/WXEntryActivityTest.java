/*
 * Checks that both entry screens turn the errCode and errStr extras into a toast and finish at
 * once, and that they finish without any toast when started with no extras.
 */
package org.intellij.bednovel.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /** A response intent is handed to the screen, shown, and the screen finishes; no response, no text. */
    @Test
    public void responseIsShownAndScreenFinishes() {
        // Both classes must meet the same expectations; the toast is reset on each pass so that a
        // toast from one class cannot satisfy the other's check.
        for (Class<? extends Activity> cls : List.of(WXEntryActivity.class, WXPayEntryActivity.class)) {
            ShadowToast.reset();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls)
                    .putExtra("errCode", -2).putExtra("errStr", "用户取消");
            assertTrue(Robolectric.buildActivity(cls, intent).setup().get().isFinishing());
            assertEquals("微信返回 -2：用户取消", ShadowToast.getTextOfLatestToast());

            ShadowToast.reset();
            // Built with no intent, so there are no extras; a null latest toast proves nothing was
            // shown.
            assertTrue(Robolectric.buildActivity(cls).setup().get().isFinishing());
            assertNull(ShadowToast.getTextOfLatestToast());
        }
    }
}
