package org.intellij.newnovel.controller;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;

import org.intellij.newnovel.entity.JsonResult;

/**
 * 注册界面
 *
 */
public class RegActivity extends BaseSwapBackActivity {
	private String username;
	private String password;

	/**
	 * An AsyncTask runs only once, and executing the same instance again throws
	 * IllegalStateException.
	 */
	RegisterTask registerTask;

	static {
		fixHelper.fixfunc(new int[]{6223, 6224, 6225, 6226});
	}

	@Override
	public native void loadData();

	@Override
	public native void onClick(View view);

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	class RegisterTask extends AsyncTask {
		RegActivity activity;
		String account;

		static {
			fixHelper.fixfunc(new int[]{7611, 7612, 7613, 7614, 7615, 7616});
		}

		protected native JsonResult a(String... params);

		@Override
		protected native void onPreExecute();

		protected native void a(JsonResult jsonResult);

		/**
		 * Through the raw type, execute arguments arrive as an Object[], which cannot be cast to
		 * String[].
		 */
		@Override
		protected native Object doInBackground(Object[] params);

		@Override
		protected native void onPostExecute(Object result);
	}
}
