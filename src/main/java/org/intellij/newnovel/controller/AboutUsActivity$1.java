/*
 * Click handler for the about screen's update button. It asks UpdateManager to check for an
 * update, passing the stored activity.
 */
package org.intellij.newnovel.controller;

import android.view.View;

import com.ali.fixHelper;

import fdk.disco.android.updater.UpdateManager;

class AboutUsActivity$1 implements View.OnClickListener{
	// method bodies are supplied by the hotfix framework
	static{ fixHelper.fixfunc(new int[]{5281,5282});}
	/**
	 * Passed in through the constructor and used as the context for the check.
	 */
	AboutUsActivity activity;
	AboutUsActivity$1(AboutUsActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		UpdateManager.getInstance().check(activity);
	}
}
