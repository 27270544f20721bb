/*
 * Follows the same flow as the plain entry activity. Here the WXAPI is kept in a field so that
 * onNewIntent can pass later intents to it as well. Each intent is handled, and the screen
 * finishes on a request, on an unhandled intent, or after a toast showing a response's code and
 * text.
 */
package org.intellij.bednovel.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.ali.fixHelper;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.intellij.newnovel.R;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	// method bodies are supplied by the hotfix framework
	static{ fixHelper.fixfunc(new int[]{711,712,713,714,715});}
	private IWXAPI api;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be set before the onNewIntent call below, which uses api.
		api = WXAPIFactory.createWXAPI(this, getString(R.string.wx_app_id));
		// Sends the first intent through the same path as later ones.
		onNewIntent(getIntent());
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		// Makes getIntent return the newest intent instead of the one that started the activity.
		setIntent(intent);
		if (!api.handleIntent(intent, this)) {
			finish();
		}
	}

	@Override
	public void onReq(BaseReq req) {
		finish();
	}
	@Override
	public void onResp(BaseResp resp) {
		Toast.makeText(this, getString(R.string.wx_result, resp.errCode, resp.errStr), Toast.LENGTH_SHORT).show();
		finish();
	}
}
