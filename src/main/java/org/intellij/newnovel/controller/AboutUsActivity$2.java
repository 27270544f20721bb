/*
 * Click handler for the rate button. It opens this app's details page in the store app whose
 * package is named by a string resource. When that store app is not installed, it runs the website
 * button's handler instead.
 */
package org.intellij.newnovel.controller;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ali.fixHelper;

import org.intellij.newnovel.R;

class AboutUsActivity$2 implements View.OnClickListener{
	// method bodies are supplied by the hotfix framework
	static{ fixHelper.fixfunc(new int[]{5434,5435});}
	AboutUsActivity activity;
	AboutUsActivity$2(AboutUsActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		String market = activity.getString(R.string.market_package);
		if (activity.isAppInstalled(market)) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
			// setPackage restricts the market intent to that one store app.
			intent.setPackage(market);
			activity.startActivity(intent);
		} else {
			// Runs the website handler directly, with the same view.
			new AboutUsActivity$3(activity).onClick(v);
		}
	}
}
