/*
 * A static string with a plain getter and setter; it is null until setSdkSrc runs, and each later
 * call overwrites it.
 */
package com.qq.e.ads.cfg;

import com.ali.fixHelper;

/**
 * SDK获取配置文件、开屏广告、插屏广告广告信息的地址，属于广点通内部设置的字段，需要接入的开发者无需设置
 */
public class SDKSrcConfig {
	private static String sdkSrc = null;

	public static String getSdkSrc() {
		return sdkSrc;
	}

	public static void setSdkSrc(String src) {
	    sdkSrc = src;
	}

	static {
		fixHelper.fixfunc(new int[]{1859, 1});
	}
}
