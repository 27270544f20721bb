package org.intellij.newnovel.util;

import android.content.Context;

import java.io.File;

/**
 * 章节缓存：在线阅读时取得的章节文本，放在程序的缓存目录中。
 */
public class CacheUtil {
	static File dir;

	/** Points the cache at the context's cache folder. */
	public static void update(Context context) {
		dir = new File(context.getCacheDir(), "chapters");
		dir.mkdirs();
	}

	/** Frees every cached chapter. */
	public static void clear() {
		if (dir != null) {
			BookDeleter.deleteAll(dir);
			dir.mkdirs();
		}
	}
}
