package org.intellij.newnovel.controller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.qq.e.ads.banner.BannerView;

import java.io.Serializable;
import java.util.HashMap;

import org.intellij.newnovel.download.DownloadManager;
import org.intellij.newnovel.entity.BaseBook;
import org.intellij.newnovel.entity.BookDownloadInfoPackage;
import org.intellij.newnovel.entity.ESBook;
import org.intellij.newnovel.entity.ESNovel;
import org.intellij.newnovel.entity.JsonResult;
import org.intellij.newnovel.entity.NetBook_Detail;
import org.intellij.newnovel.entity.NetPackage_chapter;
import org.intellij.newnovel.views.BookMenuView;

/**
 * Screen for one book. Calling any of its native methods before the binding in the static block
 * has run throws UnsatisfiedLinkError.
 */
public class BookDetailActivity extends BaseSwapBackActivity implements View.OnClickListener,
	AdapterView.OnItemClickListener, DownloadManager.DownloadListener {

    BannerView adBanner;

    /**
     * These are public and not final, so they are not compile-time constants. Readers see the
     * current field value, and any class can reassign it.
     */
    public static String PIN_TYPE;
    public static String READ_TYPE;
    public static String LIST_TYPE;

    private TextView titleView;
    private TextView wordCountView;
    private ImageButton backButton3;
    private ImageButton menuButton;
    private BaseBook book;
    private TextView statusView;
    private TextView authorView;
    private TextView descriptionView;
    private TextView updateView;
    private ImageView coverView;
    private View loadingView;
    private View contentView2;
    private View emptyView;
    private View errorView;
    private TextView countView;
    private ImageView shareView;
    private ImageView downloadIcon;
    private ListView chapterList;
    /**
     * Lookups depend on BaseBook's equals and hashCode, so a book changed after being stored as a
     * key may no longer be found. HashMap is not synchronized, so keep every read and write on one
     * thread.
     */
    private HashMap<BaseBook, ESNovel> novelCache;
    private NetBook_Detail bookDetail;

    int loadState;
    boolean isLoading;
    boolean isFavorite;
    boolean isDownloading;
    BookMenuView optionsView;
    String bookId;
    ESNovel novel;
    NetPackage_chapter chapterPackage;
    ViewGroup adContainer;

    // The native method bodies of this class are bound by fixHelper when the class loads.
    static {
	fixHelper.fixfunc(new int[]{4090, 4091, 4092, 4093, 4094, 4095, 4096, 4097, 4098, 4099, 4100, 4101, 4102, 4103,
		4104, 4105, 4106, 4107, 4108, 4109, 4110, 4111, 4112, 4113, 4114, 4115});
	// The binding call runs first, so anything it triggers that reads these three fields still
	// sees null.
	PIN_TYPE = "pin";
	READ_TYPE = "read";
	LIST_TYPE = "list";
    }

    /**
     * Android creates activities through this constructor, so it must stay public and take no
     * arguments.
     */
    public BookDetailActivity() {
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onResume();

    @Override
    @SuppressLint("NewApi")
    public native void initViews();

    @Override
    public native void loadData();

    /**
     * The NewApi suppression only silences lint. Calls above the minimum API level still fail at
     * runtime on older devices unless they are guarded.
     */
    @Override
    @SuppressLint("NewApi")
    public native void startActivityWithExtra(Context from, Serializable extra,
	    Class<? extends Activity> to);

    @Override
    public native void setupListeners();

    @Override
    public native void onClick(View v);

    private native void loadChapters();

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position,
	    long id);

    public native void showBook(BaseBook book);

    /**
     * With a raw AsyncTask, onPreExecute and onPostExecute run on the UI thread and doInBackground
     * runs on a worker thread. onPostExecute receives, as an Object, whatever doInBackground
     * returned.
     */
    class NovelLoadTask extends AsyncTask {

	/**
	 * The empty constructor leaves this null until the creator assigns it. As an inner class, the
	 * task also holds the enclosing activity, which stays reachable while the task runs.
	 */
	BookDetailActivity activity;

	static {
	    // This runs when the nested class is first initialized, not when the activity class is, so
	    // these bindings happen on first use of the task.
	    fixHelper.fixfunc(new int[]{6679, 6680, 6681, 6682, 6683, 6684});
	}

	NovelLoadTask() {
	}

	@Override
	protected native void onPreExecute();

	@Override
	protected native Object doInBackground(Object[] params);

	protected native ESNovel loadNovel(Void... params);

	/**
	 * Inside this method the parameter name hides the activity's own novel field.
	 */
	@Override
	protected native void onPostExecute(Object novel);

	protected native void onNovelLoaded(ESNovel novel);

    }

    public native void showEsBook(ESBook esBook);

    /**
     * onProgressUpdate runs on the UI thread once for each publishProgress call.
     */
    class ProgressTask extends AsyncTask<Object, Object, Object> {

	BookDetailActivity activity;

	static {
	    fixHelper.fixfunc(new int[]{2052, 2053, 2054, 2055});
	}

	ProgressTask() {
	}

	@Override
	protected native Object doInBackground(Object... params);

	@Override
	protected native void onProgressUpdate(Object... values);

	@Override
	protected native void onPostExecute(Object result);

    }

    class BookJsonTask extends AsyncTask {

	boolean isRefresh;
	BookDetailActivity activity;

	static {
	    fixHelper.fixfunc(new int[]{2032, 2033, 2034, 2035, 2036, 2037});
	}

	BookJsonTask() {
	}

	@Override
	protected native void onPreExecute();

	@Override
	protected native Object doInBackground(Object[] params);

	protected native JsonResult fetchBookJson(String... params);

	@Override
	protected native void onPostExecute(Object jsonResult);

	protected native void onJsonLoaded(JsonResult jsonResult);
    }

    /**
     * Returning true consumes the key. Returning false lets the default handling run, which for
     * Back finishes the screen.
     */
    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    class FavoriteTask extends AsyncTask {

	/**
	 * This hides the activity's bookId, so inside the task a bare bookId means this field. The
	 * empty constructor leaves it null.
	 */
	String bookId;
	BookDetailActivity activity;

	static {
	    fixHelper.fixfunc(new int[]{2074, 2075, 2076, 2077, 2078, 2079});
	}

	FavoriteTask() {
	}

	@Override
	protected native void onPreExecute();

	@Override
	protected native Object doInBackground(Object[] params);

	protected native Void saveFavorite(String... params);

	@Override
	protected native void onPostExecute(Object result);

	protected native void onFavoriteSaved(Void result);
    }

    private native void showFavoriteDialog();

    @Override
    protected native void onStart();

    @Override
    protected native void onStop();

    @Override
    public native void onDownloadProgress(BookDownloadInfoPackage info, float percent);

    @Override
    public native void onDownloadError(BookDownloadInfoPackage info, String errmsg);

    @Override
    public native void onDownloadStart(BookDownloadInfoPackage info);

    @Override
    public native void onDownloadFinished(BookDownloadInfoPackage info);

    @Override
    public native void onDownloadPaused(BookDownloadInfoPackage info);

    private native void refreshState();

    private native void loadInterstitialAd();

    private native void showAd();

    private native void startDownload();

    @Override
    protected native void onDestroy();
}
