/*
 * Walks the about screen: the version label from the package info, the update button raising the
 * updater's offer of 1.1 from the stub server, the rate button choosing between the server's web
 * page and a market page depending on whether the market package is installed, and back finishing
 * the screen.
 */
package org.intellij.newnovel.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import org.intellij.newnovel.R;
import org.intellij.newnovel.ServerTestBase;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class AboutUsActivityTest extends ServerTestBase {

    /** The package's version shows; the update check offers 1.1; without a market app the web page opens; back closes. */
    @Test
    public void showsVersionOpensWebPageAndCloses() throws Exception {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        // The expected text is formatted from the same string resource, so the check covers the
        // inserted version rather than the wording.
        assertEquals(activity.getString(R.string.about_version, version),
                ((TextView) activity.findViewById(R.id.about_version)).getText().toString());

        activity.findViewById(R.id.about_update).performClick();
        // The update check runs as background work, so its dialog exists only after settle().
        settle();
        assertEquals(activity.getString(R.string.update_found, "1.1"),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        // No market package is installed yet, so the click falls back to opening the server URL.
        activity.findViewById(R.id.about_rate).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(server.getUrl(), web.getDataString());

        PackageInfo market = new PackageInfo();
        market.packageName = activity.getString(R.string.market_package);
        // Registering a package under the market package name makes the second click take the
        // market branch, with the intent bound to that package.
        shadowOf(app.getPackageManager()).installPackage(market);
        activity.findViewById(R.id.about_rate).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + app.getPackageName(), page.getDataString());
        assertEquals(market.packageName, page.getPackage());

        activity.findViewById(R.id.title_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
