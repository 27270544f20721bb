/*
 * Keeps one ad-click counter per day in shared preferences, keyed "adclick_" plus the date.
 * addClick reads today's count and writes it back one higher.
 */
package org.intellij.newnovel.data;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import org.intellij.newnovel.util.DateUtil;
import org.intellij.newnovel.util.SpUtil;

/**
 * 每天的广告点击次数，以 GMT+08 的日期为键。
 */
public class AdCounter {
	public static int getCount(Context context, String day) {
		return SpUtil.getInt(context, "adclick_" + day);
	}

	/** Counts one ad click for today. */
	public static void addClick(Context context) {
		SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
		// A fixed zone keeps the day key independent of the device's zone, e.g. 23:30 UTC is 07:30
		// next day in GMT+08, so it counts toward the next day's key.
		s.setTimeZone(TimeZone.getTimeZone("GMT+08"));
		String day = s.format(DateUtil.getCurrentDate());
		SpUtil.putInt(context, "adclick_" + day, getCount(context, day) + 1);
	}
}
