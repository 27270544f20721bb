/*
 * Worker job from PayDemoActivity.pay: it calls pay with the order string off the UI thread and
 * sends the returned value as message.obj to the activity's handler.
 */
package org.intellij.newnovel.pay;

import android.os.Message;

import com.ali.fixHelper;
import com.alipay.sdk.app.b;

class PayDemoActivity$2 implements java.lang.Runnable {
	PayDemoActivity activity;
	String orderInfo;

	static {
		fixHelper.fixfunc(new int[]{8111, 8112});
	}

	PayDemoActivity$2(PayDemoActivity payDemoActivity, String orderInfo){
	    this.activity = payDemoActivity;
	    this.orderInfo = orderInfo;
	}

	@Override
	public void run() {
		Message message = new Message();
		message.obj = new b(activity).pay(orderInfo);
		activity.handler.sendMessage(message);
	}
}
