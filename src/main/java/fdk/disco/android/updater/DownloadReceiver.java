package fdk.disco.android.updater;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

/**
 * onReceive runs on the main thread under the BroadcastReceiver contract, so it must return
 * quickly.
 */
public class DownloadReceiver extends BroadcastReceiver {
	// method bodies are supplied by the hotfix framework
	static{ fixHelper.fixfunc(new int[]{2666,2667});}
    @Override
    public native void onReceive(Context context, Intent intent);
    
}
