/*
 * Worker job started by PayWebViewClient for one intercepted URL. It calls h5Pay on the task off
 * the UI thread, then posts the result to the WebView so the reporting runs on the UI thread.
 */
package org.intellij.newnovel.pay;

import android.webkit.WebView;

import com.ali.fixHelper;

class H5PayDemoActivity$PayWebViewClient$1 implements java.lang.Runnable {
	H5PayDemoActivity.PayWebViewClient client;
	String url;
	com.alipay.sdk.app.b task;
	WebView webView;

	static {
		fixHelper.fixfunc(new int[]{1550, 1551});
	}

	H5PayDemoActivity$PayWebViewClient$1(H5PayDemoActivity.PayWebViewClient client, com.alipay.sdk.app.b task, String url, WebView webview){
	    this.client = client;
	    this.task = task;
	    this.url = url;
	    this.webView = webview;
	}

	@Override
	public void run() {
		// The payment call finishes on this thread first; only the toast and bookkeeping go
		// through post.
		webView.post(new H5PayDemoActivity$PayWebViewClient$1$1(this, task.h5Pay(url)));
	}
}
