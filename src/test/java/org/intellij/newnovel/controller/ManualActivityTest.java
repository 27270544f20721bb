/*
 * Checks that the help screen loads its page from the app assets. It also checks that the page's
 * relative link exists as an asset, and that the WebViewClient keeps such a link inside the same
 * WebView.
 */
package org.intellij.newnovel.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.intellij.newnovel.ServerTestBase;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

public class ManualActivityTest extends ServerTestBase {

    /** The help page comes from the assets; its link opens inside the WebView. */
    @Test
    public void helpPageLoadsFromAssetsAndLinksStayInside() throws Exception {
        ManualActivity activity = Robolectric.buildActivity(ManualActivity.class).setup().get();
        WebView web = activity.webView;
        ShadowWebView shadow = shadowOf(web);
        assertEquals("file:///android_asset/help.html", shadow.getLastLoadedUrl());
        InputStream page = app.getAssets().open("help.html");
        // The link is relative, so it resolves to the asset folder. Opening more.html proves that
        // target exists.
        assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("href=\"more.html\""));
        app.getAssets().open("more.html").close();

        String link = "file:///android_asset/more.html";
        // Returning true means the client took the load over itself, and the last loaded URL shows
        // it went to this same WebView.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, link));
        assertEquals(link, shadow.getLastLoadedUrl());
    }
}
