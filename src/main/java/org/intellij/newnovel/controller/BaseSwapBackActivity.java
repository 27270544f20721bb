/*
 * An abstract base for screens that close with a swipe, built on SwipeBackActivity. onCreate runs
 * a fixed sequence, and subclasses may override any step. initData creates the gesture detector
 * and sets the status bar flag. initViews finds the back button and title and turns swiping on
 * when the content root is a SwipeBackLayout. setupListeners, initAd and loadData follow in that
 * order. A rightward fling, watched only while swipeEnabled is set, scrolls the screen away; the
 * back key and back button finish it with a slide animation. Helpers show dialogs and toasts and
 * start screens with one serializable extra.
 */
package org.intellij.newnovel.controller;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;
import com.qq.e.ads.interstitial.InterstitialAD;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.intellij.newnovel.AppConfig;
import org.intellij.newnovel.NovelApplication;
import org.intellij.newnovel.R;
import org.intellij.newnovel.views.SwipeBackLayout;
import org.intellij.newnovel.views.ToastUtil;

@SuppressLint("NewApi")
public abstract class BaseSwapBackActivity extends SwipeBackActivity implements GestureDetector.OnGestureListener, View.OnClickListener {
	/**
	 * The root SwipeBackLayout found in initViews. It stays null when the root has another type.
	 */
	View contentView;
	ImageButton backButton;
	TextView titleText;
	boolean fullScreen;
	boolean statusBarTinted;
	GestureDetector gestureDetector;
	SweetAlertDialog alertDialog;
	/**
	 * Gates the gesture detector in dispatchTouchEvent. setSwipeEnabled keeps it in step with the
	 * library's edge swipe.
	 */
	protected boolean swipeEnabled;
	InterstitialAD interstitialAd;
	/**
	 * Set by the ad listener: true once an ad is received, false when none is available.
	 */
	protected boolean adLoaded;
	
	// method bodies are supplied by the hotfix framework
	static{ fixHelper.fixfunc(new int[]{5374,5375,5376,5377,5378,5379,5380,5381,5382,5383,5384,5385,5386,5387,5388,5389,5390,5391,5392,5393,5394,5395,5396,5397,5398,5399,5400,5401});}
	
