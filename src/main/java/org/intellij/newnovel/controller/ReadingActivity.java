package org.intellij.newnovel.controller;

import android.app.Activity;

/**
 * 阅读页面
 */
public class ReadingActivity extends Activity {
	class c {
	}

	class d {
	}

	class h {
	}
}
