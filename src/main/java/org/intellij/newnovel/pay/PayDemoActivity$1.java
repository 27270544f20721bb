package org.intellij.newnovel.pay;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class PayDemoActivity$1 extends Handler {
	PayDemoActivity activity;

	static {
		fixHelper.fixfunc(new int[]{8330, 8331});
	}

	/**
	 * Receives the activity while its field initializers are still running, so do not call into it
	 * from here.
	 */
	PayDemoActivity$1(PayDemoActivity payDemoActivity){
	    this.activity = payDemoActivity;
	}

	@Override
	public native void handleMessage(Message message);
}
