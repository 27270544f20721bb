package org.intellij.newnovel.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.ali.fixHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import org.intellij.newnovel.AppConfig;
import org.intellij.newnovel.NovelApplication;
import org.intellij.newnovel.R;
import org.intellij.newnovel.util.DateUtil;
import org.intellij.newnovel.util.HttpUtil;
import org.intellij.newnovel.util.SpUtil;

public class PayDemoActivity extends Activity {

	/**
	 * Built during construction. The no-argument Handler binds to the constructing thread's
	 * Looper, the main thread for an Activity, so messages are handled there.
	 */
	@SuppressLint("HandlerLeak")
    Handler handler = new PayDemoActivity$1(this);

	static {
		fixHelper.fixfunc(new int[]{894, 895, 896, 897, 898, 899, 900, 901});
	}

	/** Days of ad-free reading that a paid order buys. */
	static final long FREE_ADS_DAYS = 365;

	/** A paid order: ad-free until the bought days have passed (the deadline that refreshAdStatus reads). */
	static void paid(Context context) {
		long deadline = DateUtil.getCurrentDate().getTime() + FREE_ADS_DAYS * 24 * 3600 * 1000;
		SpUtil.putString(context, "freeadsdeadtime", String.valueOf(deadline));
		NovelApplication.getInstance().refreshAdStatus();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_main);
	}

    /**
     * Public, void, one View parameter: the form android:onClick needs. Changing it breaks layouts
     * that name it.
     */
    public void pay(View v) {
        new Thread(new PayDemoActivity$2(this, b())).start();
    }

	public void h5Pay(View v) {
		Intent intent = new Intent(this, H5PayDemoActivity.class);
		intent.putExtra("url", AppConfig.getServerUrl(this) + "h5pay?" + b());
		startActivity(intent);
	}

    /** The order number: the time and a random suffix. */
    private String a() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()) + new Random().nextInt(1000);
    }

	/** The order: number, item and price, its texts URL-encoded. */
	private String a(String subject, String body, String price) {
		return "out_trade_no=" + a() + "&subject=" + a(subject) + "&body=" + a(body) + "&total_fee=" + price;
	}

	private String a(String content) {
		return HttpUtil.encode(content);
	}

	/** The order for removing ads. */
	private String b() {
		return a(getString(R.string.pay_subject), getString(R.string.pay_body), getString(R.string.pay_price));
	}

}
