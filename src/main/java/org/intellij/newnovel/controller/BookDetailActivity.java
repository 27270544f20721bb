/*
 * Shows one book's details and chapter list, offers actions on it (read, chapter list, add to
 * shelf, favourite, download, share, preview), and may show a banner ad. Loading is a chain of
 * AsyncTasks started by loadData: BookJsonTask fetches the detail JSON and switches the four state
 * panels; on success NovelLoadTask fetches novel data and then calls loadChapters, whose
 * ProgressTask fills the chapter count and list. The tasks write straight into the activity's
 * fields (book, bookDetail, novel, chapterPackage), and the click handlers read those fields
 * later. Favourite and download state live in BookManager and DownloadManager. refreshState
 * re-reads them on resume and after each download event for this book, and the download listener
 * is registered only between onStart and onStop.
 */
package org.intellij.newnovel.controller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.google.gson.Gson;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.BannerView;

import java.io.IOException;

import java.io.Serializable;
import java.util.HashMap;

import org.intellij.newnovel.AppConfig;
import org.intellij.newnovel.NovelApplication;
import org.intellij.newnovel.R;
import org.intellij.newnovel.adapter.ChapterAdapter;
import org.intellij.newnovel.data.BookManager;
import org.intellij.newnovel.download.DownloadManager;
import org.intellij.newnovel.entity.BaseBook;
import org.intellij.newnovel.entity.BookDownloadInfoPackage;
import org.intellij.newnovel.entity.ESBook;
import org.intellij.newnovel.entity.ESNovel;
import org.intellij.newnovel.entity.JsonResult;
import org.intellij.newnovel.entity.LocalBook;
import org.intellij.newnovel.entity.NetBook_Detail;
import org.intellij.newnovel.entity.NetPackage_chapter;
import org.intellij.newnovel.entity.ReadIntentPackage;
import org.intellij.newnovel.util.HttpUtil;
import org.intellij.newnovel.views.BookMenuView;

/**
 * Screen for one book.
 */
