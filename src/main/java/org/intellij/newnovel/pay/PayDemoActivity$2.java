package org.intellij.newnovel.pay;

import com.ali.fixHelper;

class PayDemoActivity$2 implements java.lang.Runnable {
	PayDemoActivity activity;
	String orderInfo;

	static {
		fixHelper.fixfunc(new int[]{8111, 8112});
	}

	/**
	 * orderInfo is stored as given, null included; nothing here checks it.
	 */
	PayDemoActivity$2(PayDemoActivity payDemoActivity, String orderInfo){
	    this.activity = payDemoActivity;
	    this.orderInfo = orderInfo;
	}

	@Override
	public native void run();
}
