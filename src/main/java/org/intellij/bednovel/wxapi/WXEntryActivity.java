/*
 * An activity that passes its launch intent to a WXAPI built with the app id resource, then
 * finishes. It finishes at once if the intent is not handled. It also finishes on a request, or
 * after showing a toast with a response's error code and error string.
 */
package org.intellij.bednovel.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.ali.fixHelper;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.intellij.newnovel.R;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{
	// method bodies are supplied by the hotfix framework
	static{ fixHelper.fixfunc(new int[]{6200,6201,6202,6203});}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// handleIntent returns false when the intent is not handled, and the screen is then closed
		// straight away.
		if (!WXAPIFactory.createWXAPI(this, getString(R.string.wx_app_id)).handleIntent(getIntent(), this)) {
			finish();
		}
	}

	@Override
	public void onReq(BaseReq req) {
		finish();
	}

	@Override
	public void onResp(BaseResp resp) {
		// errCode and errStr are the two format arguments of R.string.wx_result.
		Toast.makeText(this, getString(R.string.wx_result, resp.errCode, resp.errStr), Toast.LENGTH_SHORT).show();
		finish();
	}
}
