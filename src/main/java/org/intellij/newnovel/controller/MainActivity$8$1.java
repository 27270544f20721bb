/*
 * Runnable that finishes the MainActivity held by the exit dialog's confirm listener, which posts
 * it.
 */
package org.intellij.newnovel.controller;

import com.ali.fixHelper;

class MainActivity$8$1 implements Runnable {
	MainActivity$8 listener;

	static {
		fixHelper.fixfunc(new int[]{6724, 6725});
	}

	MainActivity$8$1(MainActivity$8 listener)
	{
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.activity.finish();
	}
}
