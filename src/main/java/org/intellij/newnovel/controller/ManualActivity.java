package org.intellij.newnovel.controller;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.ali.fixHelper;

/**
 * 帮助界面
 *
 */
public class ManualActivity extends BaseSwapBackActivity {
	private ImageButton backButton6;
	WebView webView;

	static {
		fixHelper.fixfunc(new int[]{1897, 1898, 1899, 1900, 1901, 1902});
	}

	@Override
	@SuppressLint("NewApi")
	public native void initViews();

	public native void g();

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	/**
	 * Returning true consumes the key. False lets the system act on it, such as finishing the
	 * activity on back.
	 */
	@Override
	public native boolean onKeyDown(int keyCode, KeyEvent event);

	@Override
	protected native void onStop();
}
