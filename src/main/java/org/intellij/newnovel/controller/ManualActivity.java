/*
 * Help screen that shows a bundled HTML page in a WebView. BACK walks back through pages opened
 * inside the view before reaching the base key handling, and loading stops once the screen is no
 * longer visible.
 */
package org.intellij.newnovel.controller;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.ali.fixHelper;

import org.intellij.newnovel.R;

/**
 * 帮助界面
 *
 */
public class ManualActivity extends BaseSwapBackActivity {
	private ImageButton backButton6;
	WebView webView;
	/** The help page under src/main/assets. */
	static final String HELP_PAGE = "file:///android_asset/help.html";

	static {
		fixHelper.fixfunc(new int[]{1897, 1898, 1899, 1900, 1901, 1902});
	}

	@Override
	@SuppressLint("NewApi")
	public void initViews() {
		setContentView(R.layout.activity_manual);
		super.initViews();
		titleText.setText(R.string.help);
		backButton6 = (ImageButton) findViewById(R.id.title_back);
		backButton6.setOnClickListener(new ManualActivity$1(this));
		webView = (WebView) findViewById(R.id.manual_web);
		webView.setWebViewClient(new ManualActivity$2(this));
		loadHelpPage();
	}

	public void loadHelpPage() {
		webView.loadUrl(HELP_PAGE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// BACK stays inside the web view only while it has history; on the first page, for example
		// right after start, the key falls through to the base handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Stops any page still loading once the screen is hidden.
		webView.stopLoading();
	}
}
