/*
 * Registration screen: the submit button checks the trimmed account and the password against
 * minimum lengths. A background task then posts both to the register endpoint while a progress
 * dialog that cannot be cancelled is shown. The outcome appears as a success dialog whose confirm
 * closes the screen, or as an alert with the server's message or a load-failed message.
 */
package org.intellij.newnovel.controller;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ali.fixHelper;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.dorlerio.android.dialog.ExpandEditText;
import org.intellij.newnovel.R;

import org.intellij.newnovel.entity.JsonResult;
import org.intellij.newnovel.util.HttpUtil;

/**
 * 注册界面
 *
 */
public class RegActivity extends BaseSwapBackActivity {
	private String username;
	private String password;
	/**
	 * Inclusive lower bounds checked on submit; the maxima are enforced by the input fields in
	 * loadData.
	 */
	static final int MIN_ACCOUNT = 3;
	static final int MIN_PASSWORD = 6;
	static final int MAX_ACCOUNT = 16;
	static final int MAX_PASSWORD = 20;

	RegisterTask registerTask;

	static {
		fixHelper.fixfunc(new int[]{6223, 6224, 6225, 6226});
	}

	@Override
	public void loadData() {
		titleText.setText(R.string.register);
		((ExpandEditText) findViewById(R.id.reg_account)).setMaxCharCount(MAX_ACCOUNT);
		((ExpandEditText) findViewById(R.id.reg_password)).setMaxCharCount(MAX_PASSWORD);
		// This activity handles the submit click, and other clicks reach the base handling.
		findViewById(R.id.reg_submit).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() != R.id.reg_submit) {
			super.onClick(view);
			return;
		}
		// The account is trimmed but the password is not, so spaces count toward the password
		// length. For example, "ab " is a 2-character account and is rejected, while a password of
		// 6 spaces passes.
		username = ((ExpandEditText) findViewById(R.id.reg_account)).getText().toString().trim();
		password = ((ExpandEditText) findViewById(R.id.reg_password)).getText().toString();
		if (username.length() < MIN_ACCOUNT) {
			showToast(getString(R.string.reg_account_short));
		} else if (password.length() < MIN_PASSWORD) {
			showToast(getString(R.string.reg_password_short));
		} else {
			// A fresh task is made for each submit, because an AsyncTask runs only once.
			registerTask = new RegisterTask();
			registerTask.activity = this;
			registerTask.account = username;
			registerTask.execute(username, password);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set before super.onCreate, so its views exist when loadData looks them up.
		setContentView(R.layout.activity_reg);
		super.onCreate(savedInstanceState);
	}

	class RegisterTask extends AsyncTask {
		RegActivity activity;
		String account;

		static {
			fixHelper.fixfunc(new int[]{7611, 7612, 7613, 7614, 7615, 7616});
		}

		protected JsonResult register(String... params) {
			Map<String, String> form = new HashMap<String, String>();
			form.put("account", params[0]);
			form.put("passwd", params[1]);
			try {
				// Any IOException yields null, which onRegistered reports as a load failure.
				return new Gson().fromJson(HttpUtil.post(activity, "register", form), JsonResult.class);
			} catch (IOException e) {
				return null;
			}
		}

		@Override
		protected void onPreExecute() {
			activity.alertDialog = new SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE).setTitleText(activity.getString(R.string.registering));
			activity.alertDialog.setCancelable(false);
			activity.alertDialog.show();
		}

		protected void onRegistered(JsonResult jsonResult) {
			activity.alertDialog.dismiss();
			// Null means there was no answer: the message falls back to load_failed and the
			// failure branch is taken.
			String msg = jsonResult == null ? activity.getString(R.string.load_failed) : jsonResult.getMsg();
			if (jsonResult != null && jsonResult.isOk()) {
				activity.showSuccessDialog(account, msg, new RegActivity$RegisterTask$1(this), activity.getString(R.string.confirm));
			} else {
				// There is no listener here, so confirming leaves the user on the form to try
				// again.
				activity.showAlertDialog(account, msg, null, activity.getString(R.string.confirm));
			}
		}

		@Override
		protected Object doInBackground(Object[] params) {
			return register((String) params[0], (String) params[1]);
		}

		@Override
		protected void onPostExecute(Object result) {
			onRegistered((JsonResult) result);
		}
	}
}
