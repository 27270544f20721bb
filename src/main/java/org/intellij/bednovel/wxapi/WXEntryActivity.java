package org.intellij.bednovel.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.ali.fixHelper;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

/**
 * The WeChat SDK opens this activity by the fixed name <package>.wxapi.WXEntryActivity. Keep both
 * the class name and the package.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler{
	// method bodies are supplied by the hotfix framework
	static{ fixHelper.fixfunc(new int[]{6200,6201,6202,6203});}
	@Override
	public native void onCreate(Bundle savedInstanceState);

	@Override
	public native void onReq(BaseReq req);

	@Override
	public native void onResp(BaseResp resp);
}
