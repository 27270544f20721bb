/*
 * Loads the URL from the "url" extra in a WebView that fills the activity. Every URL the page then
 * tries to open goes to PayWebViewClient, which starts a payment thread instead of loading it.
 * Back walks the WebView history while there is any, otherwise asks before quitting.
 */
package org.intellij.newnovel.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;
import com.alipay.sdk.app.b;

import org.intellij.newnovel.R;

public class H5PayDemoActivity extends Activity { 
	private WebView webView;

	static {
		fixHelper.fixfunc(new int[]{1233, 1234, 1235, 1236, 1237, 1238});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		webView = new WebView(this);
		setContentView(webView);
		PayWebViewClient client = new PayWebViewClient();
		// The client's constructor sets nothing, so the activity must be assigned here;
		// shouldOverrideUrlLoading hands it to the task.
		client.activity = this;
		webView.setWebViewClient(client);
		webView.loadUrl(getIntent().getStringExtra("url"));
	}

    @Override
    public void finish() {
        webView.stopLoading();
        super.finish();
    }

    static class PayWebViewClient extends WebViewClient {
		H5PayDemoActivity activity;

		static {
			fixHelper.fixfunc(new int[]{8218, 8219, 8220});
		}

		private PayWebViewClient() {
		}
		
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			new Thread(new H5PayDemoActivity$PayWebViewClient$1(this, new b(activity), url, view)).start();
			// Returning true keeps the WebView from loading the URL itself.
			return true;
		}

    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onBackPressed() {
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			// The null negative listener just dismisses the dialog and stays on the page.
			new AlertDialog.Builder(this).setMessage(R.string.pay_quit).setPositiveButton(R.string.confirm, new H5PayDemoActivity$1(this)).setNegativeButton(R.string.cancel, null).show();
		}
	}
}
