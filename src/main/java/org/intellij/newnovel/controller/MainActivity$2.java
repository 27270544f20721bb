/*
 * Connectivity receiver that MainActivity registers in onCreate and removes in onDestroy; on each
 * broadcast it reports whether an active network exists and is connected.
 */
package org.intellij.newnovel.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ali.fixHelper;

class MainActivity$2 extends BroadcastReceiver {
	MainActivity activity;

	static {
		fixHelper.fixfunc(new int[]{1647, 1648});
	}

	MainActivity$2(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// With no active network the info is null, which counts as disconnected, and the activity
		// then shows its network-lost alert.
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		activity.onNetworkChanged(info != null && info.isConnected());
	}

}
