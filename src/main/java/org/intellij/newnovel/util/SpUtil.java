/*
 * Wraps one private preference file named novel for string and int values, and maps the three
 * AppState.Setting flags to their own boolean keys.
 */
package org.intellij.newnovel.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写，以及程序设置 (AppState.Setting) 的保存。
 */
public class SpUtil {
	static final String NAME = "novel";

	static SharedPreferences sp(Context context) {
		return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	/** null when the key was never set. */
	public static String getString(Context context, String key) {
		return sp(context).getString(key, null);
	}

	public static void putString(Context context, String key, String value) {
		sp(context).edit().putString(key, value).commit();
	}

	public static int getInt(Context context, String key) {
		// A missing key reads as 0, which cannot be told apart from a stored 0.
		return sp(context).getInt(key, 0);
	}

	public static void putInt(Context context, String key, int value) {
		sp(context).edit().putInt(key, value).commit();
	}

	public static AppState.Setting getSetting(Context context) {
		SharedPreferences sp = sp(context);
		AppState.Setting setting = new AppState.Setting();
		// Defaults when never saved: sound on, auto scroll and night mode off.
		setting.sound = sp.getBoolean("setting_sound", true);
		setting.autoScroll = sp.getBoolean("setting_auto_scroll", false);
		setting.nightMode = sp.getBoolean("setting_night_mode", false);
		return setting;
	}

	public static void saveSetting(Context context, AppState.Setting setting) {
		// All three flags go through one editor and one commit, so they are stored together.
		sp(context).edit().putBoolean("setting_sound", setting.sound)
				.putBoolean("setting_auto_scroll", setting.autoScroll)
				.putBoolean("setting_night_mode", setting.nightMode).commit();
	}
}
