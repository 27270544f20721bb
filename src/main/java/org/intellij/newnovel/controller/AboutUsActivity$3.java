/*
 * Click handler for the website button. It opens the URL from AppConfig.getServerUrl in whichever
 * activity handles ACTION_VIEW for it.
 */
package org.intellij.newnovel.controller;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ali.fixHelper;

import org.intellij.newnovel.AppConfig;

class AboutUsActivity$3 implements View.OnClickListener{
	// method bodies are supplied by the hotfix framework
	static{ fixHelper.fixfunc(new int[]{5367,5368});}
	/**
	 * Set by the constructor; AboutUsActivity$2 also builds this handler as its fallback.
	 */
	AboutUsActivity activity;
	AboutUsActivity$3(AboutUsActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.getServerUrl(activity))));
	}
}
