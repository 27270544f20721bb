/*
 * Handler built in a PayDemoActivity field initializer, so it handles messages on the thread that
 * created the activity. It takes the result that PayDemoActivity$2 sends: obj equal to "9000"
 * records the purchase, and a toast reports the outcome.
 */
package org.intellij.newnovel.pay;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ali.fixHelper;

import org.intellij.newnovel.R;

class PayDemoActivity$1 extends Handler {
	PayDemoActivity activity;

	static {
		fixHelper.fixfunc(new int[]{8330, 8331});
	}

	PayDemoActivity$1(PayDemoActivity payDemoActivity){
	    this.activity = payDemoActivity;
	}

	@Override
	public void handleMessage(Message message) {
		if ("9000".equals(message.obj)) {
			PayDemoActivity.paid(activity);
		}
		Toast.makeText(activity, "9000".equals(message.obj) ? R.string.pay_success : R.string.pay_failed, Toast.LENGTH_SHORT).show();
	}
}
