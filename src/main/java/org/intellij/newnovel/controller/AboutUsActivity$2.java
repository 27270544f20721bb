package org.intellij.newnovel.controller;

import android.view.View;

import com.ali.fixHelper;

class AboutUsActivity$2 implements View.OnClickListener{
	// method bodies are supplied by the hotfix framework
	static{ fixHelper.fixfunc(new int[]{5434,5435});}
	AboutUsActivity activity;
	/**
	 * Holds the activity strongly. The listener keeps the activity alive for as long as the
	 * listener is reachable.
	 */
	AboutUsActivity$2(AboutUsActivity activity){
		this.activity = activity;
	}
	@Override
	public native void onClick(View v);
}
