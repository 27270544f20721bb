package org.intellij.newnovel.controller;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;
import com.qq.e.ads.interstitial.InterstitialAD;

import java.io.Serializable;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.intellij.newnovel.views.SwipeBackLayout;

/**
 * Swipe-back base screen. initSwipeBack takes this app's own views.SwipeBackLayout, not the
 * library class of the same name, so keep that import.
 */
@SuppressLint("NewApi")
public abstract class BaseSwapBackActivity extends SwipeBackActivity implements GestureDetector.OnGestureListener, View.OnClickListener {
	View contentView;
	ImageButton backButton;
	TextView titleText;
	boolean fullScreen;
	boolean statusBarTinted;
	GestureDetector gestureDetector;
	SweetAlertDialog alertDialog;
	protected boolean swipeEnabled;
	InterstitialAD interstitialAd;
	protected boolean adLoaded;
	
	// method bodies are supplied by the hotfix framework
	static{ fixHelper.fixfunc(new int[]{5374,5375,5376,5377,5378,5379,5380,5381,5382,5383,5384,5385,5386,5387,5388,5389,5390,5391,5392,5393,5394,5395,5396,5397,5398,5399,5400,5401});}
	
	public native void showToast(String str);
    @Override
	protected native void onCreate(Bundle savedInstanceState) ;
	
   public native void initViews();
   
   public native void initAd();
   
   public native void loadData();


    @Override
    protected native void onResume();

   public native void initData();


    public native void startActivityWithExtra(Context from,Serializable extra,Class<? extends Activity> cls);
    
    /**
     * Android 5.0+ calls this overload only for activities declared with persistableMode
     * persistAcrossReboots. Otherwise the one-argument onCreate runs instead.
     */
    @Override
    public native void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) ;

	private native InterstitialAD loadInterstitialAd();

	
	@Override
	public native boolean dispatchTouchEvent(MotionEvent ev);
	

	@TargetApi(Build.VERSION_CODES.KITKAT)
	private native void setStatusBarTranslucent(boolean on);

	
	/**
	 * NewApi lint is suppressed on this method as well, so any version checks have to sit in its
	 * body.
	 */
	@SuppressLint("NewApi")
	public native void startActivityWithExtraCompat(Context from,Serializable arg,Class<? extends Activity> cls) ;


	public native void showAlertDialog(String title, String message, SweetAlertDialog.OnSweetClickListener confirmListener, SweetAlertDialog.OnSweetClickListener cancelListener, String confirmText, String cancelText);

	

	@Override
	public native boolean onKeyDown(int keyCode, KeyEvent event);
    @Override
	public native boolean onDown(MotionEvent e);

    @Override
	public native boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY);
    @Override
	public native void onLongPress(MotionEvent e);
    @Override
	public native boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) ;

    @Override
	public native void onShowPress(MotionEvent e);

    @Override
	public native boolean onSingleTapUp(MotionEvent e);
	
	

	 public native void showAlertDialog(String title, String message, SweetAlertDialog.OnSweetClickListener listener, String button);
	 
	
	
	 
	    /**
	     * Needs a distinct name because its parameters match the four-argument showAlertDialog
	     * exactly.
	     */
	    public native void showAlertDialog2(String title, String message, SweetAlertDialog.OnSweetClickListener listener, String button);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onClick(View v);

    public native void setSwipeEnabled(boolean swipeEnabled);

    private native void initSwipeBack(SwipeBackLayout layout);

    /** Sets the screen's listeners, after initViews; screens that have listeners override it. */
    public void setupListeners() {
    }

	
}
