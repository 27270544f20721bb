package org.intellij.newnovel.util;

import android.content.Context;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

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

	/** The cached text of the chapter page at the URL, or null. */
	public static String get(Context context, String url) {
		File file = file(context, url);
		try {
			return file.exists() ? read(file) : null;
		} catch (IOException e) {
			return null;
		}
	}

	/** Keeps a fetched chapter's text; a cache that cannot be written only loses the copy. */
	public static void put(Context context, String url, String text) {
		try {
			write(file(context, url), text);
		} catch (IOException e) {
			// read from the site again next time
		}
	}

	/** The text of a file, read as UTF-8. */
	public static String read(File file) throws IOException {
		DataInputStream in = new DataInputStream(new FileInputStream(file));
		byte[] bytes = new byte[(int) file.length()];
		in.readFully(bytes);
		in.close();
		return new String(bytes, "UTF-8");
	}

	/** Writes the text to the file as UTF-8, making its folder. */
	public static void write(File file, String text) throws IOException {
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		out.write(text.getBytes("UTF-8"));
		out.close();
	}

	static File file(Context context, String url) {
		update(context);
		return new File(dir, Integer.toHexString(url.hashCode()) + ".txt");
	}
}