public class BookDetailActivity extends BaseSwapBackActivity implements View.OnClickListener,
	AdapterView.OnItemClickListener, DownloadManager.DownloadListener {

    /**
     * Created only when ads are enabled and not turned off in the application, so it can stay
     * null; onDestroy checks for that before destroying it.
     */
    BannerView adBanner;

    public static String PIN_TYPE;
    public static String READ_TYPE;
    public static String LIST_TYPE;

    private TextView titleView;
    private TextView wordCountView;
    private ImageButton backButton3;
    private ImageButton menuButton;
    /**
     * Starts as the book from the intent and is replaced by the fetched NetBook_Detail once the
     * detail loads, so later actions use the fuller object.
     */
    private BaseBook book;
    private TextView statusView;
    private TextView authorView;
    private TextView descriptionView;
    private TextView updateView;
    private ImageView coverView;
    private View loadingView;
    private View detailContent;
    private View emptyView;
    private View errorView;
    private TextView countView;
    private ImageView shareView;
    private ImageView downloadIcon;
    private ListView chapterList;
    /**
     * Novel data per book, filled by NovelLoadTask; a cached entry is shown before the network
     * answer, and loadChapters adds its site to the chapter query.
     */
    private HashMap<BaseBook, ESNovel> novelCache;
    /**
     * Set only after a successful detail load; while it is null, pinning uses a chapter count of
     * 0.
     */
    private NetBook_Detail bookDetail;

    /**
     * Last value passed to showState.
     */
    int loadState;
    /**
     * True while BookJsonTask runs; the error panel's click listener starts no reload while it is
     * set.
     */
    boolean isLoading;
    /**
     * Recomputed by refreshState from BookManager; FavoriteTask reads it to decide between adding
     * and removing.
     */
    boolean isFavorite;
    /**
     * Recomputed by refreshState; startDownload refuses a second download while it is true.
     */
    boolean isDownloading;
    BookMenuView optionsView;
    String bookId;
    ESNovel novel;
    /**
     * Chapters fetched by ProgressTask; null until then, and passed as it stands into
     * ReadIntentPackage when reading starts.
     */
    NetPackage_chapter chapterPackage;
    ViewGroup adContainer;
    /** The download's state; empty when the book has no download. */
    TextView stateView;
    static final String DATE_FORMAT = "yyyy-MM-dd HH:mm";

    // The native method bodies of this class are bound by fixHelper when the class loads.
    static {
	fixHelper.fixfunc(new int[]{4090, 4091, 4092, 4093, 4094, 4095, 4096, 4097, 4098, 4099, 4100, 4101, 4102, 4103,
		4104, 4105, 4106, 4107, 4108, 4109, 4110, 4111, 4112, 4113, 4114, 4115});
	// These strings are the view tags of the three action buttons: setupListeners finds the
	// buttons by them and onClick compares against them.
	PIN_TYPE = "pin";
	READ_TYPE = "read";
	LIST_TYPE = "list";
    }

    public BookDetailActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The intent must carry a BaseBook under AppConfig.EXTRA; book and bookId are set before
        // super.onCreate because initViews and the tasks read them.
        book = (BaseBook) getIntent().getSerializableExtra(AppConfig.EXTRA);
        bookId = book.getBookId();
        novelCache = new HashMap<BaseBook, ESNovel>();
        super.onCreate(savedInstanceState);
        // Either builds the banner or hides its container; both paths use adContainer, which
        // initViews looks up.
        loadInterstitialAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Favourite and download state may have changed on another screen, so they are re-read
        // every time this one comes back.
        refreshState();
    }

    @Override
    @SuppressLint("NewApi")
    public void initViews() {
        setContentView(R.layout.activity_book_detail);
        super.initViews();
        titleText.setText(book.getName());
        titleView = (TextView) findViewById(R.id.detail_name);
        authorView = (TextView) findViewById(R.id.detail_author);
        statusView = (TextView) findViewById(R.id.detail_status);
        wordCountView = (TextView) findViewById(R.id.detail_words);
        updateView = (TextView) findViewById(R.id.detail_update);
        countView = (TextView) findViewById(R.id.detail_count);
        stateView = (TextView) findViewById(R.id.detail_state);
        descriptionView = (TextView) findViewById(R.id.detail_intro);
        loadingView = findViewById(R.id.detail_loading);
        detailContent = findViewById(R.id.detail_content);
        emptyView = findViewById(R.id.detail_empty);
        errorView = findViewById(R.id.detail_error);
        menuButton = (ImageButton) findViewById(R.id.detail_menu);
        shareView = (ImageView) findViewById(R.id.detail_share);
        downloadIcon = (ImageView) findViewById(R.id.detail_download);
        chapterList = (ListView) findViewById(R.id.detail_chapters);
        adContainer = (ViewGroup) findViewById(R.id.detail_ad);
        // This activity is also the menu's item listener, so option rows arrive in onItemClick;
        // the order of R.array.detail_options must match the positions handled there.
        optionsView = new BookMenuView(this, getResources().getStringArray(R.array.detail_options), this);
    }

    @Override
    public void loadData() {
        BookJsonTask task = new BookJsonTask();
        task.activity = this;
        // The book id is the single task parameter, which fetchBookJson reads as params[0].
        task.execute(bookId);
    }

    @Override
    @SuppressLint("NewApi")
    public void startActivityWithExtra(Context from, Serializable extra,
	    Class<? extends Activity> to) {
        super.startActivityWithExtra(from, extra, to);
    }

    @Override
    public void setupListeners() {
        // The action buttons are found by tag inside detailContent, so the layout must hold views
        // tagged with exactly these strings.
        for (String tag : new String[]{READ_TYPE, LIST_TYPE, PIN_TYPE}) {
            detailContent.findViewWithTag(tag).setOnClickListener(this);
        }
        menuButton.setOnClickListener(this);
        shareView.setOnClickListener(this);
        downloadIcon.setOnClickListener(this);
        // Tapping the error panel retries the whole load.
        errorView.setOnClickListener(new BookDetailClickListener(this));
        chapterList.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (READ_TYPE.equals(tag)) {
            // Reading resumes at the chapter saved on the shelf, or at chapter 0 when the book is
            // not shelved.
            LocalBook shelved = BookManager.getInstance(this).getBook(bookId);
            startActivityWithExtra(this, new ReadIntentPackage(book, chapterPackage, shelved == null ? 0 : shelved.getChapterIndex()),
                    ReadingActivity.class);
        } else if (LIST_TYPE.equals(tag)) {
            startActivityWithExtra(this, book, ChapterListActivity.class);
        } else if (PIN_TYPE.equals(tag)) {
            LocalBook local = new LocalBook(book);
            local.setChapterCount(bookDetail == null ? 0 : bookDetail.getChapterCount());
            // addBook returns false when the book is already shelved; only a new addition is
            // broadcast, so the shelf screen hears about each book once.
            if (BookManager.getInstance(this).addBook(local)) {
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(MainActivity.ACTION_SHELF).putExtra(AppConfig.EXTRA, local));
                showSuccessDialog(getString(R.string.detail_pin), getString(R.string.detail_shelf_added), null, getString(R.string.confirm));
            } else {
                showAlertDialog(getString(R.string.detail_pin), getString(R.string.detail_shelf_exists), null, getString(R.string.confirm));
            }
        } else if (v == menuButton) {
            optionsView.show();
        } else if (v == shareView) {
            share();
        } else if (v == downloadIcon) {
            startDownload();
        } else {
            // Any other view, such as the back button, is handled by the base class.
            super.onClick(v);
        }
    }

    private void loadChapters() {
        // Looks up the cache under the current book, which by now is the detail object that
        // NovelLoadTask cached under.
        ESNovel source = novelCache.get(book);
        ProgressTask task = new ProgressTask();
        task.activity = this;
        // For example, id abc with cached site s gives chapters?id=abc&site=s, and without cached
        // novel data just chapters?id=abc, with each value URL-encoded.
        task.execute("chapters?id=" + HttpUtil.encode(bookId) + (source == null ? "" : "&site=" + HttpUtil.encode(source.getSite())));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
	    long id) {
        // One handler serves both the chapter list and the options menu list, so the parent tells
        // them apart; on the chapter list the position is the chapter index.
        if (parent != optionsView.getListView()) {
            startActivityWithExtra(this, new ReadIntentPackage(book, chapterPackage, position), ReadingActivity.class);
            return;
        }
        optionsView.dismiss();
        // Options by position: 0 favourite, 1 download, 2 share, and any later row opens the
        // preview.
        if (position == 0) {
            showFavoriteDialog();
        } else if (position == 1) {
            startDownload();
        } else if (position == 2) {
            share();
        } else {
            startActivityWithExtra(this, book, PreviewActivity.class);
        }
    }

    /**
     * Works with any BaseBook, but only NetBook_Detail has status, word count, update and chapter
     * count, so for other types those views keep their old text.
     */
    public void showBook(BaseBook book) {
        titleText.setText(book.getName());
        titleView.setText(book.getName());
        authorView.setText(getString(R.string.detail_author, book.getAuthor()));
        descriptionView.setText(book.getIntro());
        if (book instanceof NetBook_Detail) {
            NetBook_Detail detail = (NetBook_Detail) book;
            statusView.setText(getString(R.string.detail_status, detail.getStatus()));
            wordCountView.setText(getString(R.string.detail_words, detail.getWords()));
            updateView.setText(getString(R.string.detail_update, detail.getLastChapter(), DateFormat.format(DATE_FORMAT, detail.getUpdated())));
            countView.setText(getString(R.string.detail_count, detail.getChapterCount()));
        }
    }

    /**
     * Runs after a successful detail load and always continues to loadChapters, even when the
     * novel fetch fails.
     */
    class NovelLoadTask extends AsyncTask {

	BookDetailActivity activity;

	static {
	    fixHelper.fixfunc(new int[]{6679, 6680, 6681, 6682, 6683, 6684});
	}

	NovelLoadTask() {
	}

	@Override
	protected void onPreExecute() {
		// A cached entry for this book is shown at once, before the network answer arrives.
		ESNovel cached = activity.novelCache.get(activity.book);
		if (cached != null) {
			activity.showEsBook(cached);
		}
	}

	@Override
	protected Object doInBackground(Object[] params) {
		// doInBackground delegates to loadNovel; an IOException gives null, which onNovelLoaded
		// treats as no novel data.
		return loadNovel();
	}

	protected ESNovel loadNovel(Void... params) {
		try {
			return HttpUtil.getJson(activity, "novel?id=" + HttpUtil.encode(activity.bookId), ESNovel.class);
		} catch (IOException e) {
			return null;
		}
	}

	@Override
	protected void onPostExecute(Object novel) {
		onNovelLoaded((ESNovel) novel);
	}

	protected void onNovelLoaded(ESNovel novel) {
		if (novel != null) {
			activity.novel = novel;
			// Cached under activity.book, which BookJsonTask has already set to the detail object,
			// so loadChapters finds the entry under the same key.
			activity.novelCache.put(activity.book, novel);
			activity.showEsBook(novel);
		}
		activity.loadChapters();
	}

    }

    public void showEsBook(ESBook esBook) {
        // Overwrites the update line and chapter count that showBook took from the detail with the
        // novel data's values.
        updateView.setText(getString(R.string.detail_update, esBook.getLastChapter(), DateFormat.format(DATE_FORMAT, esBook.getLastTime())));
        countView.setText(getString(R.string.detail_count, esBook.getChapterCount()));
    }

    /**
     * Fetches the chapter list for the query built by loadChapters, shows its size through a
     * progress update, and then builds the list adapter on the UI thread.
     */
    class ProgressTask extends AsyncTask<Object, Object, Object> {

	BookDetailActivity activity;

	static {
	    fixHelper.fixfunc(new int[]{2052, 2053, 2054, 2055});
	}

	ProgressTask() {
	}

	@Override
	protected Object doInBackground(Object... params) {
		try {
			NetPackage_chapter chapters = HttpUtil.getJson(activity, (String) params[0], NetPackage_chapter.class);
			// The count is published from the background thread so that onProgressUpdate can show
			// it on the UI thread before the adapter is built.
			publishProgress(chapters.getChapter().size());
			return chapters;
		} catch (IOException e) {
			// On failure chapterPackage and the list's adapter are left as they were.
			return null;
		}
	}

	@Override
	protected void onProgressUpdate(Object... values) {
		activity.countView.setText(activity.getString(R.string.detail_count, values[0]));
	}

	@Override
	protected void onPostExecute(Object result) {
		if (result != null) {
			activity.chapterPackage = (NetPackage_chapter) result;
			activity.chapterList.setAdapter(new ChapterAdapter(activity, activity.chapterPackage.getChapter()));
		}
	}

    }

    /**
     * Fetches the book detail; onPreExecute shows the loading panel, and onJsonLoaded picks the
     * error, empty or content panel.
     */
    class BookJsonTask extends AsyncTask {

	boolean isRefresh;
	BookDetailActivity activity;

	static {
	    fixHelper.fixfunc(new int[]{2032, 2033, 2034, 2035, 2036, 2037});
	}

	BookJsonTask() {
	}

	@Override
	protected void onPreExecute() {
		// Set before the request starts so that a tap on the error panel cannot start a second
		// load.
		activity.isLoading = true;
		activity.showState(0);
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return fetchBookJson((String) params[0]);
	}

	protected JsonResult fetchBookJson(String... params) {
		try {
			return HttpUtil.getJson(activity, "detail?id=" + HttpUtil.encode(params[0]), JsonResult.class);
		} catch (IOException e) {
			return null;
		}
	}

	@Override
	protected void onPostExecute(Object jsonResult) {
		onJsonLoaded((JsonResult) jsonResult);
	}

	protected void onJsonLoaded(JsonResult jsonResult) {
		activity.isLoading = false;
		// A null result means the request threw an IOException; a result that is not ok carries
		// the server's message, which is shown in the error panel instead.
		if (jsonResult == null || !jsonResult.isOk()) {
			String why = jsonResult == null ? activity.getString(R.string.detail_network_error) : jsonResult.getMsg();
			((TextView) activity.errorView).setText(activity.getString(R.string.detail_error, why));
			activity.showState(3);
		} else if (jsonResult.getData() == null || jsonResult.getData().isJsonNull()) {
			activity.showState(2);
		} else {
			// The data element is parsed into NetBook_Detail and becomes the activity's book, so
			// later actions and the novel cache use it.
			activity.bookDetail = new Gson().fromJson(jsonResult.getData(), NetBook_Detail.class);
			activity.book = activity.bookDetail;
			activity.showBook(activity.bookDetail);
			activity.showState(1);
			// The novel task starts only on this path, so chapters load only after a successful
			// detail.
			NovelLoadTask task = activity.new NovelLoadTask();
			task.activity = activity;
			task.execute();
		}
	}
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware menu key opens the same options menu as the menu button.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            optionsView.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Toggles the favourite in the background: removes it when isFavorite is set, otherwise adds
     * the current book.
     */
    class FavoriteTask extends AsyncTask {

	String bookId;
	BookDetailActivity activity;

	static {
	    fixHelper.fixfunc(new int[]{2074, 2075, 2076, 2077, 2078, 2079});
	}

	FavoriteTask() {
	}

	@Override
	protected void onPreExecute() {
		// bookId is copied on the UI thread before the background step, which passes it to
		// deleteFavo.
		bookId = activity.bookId;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return saveFavorite(bookId);
	}

	protected Void saveFavorite(String... params) {
		BookManager manager = BookManager.getInstance(activity);
		if (activity.isFavorite) {
			manager.deleteFavo(params[0]);
		} else {
			manager.addFavo(activity.book);
		}
		return null;
	}

	@Override
	protected void onPostExecute(Object result) {
		onFavoriteSaved((Void) result);
	}

	protected void onFavoriteSaved(Void result) {
		// The toast is chosen before refreshState updates isFavorite, so the old value still tells
		// which way the toggle went.
		activity.showToast(activity.getString(activity.isFavorite ? R.string.detail_favo_removed : R.string.detail_favo_added));
		activity.refreshState();
	}
    }

    private void showFavoriteDialog() {
        // Confirming runs FavoriteDialogListener, which starts FavoriteTask; the question asked
        // depends on the current favourite state.
        showAlertDialog(getString(R.string.detail_favo), getString(isFavorite ? R.string.detail_favo_remove_q : R.string.detail_favo_add_q),
                new FavoriteDialogListener(this), new FavoriteDialogCancelListener(this), getString(R.string.confirm),
                getString(R.string.cancel));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Download events reach this screen only while it is started; onStop removes the listener
        // again.
        DownloadManager.getInstance(this).addListener(this);
    }

    @Override
    protected void onStop() {
        DownloadManager.getInstance(this).removeListener(this);
        super.onStop();
    }

    @Override
    public void onDownloadProgress(BookDownloadInfoPackage info, float percent) {
        if (bookId.equals(info.getBookId())) {
            // The manager reports every download, so each event is filtered to this book;
            // runOnUiThread makes the view update happen on the UI thread whichever thread calls
            // back.
            runOnUiThread(new BookDetailRunnable(this));
        }
    }

    @Override
    public void onDownloadError(BookDownloadInfoPackage info, String errmsg) {
        if (bookId.equals(info.getBookId())) {
            // A failure also opens a retry or cancel dialog through DownloadRunnable.
            runOnUiThread(new DownloadRunnable(this, info));
        }
    }

    @Override
    public void onDownloadStart(BookDownloadInfoPackage info) {
        if (bookId.equals(info.getBookId())) {
            runOnUiThread(new BookDetailRunnable(this));
        }
    }

    @Override
    public void onDownloadFinished(BookDownloadInfoPackage info) {
        if (bookId.equals(info.getBookId())) {
            runOnUiThread(new BookDetailRunnable(this));
        }
    }

    @Override
    public void onDownloadPaused(BookDownloadInfoPackage info) {
        if (bookId.equals(info.getBookId())) {
            runOnUiThread(new BookDetailRunnable(this));
        }
    }

    void refreshState() {
        isFavorite = BookManager.getInstance(this).isFavo(bookId);
        BookDownloadInfoPackage task = DownloadManager.getInstance(this).getTask(bookId);
        // Any state at or below STATE_DOWNLOADING counts as running, so this test depends on the
        // order of the state constants.
        isDownloading = task != null && task.getState() <= BookDownloadInfoPackage.STATE_DOWNLOADING;
        // The state number indexes R.array.detail_download_states, and the fraction is scaled to a
        // truncated percent, e.g. 0.456 shows 45; with no task the line is empty.
        stateView.setText(task == null ? "" : getString(R.string.detail_download_state,
                getResources().getStringArray(R.array.detail_download_states)[task.getState()], (int) (task.getPercent() * 100)));
    }

    private void loadInterstitialAd() {
        // The banner is built only when ads are enabled in AppConfig and the application has not
        // turned them off; otherwise the container is hidden.
        if (AppConfig.adEnabled && !NovelApplication.freeAdsEnabled) {
            showAd();
        } else {
            adContainer.setVisibility(View.GONE);
        }
    }

    private void showAd() {
        adBanner = new BannerView(this, ADSize.BANNER, AppConfig.publisherId, "banner");
        // The listener shows the container when an ad arrives and hides it when none is available.
        adBanner.setADListener(new BookDetailBannerListener(this));
        adContainer.addView(adBanner);
        adBanner.loadAD();
    }

    private void startDownload() {
        // A running download gets only a toast; otherwise the user confirms first, and
        // DownloadDialogListener starts the download.
        if (isDownloading) {
            showToast(getString(R.string.detail_downloading));
        } else {
            showAlertDialog(getString(R.string.detail_download), getString(R.string.detail_download_q), new DownloadDialogListener(this),
                    new DownloadDialogCancelListener(this), getString(R.string.detail_download), getString(R.string.cancel));
        }
    }

    @Override
    protected void onDestroy() {
        if (adBanner != null) {
            // The banner exists only when showAd ran, so it is checked before being destroyed.
            adBanner.destroy();
        }
        super.onDestroy();
    }

    /**
     * DownloadDialogListener calls this to start the download with the current book object.
     */
    BaseBook getBook() {
        return book;
    }

    /** loadState: 0 loading, 1 the book, 2 empty, 3 error. */
    void showState(int state) {
        // Each value from 0 to 3 shows exactly one panel; any other value hides all four.
        loadState = state;
        loadingView.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
        detailContent.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        emptyView.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
        errorView.setVisibility(state == 3 ? View.VISIBLE : View.GONE);
    }

    private void share() {
        // Sends the book's name and author as plain text through the system chooser.
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, getString(R.string.detail_share_text, book.getName(), book.getAuthor()));
        startActivity(Intent.createChooser(send, getString(R.string.detail_share)));
    }
}
