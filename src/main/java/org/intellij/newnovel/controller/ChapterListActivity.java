package org.intellij.newnovel.controller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.ali.fixHelper;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.intellij.newnovel.adapter.ChapterAdapter;
import org.intellij.newnovel.entity.BaseBook;
import org.intellij.newnovel.entity.BookMark;
import org.intellij.newnovel.entity.ChapterNet;
import org.intellij.newnovel.entity.NetPackage_chapter;
import org.intellij.newnovel.views.ToolSlider2;

public class ChapterListActivity extends BaseSwapBackActivity implements
	ViewPager.OnPageChangeListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    ToolSlider2 slider;
    private ImageButton toolButton;
    List<View> pageViews;
    ViewPager pager;
    ListView chapterListView;
    ListView bookMarkListView;
    PagerAdapter pagerAdapter;
    boolean isLoading;
    private NetPackage_chapter chapterPackage;
    private BaseBook book;
    boolean isBookMarkMode;
    ChapterAdapter chapterAdapter;
    List<ChapterNet> chapters;
    boolean isEditing;
    int currentPage;
    View bookMarkPanel;
    int pageCount;
    List<BookMark> bookMarks;
    Map<String, String> chapterMap;
    View chapterPanel;

    // The native method bodies of this class are bound by fixHelper when the class loads.
    static {
	fixHelper.fixfunc(new int[]{1946, 1947, 1948, 1949, 1950, 1951, 1952, 1953, 1954, 1955, 1956, 1957, 1958, 1959,
		1960});
    }

    /**
     * Android instantiates activities through this public no-arg constructor, so its signature
     * must not change.
     */
    public ChapterListActivity() {
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * This is delivered only when an existing instance is reused rather than created. getIntent()
     * keeps returning the first intent unless setIntent is called.
     */
    @Override
    protected native void onNewIntent(Intent intent);

    @SuppressLint("NewApi")
    @Override
    public native void initViews();

    @Override
    public native void setupListeners();

    public native void loadInterstitialAd();

    @Override
    protected native void onResume();

    @Override
    public native void onClick(View v);

    @Override
    public native void onPageScrollStateChanged(int state);

    /**
     * positionOffset lies in [0, 1) and is the fraction moved from page position toward the next.
     * For example, halfway from page 0 to page 1 reports position 0 with offset 0.5.
     */
    @Override
    public native void onPageScrolled(int position, float positionOffset,
	    int positionOffsetPixels);

    @Override
    public native void onPageSelected(int position);

    /**
     * line is the zero-based row position from the adapter, passed under this name instead of
     * position.
     */
    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int line, long id);

    /**
     * Returning true consumes the long press, so onItemClick is not also delivered for it.
     */
    @Override
    public native boolean onItemLongClick(AdapterView<?> parent, View view,
	    int line, long id);

    class BookMarkTask extends AsyncTask {

	/**
	 * The empty constructor leaves this null until the creator sets it.
	 */
	ChapterListActivity activity;

	static {
	    // This runs on first use of the nested class, separately from the activity's own binding.
	    fixHelper.fixfunc(new int[]{4940, 4941, 4942, 4943, 4944, 4945});
	}

	BookMarkTask() {
	}

	@Override
	protected native void onPreExecute();

	@Override
	protected native Object doInBackground(Object[] params);

	protected native Void loadBookMarks(Void... params);

	@Override
	protected native void onPostExecute(Object result);

	protected native void onBookMarksLoaded(Void result);
    }

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    class ChapterTask extends AsyncTask {

	ChapterListActivity activity;

	static {
	    fixHelper.fixfunc(new int[]{4959, 4960, 4961, 4962, 4963, 4964});
	}

	ChapterTask() {
	}

	@Override
	protected native void onPreExecute();

	@Override
	protected native Object doInBackground(Object[] params);

	protected native Void loadChapters(Void... params);

	@Override
	protected native void onPostExecute(Object result);

	protected native void onChaptersLoaded(Void result);
    }

    class ChapterSyncTask extends AsyncTask {

	ChapterListActivity activity;

	static {
	    fixHelper.fixfunc(new int[]{4882, 4883, 4884, 4885, 4886, 4887, 4888, 4889});
	}

	ChapterSyncTask() {
	}

	@Override
	protected native void onPreExecute();

	@Override
	protected native Object doInBackground(Object[] params);

	protected native Void syncChapters(Void... params);

	/**
	 * This runs on the UI thread for each publishProgress call made during doInBackground.
	 */
	@Override
	protected native void onProgressUpdate(Object[] values);

	protected native void onSyncProgress(Void... values);

	@Override
	protected native void onPostExecute(Object result);

	protected native void onSyncDone(Void result);
    }

    @Override
    @SuppressLint("NewApi")
    public native void startActivityWithExtra(Context from, Serializable extra,
	    Class<? extends Activity> to);
}
