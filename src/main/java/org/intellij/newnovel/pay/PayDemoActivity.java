package org.intellij.newnovel.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.ali.fixHelper;

public class PayDemoActivity extends Activity {

	/**
	 * Built during construction. The no-argument Handler binds to the constructing thread's
	 * Looper, the main thread for an Activity, so messages are handled there.
	 */
	@SuppressLint("HandlerLeak")
    private Handler handler = new PayDemoActivity$1(this);

	static {
		fixHelper.fixfunc(new int[]{894, 895, 896, 897, 898, 899, 900, 901});
	}

	@Override
	protected native void onCreate(Bundle savedInstanceState);

    /**
     * Public, void, one View parameter: the form android:onClick needs. Changing it breaks layouts
     * that name it.
     */
    public native void pay(View v);

	public native void h5Pay(View v);

    private native String a();

	private native String a(String subject, String body, String price);

	private native String a(String content);

	private native String b();

}
