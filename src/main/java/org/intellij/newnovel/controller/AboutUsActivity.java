package org.intellij.newnovel.controller;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * The About screen, built on the swipe-back base. Back clicks go through a BackClickListener held
 * in clickListener.
 */
public class AboutUsActivity extends BaseSwapBackActivity {
	 private  TextView versionView ;
	 private ImageButton backButton2;
	 private TextView titleView;
	 private String aboutText;
	 private BackClickListener clickListener;
	 // method bodies are supplied by the hotfix framework
	 static{ fixHelper.fixfunc(new int[]{6386,6387,6388,6389,6390});}
	 @Override
	protected native void onCreate(Bundle savedInstanceState) ;
	 
	 
	@Override
	@SuppressLint("NewApi")
	public native void initViews() ;

	public native boolean isAppInstalled(String packageName);
	 
	 
	 @Override
	public native boolean onKeyDown(int keyCode, KeyEvent event);
			
	 
		/**
		 * A non-static inner class, so each instance also holds a hidden reference to the
		 * enclosing activity, apart from the activity field.
		 */
		class BackClickListener implements View.OnClickListener{  
			 AboutUsActivity activity;
			 // method bodies are supplied by the hotfix framework
			 static{ fixHelper.fixfunc(new int[]{5798,5799});}
			 /**
			  * The activity field stays null until something assigns it separately.
			  */
			 BackClickListener(){
				  
			 }
			@Override
			public native void onClick(View v);
			}
}
