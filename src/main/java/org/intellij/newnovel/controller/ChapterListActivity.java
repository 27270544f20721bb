/*
 * Shows a book's chapters and bookmarks as two swipeable pages under a tab slider, and opens
 * ReadingActivity at the chosen chapter or bookmark. ChapterTask loads the chapters once in
 * onCreate, BookMarkTask reloads the bookmarks on every resume, and the sync button reruns the
 * chapter fetch through ChapterSyncTask, then scrolls to the last chapter. The tasks write
 * chapters, chapterPackage and bookMarks from background threads and build adapters from them on
 * the UI thread. isLoading keeps a sync from starting while a fetch is running.
 */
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
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;

import java.io.IOException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.intellij.newnovel.AppConfig;
import org.intellij.newnovel.R;
import org.intellij.newnovel.adapter.ChapterAdapter;
import org.intellij.newnovel.data.BookManager;
import org.intellij.newnovel.entity.BaseBook;
import org.intellij.newnovel.entity.BookMark;
import org.intellij.newnovel.entity.ChapterNet;
import org.intellij.newnovel.entity.NetPackage_chapter;
import org.intellij.newnovel.entity.ReadIntentPackage;
import org.intellij.newnovel.views.ToolSlider2;

public class ChapterListActivity extends BaseSwapBackActivity implements
	ViewPager.OnPageChangeListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    /**
     * Its child views are the tabs; a tab's index among the children is the page it selects.
     */
    ToolSlider2 slider;
    private ImageButton toolButton;
    List<View> pageViews;
    ViewPager pager;
    ListView chapterListView;
    ListView bookMarkListView;
    PagerAdapter pagerAdapter;
    /**
     * Set by ChapterTask and ChapterSyncTask while fetching; onClick starts no sync while it is
     * true.
     */
    boolean isLoading;
    /**
     * Wraps the fetched chapters for ReadIntentPackage; fetchChapters replaces it only when the
     * fetch succeeds.
     */
    private NetPackage_chapter chapterPackage;
    private BaseBook book;
    /**
     * True while page 1, the bookmarks page, is selected.
     */
    boolean isBookMarkMode;
    ChapterAdapter chapterAdapter;
    List<ChapterNet> chapters;
    boolean isEditing;
    /**
     * Index of the selected page; swipe-back is allowed only on page 0.
     */
    int currentPage;
    View bookMarkPanel;
    int pageCount;
    /**
     * Filled by BookMarkTask; a long press removes entries from this same list, so list rows and
     * indices stay aligned.
     */
    List<BookMark> bookMarks;
    Map<String, String> chapterMap;
    View chapterPanel;

    // The native method bodies of this class are bound by fixHelper when the class loads.
    static {
	fixHelper.fixfunc(new int[]{1946, 1947, 1948, 1949, 1950, 1951, 1952, 1953, 1954, 1955, 1956, 1957, 1958, 1959,
		1960});
    }

    public ChapterListActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The book must be read before super.onCreate because initViews sets the title from it.
        book = (BaseBook) getIntent().getSerializableExtra(AppConfig.EXTRA);
        super.onCreate(savedInstanceState);
        ChapterTask task = new ChapterTask();
        task.activity = this;
        task.execute();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // The screen is rebuilt so that onCreate reads the book from the new intent.
        recreate();
    }

    @SuppressLint("NewApi")
    @Override
    public void initViews() {
        setContentView(R.layout.activity_chapter_list);
        super.initViews();
        titleText.setText(book.getName());
        slider = (ToolSlider2) findViewById(R.id.chapter_slider);
        toolButton = (ImageButton) findViewById(R.id.chapter_sync);
        pager = (ViewPager) findViewById(R.id.chapter_pager);
        // Both pages are inflated from the same layout, so each has its own page_list and
        // page_empty views.
        chapterPanel = getLayoutInflater().inflate(R.layout.chapter_page, pager, false);
        bookMarkPanel = getLayoutInflater().inflate(R.layout.chapter_page, pager, false);
        chapterListView = (ListView) chapterPanel.findViewById(R.id.page_list);
        bookMarkListView = (ListView) bookMarkPanel.findViewById(R.id.page_list);
        chapterListView.setEmptyView(chapterPanel.findViewById(R.id.page_empty));
        bookMarkListView.setEmptyView(bookMarkPanel.findViewById(R.id.page_empty));
        // Page 0 is chapters and page 1 bookmarks; onPageSelected and onPageScrollStateChanged
        // rely on this order.
        pageViews = Arrays.asList(chapterPanel, bookMarkPanel);
        pageCount = pageViews.size();
        pagerAdapter = new ChapterListPagerAdapter(this);
        pager.setAdapter(pagerAdapter);
    }

    @Override
    public void setupListeners() {
        pager.setOnPageChangeListener(this);
        // Every tab in the slider sends its clicks to onClick, which maps the tab to a page.
        for (int i = 0; i < slider.getChildCount(); i++) {
            slider.getChildAt(i).setOnClickListener(this);
        }
        toolButton.setOnClickListener(this);
        chapterListView.setOnItemClickListener(this);
        bookMarkListView.setOnItemClickListener(this);
        bookMarkListView.setOnItemLongClickListener(this);
    }

    public void loadInterstitialAd() {
        if (adLoaded) {
            // The interstitial is shown only once the base class has marked it as loaded.
            interstitialAd.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Bookmarks may have changed while reading, so they are reloaded every time the screen
        // resumes.
        BookMarkTask task = new BookMarkTask();
        task.activity = this;
        task.execute();
        loadInterstitialAd();
    }

    @Override
    public void onClick(View v) {
        if (v == toolButton) {
            // A tap during a fetch is ignored rather than starting a second one.
            if (!isLoading) {
                ChapterSyncTask task = new ChapterSyncTask();
                task.activity = this;
                task.execute();
            }
        } else if (v.getParent() == slider) {
            // The tapped tab's position among the slider's children is the page to show.
            pager.setCurrentItem(slider.indexOfChild(v));
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Swipe-back is enabled only when the pager is idle on the first page, so swiping on the
        // bookmarks page moves the pager instead of closing the screen.
        setSwipeEnabled(state == ViewPager.SCROLL_STATE_IDLE && currentPage == 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
	    int positionOffsetPixels) {
        // the tabs change when a page is chosen (onPageSelected)
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        isBookMarkMode = position == 1;
        slider.selectTab(position);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int line, long id) {
        // On the bookmarks list the row picks a BookMark to open; on the chapter list the row
        // number is the chapter index.
        ReadIntentPackage read = parent == bookMarkListView ? new ReadIntentPackage(book, chapterPackage, bookMarks.get(line))
                : new ReadIntentPackage(book, chapterPackage, line);
        startActivityWithExtra(this, read, ReadingActivity.class);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view,
	    int line, long id) {
        // Returning false on the chapter list leaves the long press unhandled there.
        if (parent != bookMarkListView) {
            return false;
        }
        // remove(line) drops the row from the list that the adapter shows and passes the same
        // BookMark to storage for deletion.
        BookManager.getInstance(this).deleteBookMark(bookMarks.remove(line));
        ((BaseAdapter) bookMarkListView.getAdapter()).notifyDataSetChanged();
        showToast(getString(R.string.chapter_bookmark_removed));
        return true;
    }

    /**
     * Reloads the bookmarks for this book, showing a loading text in the empty view while the
     * query runs.
     */
    class BookMarkTask extends AsyncTask {

	ChapterListActivity activity;

	static {
	    fixHelper.fixfunc(new int[]{4940, 4941, 4942, 4943, 4944, 4945});
	}

	BookMarkTask() {
	}

	@Override
	protected void onPreExecute() {
		((TextView) activity.bookMarkPanel.findViewById(R.id.page_empty)).setText(R.string.detail_loading);
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return loadBookMarks();
	}

	protected Void loadBookMarks(Void... params) {
		// Runs off the UI thread and writes the field directly; onBookMarksLoaded builds the
		// adapter from it.
		activity.bookMarks = BookManager.getInstance(activity).getBookMarks(activity.book.getBookId());
		return null;
	}

	@Override
	protected void onPostExecute(Object result) {
		onBookMarksLoaded((Void) result);
	}

	protected void onBookMarksLoaded(Void result) {
		((TextView) activity.bookMarkPanel.findViewById(R.id.page_empty)).setText(R.string.chapter_no_bookmarks);
		// The no-bookmarks text set just above appears only when this list is empty.
		activity.bookMarkListView.setAdapter(new ChapterAdapter(activity, activity.bookMarks));
	}
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Fetches the chapters once for the initial display and clears isLoading when done.
     */
    class ChapterTask extends AsyncTask {

	ChapterListActivity activity;

	static {
	    fixHelper.fixfunc(new int[]{4959, 4960, 4961, 4962, 4963, 4964});
	}

	ChapterTask() {
	}

	@Override
	protected void onPreExecute() {
		activity.isLoading = true;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return loadChapters();
	}

	protected Void loadChapters(Void... params) {
		activity.fetchChapters();
		return null;
	}

	@Override
	protected void onPostExecute(Object result) {
		onChaptersLoaded((Void) result);
	}

	protected void onChaptersLoaded(Void result) {
		activity.isLoading = false;
		activity.showChapters();
	}
    }

    /**
     * Refetches the chapters on request, disabling the sync button during the fetch and reporting
     * the outcome in a toast.
     */
    class ChapterSyncTask extends AsyncTask {

	ChapterListActivity activity;

	static {
	    fixHelper.fixfunc(new int[]{4882, 4883, 4884, 4885, 4886, 4887, 4888, 4889});
	}

	ChapterSyncTask() {
	}

	@Override
	protected void onPreExecute() {
		activity.isLoading = true;
		activity.toolButton.setEnabled(false);
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return syncChapters();
	}

	protected Void syncChapters(Void... params) {
		// publishProgress with no values only makes the syncing toast appear on the UI thread.
		publishProgress();
		activity.fetchChapters();
		return null;
	}

	@Override
	protected void onProgressUpdate(Object[] values) {
		onSyncProgress();
	}

	protected void onSyncProgress(Void... values) {
		activity.showToast(activity.getString(R.string.chapter_syncing));
	}

	@Override
	protected void onPostExecute(Object result) {
		onSyncDone((Void) result);
	}

	protected void onSyncDone(Void result) {
		activity.isLoading = false;
		activity.toolButton.setEnabled(true);
		activity.showChapters();
		// chapters is null after a failed fetch, so success and failure are told apart here.
		if (activity.chapters != null) {
			activity.showToast(activity.getString(R.string.chapter_synced, activity.chapters.size()));
			// Posted so that the last chapter is selected after the list has taken its new
			// adapter; for example, 120 chapters select row 119.
			activity.chapterListView.post(new ChapterListRunnable(activity));
		} else {
			activity.showToast(activity.getString(R.string.detail_load_failed));
		}
	}
    }

    @Override
    @SuppressLint("NewApi")
    public void startActivityWithExtra(Context from, Serializable extra,
	    Class<? extends Activity> to) {
        super.startActivityWithExtra(from, extra, to);
    }

    /** Reads the book's chapters from the server; none when that fails. */
    void fetchChapters() {
        // Called from the tasks' background step; it writes chapters and chapterPackage, which
        // showChapters reads on the UI thread.
        try {
            chapters = ReadingActivity.fetchChapters(this, book.getBookId(), null);
            chapterPackage = new NetPackage_chapter();
            chapterPackage.setChapter(chapters);
        } catch (IOException e) {
            // showChapters tells when there are none
            chapters = null;
        }
    }

    void showChapters() {
        // On failure only the empty view's text changes, and any adapter already set is kept.
        if (chapters == null) {
            ((TextView) chapterPanel.findViewById(R.id.page_empty)).setText(R.string.detail_load_failed);
        } else {
            chapterAdapter = new ChapterAdapter(this, chapters);
            chapterListView.setAdapter(chapterAdapter);
        }
    }
}
