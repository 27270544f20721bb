/*
 * The about screen shows the installed version name and wires four buttons: back, update check,
 * rate and website. The base class calls initViews from onCreate. initViews sets the layout before
 * calling the base version, because that version looks up the back button and title in it.
 * isAppInstalled supports the rate handler.
 */
package org.intellij.newnovel.controller;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ali.fixHelper;

import org.intellij.newnovel.R;

public class AboutUsActivity extends BaseSwapBackActivity {
	 private  TextView versionView ;
	 private ImageButton backButton2;
	 private TextView titleView;
	 private String aboutText;
	 private BackClickListener clickListener;
	 // method bodies are supplied by the hotfix framework
	 static{ fixHelper.fixfunc(new int[]{6386,6387,6388,6389,6390});}
	 @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	 
	 
	@Override
	@SuppressLint("NewApi")
	public void initViews() {
		setContentView(R.layout.activity_about);
		// The base sets itself as the title_back listener. The setOnClickListener call further
		// down replaces that with BackClickListener on the same view.
		super.initViews();
		titleView = (TextView) findViewById(R.id.title_text);
		titleView.setText(R.string.about);
		versionView = (TextView) findViewById(R.id.about_version);
		try {
			// Reads the package info for this app's own package. If it is not found, the version
			// is formatted as an empty string.
			aboutText = getString(R.string.about_version, getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			aboutText = getString(R.string.about_version, "");
		}
		versionView.setText(aboutText);
		// The listener receives its activity through the field rather than the constructor, so the
		// field must be set before any click.
		clickListener = new BackClickListener();
		clickListener.activity = this;
		backButton2 = (ImageButton) findViewById(R.id.title_back);
		backButton2.setOnClickListener(clickListener);
		findViewById(R.id.about_update).setOnClickListener(new AboutUsActivity$1(this));
		findViewById(R.id.about_rate).setOnClickListener(new AboutUsActivity$2(this));
		findViewById(R.id.about_web).setOnClickListener(new AboutUsActivity$3(this));
	}

	/**
	 * Looks up the package with flags 0; NameNotFoundException means the package is not installed.
	 */
	public boolean isAppInstalled(String packageName) {
		try {
			getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
	 
	 
	 @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
			
	 
		class BackClickListener implements View.OnClickListener{  
			 AboutUsActivity activity;
			 // method bodies are supplied by the hotfix framework
			 static{ fixHelper.fixfunc(new int[]{5798,5799});}
			 BackClickListener(){
				  
			 }
			@Override
			public void onClick(View v) {
				// Sends a back key-down event, which the base onKeyDown turns into finish with the
				// slide-out animation.
				activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			}
			}
}
