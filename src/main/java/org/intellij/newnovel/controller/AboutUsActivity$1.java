package org.intellij.newnovel.controller;

import android.view.View;

import com.ali.fixHelper;

class AboutUsActivity$1 implements View.OnClickListener{
	// method bodies are supplied by the hotfix framework
	static{ fixHelper.fixfunc(new int[]{5281,5282});}
	AboutUsActivity activity;
	/**
	 * Keeps a strong reference to the activity, so the activity stays reachable while this
	 * listener exists.
	 */
	AboutUsActivity$1(AboutUsActivity activity){
		this.activity = activity;
	}
	@Override
	public native void onClick(View v);
}
