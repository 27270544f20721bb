package org.intellij.newnovel;

import android.content.Context;

import org.intellij.newnovel.util.SpUtil;

/**
 * 程序的配置：书架模式、广告参数与服务器地址。
 */
public class AppConfig {
	/** The preference that points the app at a server; @string/server_url when unset. */
	public static final String KEY_SERVER_URL = "server_url";
	/** The intent extra that carries the Serializable a screen is started with. */
	public static final String EXTRA = "extra";
	public static int shelfMode = 1;
	public static String publisherId = "";
	public static String appPassword = "";
	public static boolean adEnabled = true;

	/** Reads the screen's size into ScreenInfo. */
	public static void init(Context context) {
		ScreenInfo.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
	}

	/** The server's base URL, ending in a slash. */
	public static String getServerUrl(Context context) {
		String url = SpUtil.getString(context, KEY_SERVER_URL);
		return url == null || url.length() == 0 ? context.getString(R.string.server_url) : url;
	}
}
