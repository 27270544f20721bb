/*
 * Home screen: a sliding side menu lists entries, and onItemClick maps their positions either to
 * switching the main area between the shelf and store fragments or to starting another activity.
 * onPageChosen is the one path for the fragment switch, used by the menu, by the fragments as page
 * listener and by the shelf broadcast. onCreate registers two receivers and onDestroy removes
 * them: a connectivity one that warns when the network drops, and a local one that brings the
 * shelf forward when a book is shelved. BACK closes an open menu first, and otherwise asks before
 * exiting.
 */
package org.intellij.newnovel.controller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.c.a.a.e;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.Map;

import org.intellij.newnovel.AppConfig;
import org.intellij.newnovel.NovelApplication;
import org.intellij.newnovel.R;
import org.intellij.newnovel.adapter.BookAdapter;
import org.intellij.newnovel.download.DownloadManager;
import org.intellij.newnovel.entity.LocalBook;
import org.intellij.newnovel.fragment.BaseFragment;
import org.intellij.newnovel.fragment.BookStoreFragment;
import org.intellij.newnovel.fragment.HomeFragment;
import org.intellij.newnovel.pay.PayDemoActivity;
import org.intellij.newnovel.views.BookMenuView;
import org.intellij.newnovel.views.ToastUtil;

/**
 * 主页面
 *
 */
