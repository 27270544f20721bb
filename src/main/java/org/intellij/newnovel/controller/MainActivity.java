package org.intellij.newnovel.controller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ali.fixHelper;
import com.c.a.a.e;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import java.io.Serializable;
import java.util.Map;

import org.intellij.newnovel.adapter.BookAdapter;
import org.intellij.newnovel.entity.LocalBook;
import org.intellij.newnovel.fragment.BaseFragment;
import org.intellij.newnovel.fragment.BookStoreFragment;
import org.intellij.newnovel.fragment.HomeFragment;
import org.intellij.newnovel.views.BookMenuView;

/**
 * 主页面
 *
 */
public class MainActivity extends BaseActivity
		implements AdapterView.OnItemClickListener, e.a_2, BaseFragment.PageSelectListener {
	private BroadcastReceiver networkReceiver;
	private SlidingMenu slidingMenu;
	private ListView listView;
	private int selectedIndex;
	private BookAdapter bookAdapter;

	BookStoreFragment bookStoreFragment;
	HomeFragment homeFragment;
	BookMenuView contentView;
	ActionReceiver receiver;

	// method bodies are restored at runtime by the native helper
	static {
		// Class initialization finishes before any instance exists or any method runs, so every
		// native body below is bound before first use. A native method with no bound body throws
		// UnsatisfiedLinkError.
		fixHelper.fixfunc(new int[]{7183, 7184, 7185, 7186, 7187, 7188, 7189, 7190, 7191, 7192, 7193, 7194, 7195, 7196,
				7197, 7198, 7199, 7200, 7201, 7202, 7203, 7204, 7205, 7206, 7207, 7208});
	}

	@Override
	public native void a();

	@Override
	public native void onPageChosen(int position);

	/**
	 * SuppressLint only silences the lint check. Calls above the minimum API level still need a
	 * runtime guard, or they fail on older devices.
	 */
	@Override
	@SuppressLint("NewApi")
	public native void startActivityWithExtra(final Context context, final Serializable extra,
			final Class<? extends Activity> target);

	private native void a(String url);

	@Override
	public native void a(final Map<String, String> pages);

	public native void a(final LocalBook book);

	public native void a(boolean enabled);

	class ActionReceiver extends BroadcastReceiver {
		MainActivity activity;

		static {
			fixHelper.fixfunc(new int[]{4378, 4379});
		}

		@Override
		public native void onReceive(Context context, Intent intent);
	}

	@Override
	protected native void onActivityResult(int requestCode, int resultCode, Intent data);

	private native void m();

	/**
	 * savedInstanceState is null on a fresh launch and non-null when the activity is recreated.
	 */
	@Override
	public native void onCreate(Bundle savedInstanceState);

	@Override
	public native void onItemClick(AdapterView<?> parent, View view, int position, long id);

	public native void d();

	public native void e();

	public native void f();

	public native void g();

	public native void h();

	public native void i();

	public native void j();

	@Override
	public native boolean onKeyDown(int keyCode, KeyEvent event);

	@Override
	protected native void onStart();

	@Override
	protected native void onResume();

	@Override
	protected native void onPause();

	/**
	 * Not guaranteed to run if the system kills the process.
	 */
	@Override
	protected native void onDestroy();

	public native void k();

	public native void l();

}
