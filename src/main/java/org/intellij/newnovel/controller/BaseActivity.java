package org.intellij.newnovel.controller;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;
import com.qq.e.ads.interstitial.InterstitialAD;

import java.io.Serializable;

@SuppressLint("NewApi")
public abstract class BaseActivity extends FragmentActivity implements GestureDetector.OnGestureListener,View.OnClickListener {
    View titleBar;
	ImageButton backButton;
	boolean fullScreen;
	boolean statusBarTinted;
	GestureDetector gestureDetector;
	SweetAlertDialog alertDialog;
	/**
	 * Protected so that subclasses can switch swipe handling on or off.
	 */
	protected boolean swipeEnabled;
	InterstitialAD interstitialAd;
	protected boolean adLoaded;
    // method bodies are supplied by the hotfix framework
    static{ fixHelper.fixfunc(new int[]{5830,5831,5832,5833,5834,5835,5836,5837,5838,5839,5840,5841,5842,5843,5844,5845,5846,5847,5848,5849,5850});}
    @Override
	protected native void onCreate(Bundle savedInstanceState);
	
	@Override
	public native  boolean dispatchTouchEvent(MotionEvent ev);
	
	public native void initViews();
	
	public native void initData();
	

	@Override
	public native void onClick(View v);
	
	public native void startActivityWithExtra(Context from,Serializable arg,Class<? extends Activity> cls);
	
	public native void showAlertDialog(String title,String message,SweetAlertDialog.OnSweetClickListener listener,String button);

	public native void showAlertDialog(String title,String message,SweetAlertDialog.OnSweetClickListener confirmListener,SweetAlertDialog.OnSweetClickListener cancelListener,String confirmText,String cancelText);

	@TargetApi(Build.VERSION_CODES.KITKAT)
	private native void setTranslucentStatus(boolean on) ;
	
	public native void dismissDialog();


    @Override
	public native boolean onKeyDown(int keyCode, KeyEvent event);

    /**
     * GestureDetector.OnGestureListener callbacks. Returning true from the boolean ones marks the
     * event as consumed.
     */
    @Override
	public native boolean onDown(MotionEvent e);

    @Override
	public native boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) ;
    @Override
	public native void onLongPress(MotionEvent e);
    @Override
	public native boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY);

    @Override
	public native void onShowPress(MotionEvent e);

    @Override
	public native boolean onSingleTapUp(MotionEvent e);


    public native void showBanner(ViewGroup parent);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);


    private native InterstitialAD loadInterstitialAd();
}