public class MainActivity extends BaseActivity
		implements AdapterView.OnItemClickListener, e.a_2, BaseFragment.PageSelectListener {
	/** Sent through LocalBroadcastManager when a book came onto the shelf (the LocalBook under AppConfig.EXTRA). */
	public static final String ACTION_SHELF = "org.intellij.newnovel.action.SHELF";
	private BroadcastReceiver networkReceiver;
	private SlidingMenu slidingMenu;
	private ListView listView;
	/**
	 * Index of the page last chosen through onPageChosen: 0 for the shelf, any other value for the
	 * store.
	 */
	private int selectedIndex;
	private BookAdapter bookAdapter;

	BookStoreFragment bookStoreFragment;
	HomeFragment homeFragment;
	BookMenuView contentView;
	ActionReceiver receiver;

	// the hotfix helper's call; the method bodies are compiled in
	static {
		// Class initialization finishes before any instance exists or any method runs.
		fixHelper.fixfunc(new int[]{7183, 7184, 7185, 7186, 7187, 7188, 7189, 7190, 7191, 7192, 7193, 7194, 7195, 7196,
				7197, 7198, 7199, 7200, 7201, 7202, 7203, 7204, 7205, 7206, 7207, 7208});
	}

	@Override
	public void a() {
		// no online values came: the app's defaults apply
	}

	@Override
	public void onPageChosen(int position) {
		selectedIndex = position;
		// Marks the row in the side menu, so the highlighted entry follows the page whichever path
		// chose it.
		bookAdapter.setSelected(position);
		((TextView) findViewById(R.id.title_text)).setText(bookAdapter.getItem(position));
		// Only position 0 maps to the shelf; every other position, for example 1, shows the store
		// and hides the shelf.
		Fragment show = position == 0 ? homeFragment : bookStoreFragment;
		Fragment hide = position == 0 ? bookStoreFragment : homeFragment;
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// A fragment that was never added cannot be hidden or shown. The first choice of a page
		// therefore adds it to main_content, and later choices only toggle its visibility, which
		// keeps each fragment's state.
		if (hide.isAdded()) {
			transaction.hide(hide);
		}
		if (show.isAdded()) {
			transaction.show(show);
		} else {
			transaction.add(R.id.main_content, show);
		}
		// the shelf may be asked for while another screen is in front (ActionReceiver)
		transaction.commitAllowingStateLoss();
	}

	@Override
	@SuppressLint("NewApi")
	public void startActivityWithExtra(final Context context, final Serializable extra,
			final Class<? extends Activity> target) {
		// Closes the side menu first, so the content and not the open menu is on screen when the
		// user comes back.
		slidingMenu.showContent();
		super.startActivityWithExtra(context, extra, target);
	}

	private void showToast(String msg) {
		ToastUtil.show(this, msg);
	}

	@Override
	public void a(final Map<String, String> pages) {
		// putAll overwrites any key already in the shared cache with the newly received value.
		NovelApplication.cacheMap.putAll(pages);
	}

	/**
	 * Called by ActionReceiver: switches to the shelf and reloads it, then names the book in a
	 * toast when one came with the broadcast. A null book still refreshes the shelf, only without
	 * a toast.
	 */
	public void onBookShelved(final LocalBook book) {
		showShelf();
		homeFragment.refresh();
		if (book != null) {
			showToast(getString(R.string.shelf_added, book.getName()));
		}
	}

	public void onNetworkChanged(boolean connected) {
		// Only a loss is reported; getting the network back shows nothing.
		if (!connected) {
			showAlertDialog(getString(R.string.network_title), getString(R.string.network_lost), new MainActivity$1(this),
					getString(R.string.confirm));
		}
	}

	/**
	 * Local receiver for ACTION_SHELF. Its activity field must be set before registration, because
	 * onReceive dereferences it.
	 */
	class ActionReceiver extends BroadcastReceiver {
		MainActivity activity;

		static {
			fixHelper.fixfunc(new int[]{4378, 4379});
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			// A missing extra arrives as null, which onBookShelved accepts.
			activity.onBookShelved((LocalBook) intent.getSerializableExtra(AppConfig.EXTRA));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void openRemoveAds() {
		startActivityWithExtra(this, null, PayDemoActivity.class);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// the shelf and the store are made anew, not restored with the activity
		super.onCreate(null);
		setContentView(R.layout.activity_main);
		initViews();
		// The menu button is looked up after setContentView and initViews, so it already exists in
		// the view tree.
		findViewById(R.id.main_menu).setOnClickListener(new MainActivity$3(this));
		listView = new ListView(this);
		listView.setId(R.id.main_menu_list);
		listView.setBackgroundColor(getResources().getColor(R.color.menu_bg));
		// The rows come from the main_menu array, and their order must match the positions handled
		// in onItemClick; for example, row 9 opens the remove-ads screen.
		bookAdapter = new BookAdapter(this, getResources().getStringArray(R.array.main_menu));
		listView.setAdapter(bookAdapter);
		listView.setOnItemClickListener(this);
		// The menu is given listView as its menu view before it is attached to this activity.
		slidingMenu = new SlidingMenu(this);
		slidingMenu.setMenu(listView);
		slidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
		// Both fragments are created here with this activity as page listener. showShelf then adds
		// the home fragment, so the store fragment is added only when it is first selected.
		homeFragment = new HomeFragment();
		homeFragment.setPageListener(this);
		bookStoreFragment = new BookStoreFragment();
		bookStoreFragment.setPageListener(this);
		showShelf();
		networkReceiver = new MainActivity$2(this);
		// Registered here and removed in onDestroy, so the receiver lives exactly as long as the
		// activity.
		registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		receiver = new ActionReceiver();
		// Set before registering, so a broadcast delivered right away does not find activity null.
		receiver.activity = this;
		LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(ACTION_SHELF));
		e.a(this, this);
		showBanner((ViewGroup) findViewById(R.id.main_banner));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Every entry closes the menu first, then the position picks the action; any position
		// above 9 falls to default and acts like BACK.
		slidingMenu.showContent();
		switch (position) {
			case 0:
				showShelf();
				break;
			case 1:
				showStore();
				break;
			case 2:
				openSearch();
				break;
			case 3:
				openFavorites();
				break;
			case 4:
				openDownloads();
				break;
			case 5:
				openSettings();
				break;
			case 6:
				openHelp();
				break;
			case 7:
				openAbout();
				break;
			case 8:
				openRegister();
				break;
			case 9:
				openRemoveAds();
				break;
			default:
				onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		}
	}

	public void showShelf() {
		onPageChosen(0);
	}

	public void showStore() {
		onPageChosen(1);
	}

	public void openSearch() {
		startActivityWithExtra(this, null, SearchActivity.class);
	}

	public void openFavorites() {
		startActivityWithExtra(this, null, FavoListActivity.class);
	}

	public void openDownloads() {
		startActivityWithExtra(this, null, DownloadListActivity.class);
	}

	public void openSettings() {
		startActivityWithExtra(this, null, SettingActivity.class);
	}

	public void openHelp() {
		startActivityWithExtra(this, null, ManualActivity.class);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// MENU, whether from the hardware key or from the title button through MainActivity$3,
		// toggles the menu and is always consumed.
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			slidingMenu.toggle();
			return true;
		}
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}
		// BACK with the menu open just closes it; with the menu closed it asks before leaving.
		// Either way the key is consumed, so the default back action never runs here.
		if (slidingMenu.isMenuShowing()) {
			slidingMenu.showContent();
		} else {
			showAlertDialog(getString(R.string.exit_title), getString(R.string.exit_ask), new MainActivity$8(this),
					new MainActivity$9(this), getString(R.string.confirm), getString(R.string.cancel));
		}
		return true;
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every start, so refreshAdStatus is called each time the screen comes back into
		// view.
		NovelApplication.getInstance().refreshAdStatus();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The analytics agent's onResume and onPause calls are paired in the matching lifecycle
		// methods.
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		// Both receivers are unregistered and homeFragment is removed from the download manager's
		// listeners before super.onDestroy, so none of them keeps a reference to this finished
		// activity.
		unregisterReceiver(networkReceiver);
		LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
		DownloadManager.getInstance(this).removeListener(homeFragment);
		super.onDestroy();
	}

	public void openAbout() {
		startActivityWithExtra(this, null, AboutUsActivity.class);
	}

	public void openRegister() {
		startActivityWithExtra(this, null, RegActivity.class);
	}

}
