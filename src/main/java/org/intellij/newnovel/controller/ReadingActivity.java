package org.intellij.newnovel.controller;

/**
 * 阅读页面
 */
public class ReadingActivity extends BaseActivity {
	class c {
	}

	class d {
	}

	class h {
	}
}
