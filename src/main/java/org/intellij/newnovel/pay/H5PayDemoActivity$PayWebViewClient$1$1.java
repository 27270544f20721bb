/*
 * Runs on the UI thread, posted by the worker job, to report a payment result: the code "9000"
 * records the purchase through PayDemoActivity.paid, and a toast reports success or failure.
 */
package org.intellij.newnovel.pay;

import android.widget.Toast;

import com.ali.fixHelper;

import org.intellij.newnovel.R;

class H5PayDemoActivity$PayWebViewClient$1$1 implements java.lang.Runnable {
	H5PayDemoActivity$PayWebViewClient$1 parent;
	com.alipay.sdk.j.a_2 result;

	static {
		fixHelper.fixfunc(new int[]{1839, 1840});
	}

	H5PayDemoActivity$PayWebViewClient$1$1(H5PayDemoActivity$PayWebViewClient$1 parent, com.alipay.sdk.j.a_2 result){
	    this.parent = parent;
	    this.result = result;
	}

	@Override
	public void run() {
		// The constant is the receiver of equals, so a null result code simply counts as failure.
		if ("9000".equals(result.getResultCode())) {
			PayDemoActivity.paid(parent.webView.getContext());
		}
		Toast.makeText(parent.webView.getContext(), "9000".equals(result.getResultCode()) ? R.string.pay_success : R.string.pay_failed, Toast.LENGTH_SHORT).show();
	}
}