	public void showToast(String str) {
		ToastUtil.show(this, str);
	}
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Order matters. initViews finds the views that setupListeners and loadData may use. A
		// subclass that sets its layout in initViews must do so before calling super, because the
		// base looks views up in that layout.
		initData();
		initViews();
		setupListeners();
		initAd();
		loadData();
	}
	
   public void initViews() {
       backButton = (ImageButton) findViewById(R.id.title_back);
       if (backButton != null) {
           backButton.setOnClickListener(this);
       }
       titleText = (TextView) findViewById(R.id.title_text);
       // The first child of android.R.id.content is the root of the screen's layout. Only a
       // SwipeBackLayout root turns swiping on, so other screens keep swipeEnabled false.
       View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
       if (root instanceof SwipeBackLayout) {
           initSwipeBack((SwipeBackLayout) root);
       }
   }
   
   public void initAd() {
       // Checked once per screen; NovelApplication.refreshAdStatus is where freeAdsEnabled
       // changes.
       if (AppConfig.adEnabled && !NovelApplication.freeAdsEnabled) {
           interstitialAd = loadInterstitialAd();
       }
   }
   
   public void loadData() {
       // screens that load data override this
   }


    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen's resume to the analytics agent.
        MobclickAgent.onResume(this);
    }

   public void initData() {
       gestureDetector = new GestureDetector(this, this);
       // FLAG_TRANSLUCENT_STATUS exists from KitKat onward, so older versions skip the call.
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
           setStatusBarTranslucent(statusBarTinted);
       }
   }


    public void startActivityWithExtra(Context from,Serializable extra,Class<? extends Activity> cls) {
        Intent intent = new Intent(from, cls);
        intent.putExtra(AppConfig.EXTRA, extra);
        startActivity(intent);
        // Placed right after startActivity so the slide-in replaces the default transition.
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

	/**
	 * The listener shows the ad on arrival and counts clicks toward the free-ads limit.
	 */
	private InterstitialAD loadInterstitialAd() {
		InterstitialAD ad = new InterstitialAD(this, AppConfig.publisherId, "interstitial");
		ad.setADListener(new BaseSwapBackActivity$1(this));
		ad.loadAD();
		return ad;
	}

	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// When the detector consumes a qualifying fling, the views below never receive the event.
		if (swipeEnabled && gestureDetector.onTouchEvent(ev)) {
			return true;
		}
		return super.dispatchTouchEvent(ev);
	}
	

	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void setStatusBarTranslucent(boolean on) {
		if (on) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
	}

	
	@SuppressLint("NewApi")
	public void startActivityWithExtraCompat(Context from,Serializable arg,Class<? extends Activity> cls) {
		// From Jelly Bean onward, the animation is passed as ActivityOptions. Older versions fall
		// back to startActivityWithExtra, which uses overridePendingTransition. Both paths use the
		// same push-left animations.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			Intent intent = new Intent(from, cls);
			intent.putExtra(AppConfig.EXTRA, arg);
			startActivity(intent, ActivityOptions.makeCustomAnimation(from, R.anim.push_left_in, R.anim.push_left_out).toBundle());
		} else {
			startActivityWithExtra(from, arg, cls);
		}
	}


	public void showAlertDialog(String title, String message, SweetAlertDialog.OnSweetClickListener confirmListener, SweetAlertDialog.OnSweetClickListener cancelListener, String confirmText, String cancelText) {
		alertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).setTitleText(title).setContentText(message)
				.setConfirmText(confirmText).setCancelText(cancelText).setConfirmClickListener(confirmListener)
				.setCancelClickListener(cancelListener);
		alertDialog.show();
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
		// The test matches BaseActivity's: more than 100 px to the right and more horizontal than
		// vertical, for example dx 150 with velocities 1200 and 300. Instead of onKeyDown, it
		// calls the library's scrollToFinishActivity, which slides the screen away.
		if (e1 != null && e2.getX() - e1.getX() > 100 && Math.abs(velocityX) > Math.abs(velocityY)) {
			scrollToFinishActivity();
			return true;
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
	  * A NORMAL_TYPE dialog with only a confirm button; it replaces alertDialog.
	  */
	 public void showAlertDialog(String title, String message, SweetAlertDialog.OnSweetClickListener listener, String button) {
	 	alertDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE).setTitleText(title).setContentText(message)
	 			.setConfirmText(button).setConfirmClickListener(listener);
	 	alertDialog.show();
	 }
	 
	
	
	 
	    /**
	     * A SUCCESS_TYPE dialog with only a confirm button; it replaces alertDialog like the other
	     * dialog helpers.
	     */
	    public void showSuccessDialog(String title, String message, SweetAlertDialog.OnSweetClickListener listener, String button) {
	    	alertDialog = new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE).setTitleText(title).setContentText(message)
	    			.setConfirmText(button).setConfirmClickListener(listener);
	    	alertDialog.show();
	    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Routing the click through onKeyDown means a subclass's back handling also applies to the
        // button.
        if (v == backButton) {
            onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        }
    }

    /**
     * Sets both the local gesture flag and the library's edge swipe, so the two turn on and off
     * together.
     */
    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
        setSwipeBackEnable(swipeEnabled);
    }

    /**
     * Called only from initViews, when the root is a SwipeBackLayout.
     */
    private void initSwipeBack(SwipeBackLayout layout) {
        contentView = layout;
        setSwipeEnabled(true);
    }

    /** Sets the screen's listeners, after initViews; screens that have listeners override it. */
    public void setupListeners() {
    }

	
}
