package org.intellij.newnovel.pay;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;

public class H5PayDemoActivity extends Activity { 
	private WebView webView;

	static {
		fixHelper.fixfunc(new int[]{1233, 1234, 1235, 1236, 1237, 1238});
	}

	@Override
	protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void finish();

    /**
     * Static, so it reaches the activity only through this field, which is null until set. The
     * private constructor keeps creation inside H5PayDemoActivity.
     */
    static class PayWebViewClient extends WebViewClient {
		H5PayDemoActivity activity;

		static {
			fixHelper.fixfunc(new int[]{8218, 8219, 8220});
		}

		private PayWebViewClient() {
		}
		
		/**
		 * Returning true stops the WebView from loading url itself; false lets it load normally.
		 */
		@Override
		public native boolean shouldOverrideUrlLoading(WebView view, String url);

    }

    @Override
    protected native void onDestroy();

	@Override
	public native void onConfigurationChanged(Configuration newConfig);

	@Override
	public native void onBackPressed();
}
