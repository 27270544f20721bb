package org.intellij.newnovel.controller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.SeekBar;

import com.ali.fixHelper;

import java.io.Serializable;

/**
 * 设置界面
 *
 */
public class SettingActivity extends BaseSwapBackActivity implements SeekBar.OnSeekBarChangeListener {
	private CheckBox soundBox;
	private CheckBox autoScrollBox;
	private SeekBar fontSizeBar;
	private CheckBox nightModeBox;
	private ImageButton backButton;

	boolean settingsChanged;
	Handler handler;

	static {
		fixHelper.fixfunc(new int[]{96, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106});
	}

	@Override
	@SuppressLint("NewApi")
	public native void startActivityWithExtra(final Context context, final Serializable extra, final Class<? extends Activity> target);

	/**
	 * SuppressLint silences lint only, so calls above the minimum API level still need a runtime
	 * guard.
	 */
	@Override
	@SuppressLint("NewApi")
	public native void initViews();

	@Override
	public native void loadData();

	/**
	 * Runs before onResume when returning from the started activity.
	 */
	@Override
	protected native void onActivityResult(int requestCode, int resultCode, Intent data);

	@Override
	public native void onClick(View view);

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	@Override
	public native boolean onKeyDown(int keyCode, KeyEvent event);

	/**
	 * fromUser is false when progress is set in code, and progress stays between 0 and the bar's
	 * max.
	 */
	@Override
	public native void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

	@Override
	public native void onStartTrackingTouch(SeekBar seekBar);

	@Override
	public native void onStopTrackingTouch(SeekBar seekBar);
}
