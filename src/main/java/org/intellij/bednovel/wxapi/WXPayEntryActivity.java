package org.intellij.bednovel.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ali.fixHelper;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

/**
 * WeChat Pay results are delivered to the fixed name <package>.wxapi.WXPayEntryActivity. Renaming
 * or moving it stops them arriving.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	// method bodies are supplied by the hotfix framework
	static{ fixHelper.fixfunc(new int[]{711,712,713,714,715});}
	private IWXAPI api;
	@Override
	public native void onCreate(Bundle savedInstanceState);
	
	/**
	 * An instance that is already running gets the next result here rather than through onCreate.
	 */
	@Override
	protected native void onNewIntent(Intent intent);

	@Override
	public native void onReq(BaseReq req);
	@Override
	public native void onResp(BaseResp resp);
}
