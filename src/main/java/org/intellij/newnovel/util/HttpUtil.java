/*
 * Sends GET or form-encoded POST requests and returns the body as a UTF-8 string; get, post and
 * getJson all pass through request, which resolves relative paths against AppConfig's server URL.
 * Any status other than 200 becomes an IOException, so a caller only gets text back with a
 * complete body.
 */
package org.intellij.newnovel.util;

import android.content.Context;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import org.intellij.newnovel.AppConfig;

/**
 * 访问服务器：path 为相对于服务器地址的路径，如 "rank?page=1"；绝对地址原样使用。
 */
public class HttpUtil {
	public static String get(Context context, String path) throws IOException {
		return request(context, path, null);
	}

	/** Posts the form, its values URL-encoded. */
	public static String post(Context context, String path, Map<String, String> form) throws IOException {
		StringBuilder body = new StringBuilder();
		for (Map.Entry<String, String> e : form.entrySet()) {
			// Builds k1=v1&k2=v2, with an ampersand before every pair but the first; only the
			// values are URL-encoded, keys go in as given.
			body.append(body.length() == 0 ? "" : "&").append(e.getKey()).append('=')
					.append(URLEncoder.encode(e.getValue(), "UTF-8"));
		}
		return request(context, path, body.toString());
	}

	/** GETs the path and reads its JSON answer as the given type. */
	public static <T> T getJson(Context context, String path, Type type) throws IOException {
		return new Gson().fromJson(get(context, path), type);
	}

	public static String encode(String value) {
		try {
			// UTF-8 is always supported, so the checked exception is rethrown unchecked rather
			// than declared.
			return URLEncoder.encode(value, "UTF-8");
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	static String request(Context context, String path, String form) throws IOException {
		// Any path starting with http, https included, is used as is; "rank?page=1" becomes the
		// server URL followed by it.
		String url = path.startsWith("http") ? path : AppConfig.getServerUrl(context) + path;
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		// Milliseconds: 5 s to connect, 10 s for each read.
		conn.setConnectTimeout(5000);
		conn.setReadTimeout(10000);
		try {
			if (form != null) {
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				OutputStream out = conn.getOutputStream();
				out.write(form.getBytes("UTF-8"));
				out.close();
			}
			// A 404, for example, throws with the status and the full URL in the message.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + conn.getResponseCode() + " for " + url);
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			byte[] b = new byte[8192];
			// read blocks until bytes arrive or the stream ends, so the loop ends only at end of
			// stream.
			for (int n; (n = in.read(b)) > 0; ) {
				buf.write(b, 0, n);
			}
			in.close();
			return buf.toString("UTF-8");
		} finally {
			// Runs on both the success and the exception path.
			conn.disconnect();
		}
	}
}
