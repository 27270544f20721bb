package org.intellij.newnovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import fdk.disco.android.updater.UpdateManager;

import org.intellij.newnovel.data.AdCounter;
import org.intellij.newnovel.util.SpUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NovelApplicationTest {

    /** The manifest's application starts through the updater and the install report. */
    @Test
    public void applicationStartsFromTheManifest() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, NovelApplication.getInstance());
        assertEquals("official", UpdateManager.getInstance().getChannel());
        assertFalse(NovelApplication.vipActive);
    }

    /** Runs refreshAdStatus from the opposite value and waits for its thread to set the flag. */
    static boolean refreshedAdStatus(boolean expected) throws InterruptedException {
        NovelApplication.freeAdsEnabled = !expected;
        NovelApplication.getInstance().refreshAdStatus();
        for (int i = 0; i < 100 && NovelApplication.freeAdsEnabled != expected; i++) {
            Thread.sleep(20);
        }
        return NovelApplication.freeAdsEnabled;
    }

    /** Ad-free while the deadline lies ahead, not once it passed, and again at the click limit. */
    @Test
    public void adFreeFollowsDeadlineAndClicks() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        SpUtil.putString(app, "freeadsdeadtime", String.valueOf(System.currentTimeMillis() + 3600000));
        assertTrue(refreshedAdStatus(true));
        SpUtil.putString(app, "freeadsdeadtime", String.valueOf(System.currentTimeMillis() - 1000));
        assertFalse(refreshedAdStatus(false));
        for (int i = 0; i < 4; i++) {
            AdCounter.addClick(app);
        }
        assertFalse(refreshedAdStatus(false));
        AdCounter.addClick(app);
        assertTrue(refreshedAdStatus(true));
    }
}
