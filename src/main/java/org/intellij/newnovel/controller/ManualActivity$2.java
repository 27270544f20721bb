/*
 * WebView client that keeps every link inside the help web view: it loads the URL itself and
 * returns true, so no other app is asked to open it.
 */
package org.intellij.newnovel.controller;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;

class ManualActivity$2 extends WebViewClient
{
  ManualActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{6596, 6597});
  }

  ManualActivity$2(ManualActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    view.loadUrl(url);
    return true;
  }
}
