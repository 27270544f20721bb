/*
 * Positive-button listener of the quit dialog in H5PayDemoActivity.onBackPressed; it finishes the
 * activity, whose finish also stops the WebView loading.
 */
package org.intellij.newnovel.pay;

import android.content.DialogInterface;

import com.ali.fixHelper;

class H5PayDemoActivity$1 implements DialogInterface.OnClickListener {
	H5PayDemoActivity activity;

	static {
		fixHelper.fixfunc(new int[]{3247, 3248});
	}

	H5PayDemoActivity$1(H5PayDemoActivity activity){
	    this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
