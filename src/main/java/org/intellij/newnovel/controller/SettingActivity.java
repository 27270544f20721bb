/*
 * Settings screen: three check boxes edit the shared AppState setting, and a seek bar edits the
 * reader's font size. Each change is persisted as it happens, and settingsChanged makes BACK
 * return RESULT_OK to the caller. Clearing the cache runs on a new thread and reports back through
 * the handler made in onCreate.
 */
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

import org.intellij.newnovel.R;
import org.intellij.newnovel.entity.ReaderConfig;
import org.intellij.newnovel.util.AppState;
import org.intellij.newnovel.util.ReaderConfigStore;
import org.intellij.newnovel.util.SpUtil;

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

	/** The reader's settings, whose font size the bar sets. */
	ReaderConfig readerConfig;
	/**
	 * Set by any saved change, and it makes BACK answer RESULT_OK.
	 */
	boolean settingsChanged;
	/**
	 * Created before super.onCreate, so it exists, bound to the main thread, before the
	 * clear-cache button can be used.
	 */
	Handler handler;

	static {
		fixHelper.fixfunc(new int[]{96, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106});
	}

	@Override
	@SuppressLint("NewApi")
	public void startActivityWithExtra(final Context context, final Serializable extra, final Class<? extends Activity> target) {
		super.startActivityWithExtra(context, extra, target);
	}

	@Override
	@SuppressLint("NewApi")
	public void initViews() {
		setContentView(R.layout.activity_setting);
		super.initViews();
		titleText.setText(R.string.setting);
		soundBox = (CheckBox) findViewById(R.id.setting_sound);
		autoScrollBox = (CheckBox) findViewById(R.id.setting_auto_scroll);
		nightModeBox = (CheckBox) findViewById(R.id.setting_night_mode);
		fontSizeBar = (SeekBar) findViewById(R.id.setting_font_size);
		findViewById(R.id.setting_clear_cache).setOnClickListener(this);
	}

	@Override
	public void loadData() {
		// Loaded here so the bar shows the saved font size.
		readerConfig = ReaderConfig.getReaderConfigFromSave(this);
		soundBox.setChecked(AppState.setting.sound);
		autoScrollBox.setChecked(AppState.setting.autoScroll);
		nightModeBox.setChecked(AppState.setting.nightMode);
		// The bar starts at 0 and is offset by the minimum. For example, a minimum of 12 and a
		// maximum of 30 give a bar from 0 to 18, and a size of 16 sits at 4.
		fontSizeBar.setMax(ReadingActivity.FONT_SIZE_MAX - ReadingActivity.FONT_SIZE_MIN);
		fontSizeBar.setProgress(readerConfig.getFontSize() - ReadingActivity.FONT_SIZE_MIN);
		// Listeners are attached only after the initial values are set, so filling in the controls
		// neither counts as a change nor saves anything.
		soundBox.setOnCheckedChangeListener(new SettingActivity$2(this));
		autoScrollBox.setOnCheckedChangeListener(new SettingActivity$3(this));
		nightModeBox.setOnCheckedChangeListener(new SettingActivity$4(this));
		fontSizeBar.setOnSeekBarChangeListener(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.setting_clear_cache) {
			// The cache work runs off the main thread, and SettingActivity$5 reports back when it
			// is done.
			new Thread(new SettingActivity$5(this)).start();
		} else {
			super.onClick(view);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		handler = new SettingActivity$1(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && settingsChanged) {
			// The result is set before the base handling, which may close the screen.
			setResult(RESULT_OK);
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Progress maps back to a size by adding the minimum. Only readerConfig in memory changes
		// here.
		readerConfig.setFontSize(progress + ReadingActivity.FONT_SIZE_MIN);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		// the size is kept when the touch ends; no swipe back takes the drag meanwhile
		setSwipeEnabled(false);
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		setSwipeEnabled(true);
		// Marks the change for the BACK result and writes the whole reader config.
		settingsChanged = true;
		ReaderConfigStore.save(this, readerConfig);
		showToast(getString(R.string.font_size_set, readerConfig.getFontSize()));
	}

	/** Keeps the changed settings; BACK then answers RESULT_OK. */
	void saveSetting() {
		settingsChanged = true;
		// The whole setting object is written, not only the field that changed.
		SpUtil.saveSetting(this, AppState.setting);
	}
}
