/*
 * An abstract FragmentActivity base for screens. onCreate creates a gesture detector, sets or
 * clears the translucent status flag from statusBarTinted, and requests an interstitial ad unless
 * ads are disabled or free. When swipeEnabled is set, touches pass through the detector first, so
 * a rightward fling finishes the screen the same way the back key does. It also provides helpers
 * for sweet-alert dialogs, banner ads and starting a screen with one serializable extra and a
 * slide animation. onCreate does not call initViews, so a screen calls it after setting its
 * layout.
 */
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
import android.view.WindowManager;
import android.widget.ImageButton;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.ads.interstitial.InterstitialAD;

import java.io.Serializable;

import org.intellij.newnovel.AppConfig;
import org.intellij.newnovel.NovelApplication;
import org.intellij.newnovel.R;

@SuppressLint("NewApi")
public abstract class BaseActivity extends FragmentActivity implements GestureDetector.OnGestureListener,View.OnClickListener {
    View titleBar;
	ImageButton backButton;
	boolean fullScreen;
	/**
	 * Read once, in initData. It defaults to false, so the flag is cleared unless a subclass sets
	 * this field before super.onCreate.
	 */
	boolean statusBarTinted;
	GestureDetector gestureDetector;
	/**
	 * Holds the latest dialog so that dismissDialog can close it.
	 */
	SweetAlertDialog alertDialog;
	protected boolean swipeEnabled;
	InterstitialAD interstitialAd;
	/**
	 * Set by the ad listener: true once an ad is received, false when none is available.
	 */
	protected boolean adLoaded;
    // method bodies are supplied by the hotfix framework
    static{ fixHelper.fixfunc(new int[]{5830,5831,5832,5833,5834,5835,5836,5837,5838,5839,5840,5841,5842,5843,5844,5845,5846,5847,5848,5849,5850});}
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initData();
		// Both checks run once, at creation, so a later change to freeAdsEnabled affects only
		// screens created afterwards.
		if (AppConfig.adEnabled && !NovelApplication.freeAdsEnabled) {
			interstitialAd = loadInterstitialAd();
		}
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// When the detector consumes the event, for example a qualifying fling, the views below
		// never receive it.
		if (swipeEnabled && gestureDetector.onTouchEvent(ev)) {
			return true;
		}
		return super.dispatchTouchEvent(ev);
	}
	
	public void initViews() {
		titleBar = findViewById(R.id.title_bar);
		backButton = (ImageButton) findViewById(R.id.title_back);
		// Layouts without a back button are allowed.
		if (backButton != null) {
			backButton.setOnClickListener(this);
		}
	}
	
	public void initData() {
		gestureDetector = new GestureDetector(this, this);
		// FLAG_TRANSLUCENT_STATUS exists from KitKat onward, so older versions skip the call.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			setTranslucentStatus(statusBarTinted);
		}
	}
	

	@Override
	public void onClick(View v) {
		if (v == backButton) {
			// Routing the click through onKeyDown means a subclass's back handling also applies to
			// the button.
			onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		}
	}
	
	public void startActivityWithExtra(Context from,Serializable arg,Class<? extends Activity> cls) {
		Intent intent = new Intent(from, cls);
		intent.putExtra(AppConfig.EXTRA, arg);
		startActivity(intent);
		// Placed right after startActivity so the slide-in replaces the default transition.
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}
	
	/**
	 * A NORMAL_TYPE dialog with only a confirm button; it replaces alertDialog.
	 */
	public void showAlertDialog(String title,String message,SweetAlertDialog.OnSweetClickListener listener,String button) {
		alertDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE).setTitleText(title).setContentText(message)
				.setConfirmText(button).setConfirmClickListener(listener);
		alertDialog.show();
	}

	/**
	 * A WARNING_TYPE dialog with confirm and cancel buttons; it also replaces alertDialog.
	 */
	public void showAlertDialog(String title,String message,SweetAlertDialog.OnSweetClickListener confirmListener,SweetAlertDialog.OnSweetClickListener cancelListener,String confirmText,String cancelText) {
		alertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).setTitleText(title).setContentText(message)
				.setConfirmText(confirmText).setCancelText(cancelText).setConfirmClickListener(confirmListener)
				.setCancelClickListener(cancelListener);
		alertDialog.show();
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void setTranslucentStatus(boolean on) {
		if (on) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
	}
	
	public void dismissDialog() {
		// Does nothing when no dialog has been created or the dialog is already closed.
		if (alertDialog != null && alertDialog.isShowing()) {
			alertDialog.dismiss();
		}
	}


    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back always finishes the screen with a rightward slide; other keys go to the default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

    @Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

    @Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// A fling counts as a swipe back when it moves more than 100 pixels to the right and its
		// horizontal speed is greater than its vertical speed. For example, a move from x 50 to x
		// 200 (150 px) with velocities 1200 and 300 finishes the screen. A move from 200 to 50, or
		// a mostly vertical fling, does not. e1 can be null, so it is checked first.
		if (e1 != null && e2.getX() - e1.getX() > 100 && Math.abs(velocityX) > Math.abs(velocityY)) {
			return onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		}
		return false;
	}
    @Override
	public void onLongPress(MotionEvent e) {
		// a long press is the views' own
	}
    @Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

    @Override
	public void onShowPress(MotionEvent e) {
		// no feedback before a tap
	}

    @Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}


    /**
     * Adds a banner to the given parent and starts loading it, unless ads are disabled or free at
     * this moment. Otherwise nothing is added.
     */
    public void showBanner(ViewGroup parent) {
        if (AppConfig.adEnabled && !NovelApplication.freeAdsEnabled) {
            BannerView banner = new BannerView(this, ADSize.BANNER, AppConfig.publisherId, "banner");
            parent.addView(banner);
            banner.loadAD();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * The listener shows the ad as soon as it arrives, so creating a screen can bring up an
     * interstitial.
     */
    private InterstitialAD loadInterstitialAd() {
        InterstitialAD ad = new InterstitialAD(this, AppConfig.publisherId, "interstitial");
        ad.setADListener(new BaseActivity$1(this));
        ad.loadAD();
        return ad;
    }
}
