/*
 * Stores online parameters as strings in a private preference file named prefs, separate from
 * SpUtil's file, plus the last sync time as a long; every save commits synchronously before
 * returning.
 */
package org.intellij.newnovel.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 在线参数的保存：广告开关、发布者 id 与密码，以及上次同步的时间。
 */
public class PrefsHelper {
	/**
	 * Each accessor opens the file by name; Android hands back the same SharedPreferences instance
	 * for the same name.
	 */
	static SharedPreferences sp(Context context) {
		return context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
	}

	static void put(Context context, String key, String value) {
		// commit writes to disk before returning, so a caller on the main thread waits for the
		// write.
		sp(context).edit().putString(key, value).commit();
	}

	public static long getLastSyncTime(Context context) {
		// 0 means no sync was ever saved.
		return sp(context).getLong("sync_time", 0);
	}

	public static void saveSyncTime(Context context) {
		// Wall-clock milliseconds at the moment of saving.
		sp(context).edit().putLong("sync_time", System.currentTimeMillis()).commit();
	}

	public static String getPublisherId(Context context) {
		return sp(context).getString("publisher_id", null);
	}

	public static void savePublisherId(Context context, String value) {
		put(context, "publisher_id", value);
	}

	public static String getAppPassword(Context context) {
		return sp(context).getString("app_password", null);
	}

	public static void saveAppPassword(Context context, String value) {
		put(context, "app_password", value);
	}

	/** "1" (ads on) until an online value is saved. */
	public static String getAdSwitch(Context context) {
		String value = sp(context).getString("ad_switch", null);
		// Only an absent key falls back to "1"; any saved value wins.
		return value == null ? "1" : value;
	}

	public static void saveAdSwitch(Context context, String value) {
		put(context, "ad_switch", value);
	}

	public static void saveAdSwitchDetail(Context context, String value) {
		put(context, "ad_switch_detail", value);
	}

	public static void saveFlushSwitch(Context context, String value) {
		put(context, "flush_switch", value);
	}

	public static void saveHiapkId(Context context, String value) {
		put(context, "hiapk_id", value);
	}
}
