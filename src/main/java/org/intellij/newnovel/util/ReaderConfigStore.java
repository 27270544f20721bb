/*
 * Persists the reader config as one JSON string under a single key in SpUtil's preference file,
 * using Gson both ways.
 */
package org.intellij.newnovel.util;

import android.content.Context;

import com.google.gson.Gson;

import org.intellij.newnovel.entity.ReaderConfig;

/**
 * 阅读配置的保存与读取。
 */
public class ReaderConfigStore {
	static final String KEY = "reader_config";

	/** null when nothing was saved. */
	public static ReaderConfig load(Context context) {
		String json = SpUtil.getString(context, KEY);
		return json == null ? null : new Gson().fromJson(json, ReaderConfig.class);
	}

	public static void save(Context context, ReaderConfig config) {
		// Each save replaces the whole previous JSON.
		SpUtil.putString(context, KEY, new Gson().toJson(config));
	}
}
