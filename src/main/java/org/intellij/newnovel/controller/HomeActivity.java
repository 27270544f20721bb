/*
 * Runs the main screen: a three-page ViewPager with a search list, a book list used for the store
 * and for search results, and a shelf page listing selectedBooks. Shelf item views are mapped to
 * indexes in selectedBooks through viewPositions, which the click and long-click handlers read to
 * open a book or show its menu. Search mode, currentQuery and currentPage are shared state that
 * entering or leaving search, runSearch and the scroll listener keep in step for paging. Online
 * configuration fetched by syncConfig is saved to preferences and applied to AppConfig in
 * onResume, while LoadCallback results are handled on the UI thread.
 */
package org.intellij.newnovel.controller;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.youmi.android.AdManager;
import net.youmi.android.spot.SpotManager;

import org.intellij.newnovel.AppConfig;
import org.intellij.newnovel.R;
import org.intellij.newnovel.adapter.BookListAdapter;
import org.intellij.newnovel.callback.LoadCallback;
import org.intellij.newnovel.data.BookManager;
import org.intellij.newnovel.entity.LocalBook;
import org.intellij.newnovel.entity.ReadIntentPackage;
import org.intellij.newnovel.util.BookDeleter;
import org.intellij.newnovel.util.CacheUtil;
import org.intellij.newnovel.util.PrefsHelper;
import org.intellij.newnovel.views.PopupDialog;
import org.intellij.newnovel.views.ToastUtil;

/**
 * 程序主页面,加载书籍
 */
public class HomeActivity extends FragmentActivity implements
        OnPageChangeListener, OnClickListener, OnLongClickListener,
        OnScrollListener, OnItemLongClickListener, LoadCallback {
    /**
     * Sync interval used by syncConfig: 1000 * 60 * 60 * 24 = 86,400,000 ms, which still fits in
     * an int before widening to long.
     */
    public static long ONE_DAY_MS = 1000 * 60 * 60 * 24;// 一天毫秒数，同步配置的间隔

    /**
     * Read by the update menu action: a book is updated only when this map holds an entry for its
     * id; otherwise a "no update" toast is shown.
     */
    public static HashMap<String, Long> updateTimes;
    EditText searchEdit;// 搜索框
    private TextView titleView;// 标题
    View searchBar;
    View emptyView;
    TextView syncButton;// 点击后重新执行搜索
    // 书籍列表
    private ListView bookListView, searchListView;
    // 加载框
    View loadingView;
    BookListAdapter bookAdapter;
    /**
     * 搜索的关键词
     */
    String searchKeyword;// 搜索关键词
    /**
     * Query of the current search; later pages fetched by the scroll listener reuse it, and
     * entering or leaving search mode resets it to null.
     */
    private String currentQuery;
    /**
     * 1-based page of search results; runSearch and the search-mode switches reset it to 1, and
     * the scroll listener increments it before each further SearchTask.
     */
    private int currentPage;
    /**
     * Only one list load task is tracked: search() replaces it whatever its state, while the
     * scroll listener leaves a running one alone.
     */
    private BookListLoadTask loadTask;
    /**
     * Rebuilt by showShelf on each refresh, so only the current shelf item views map to indexes.
     */
    private HashMap<View, Integer> viewPositions;// view 对应的书籍位置

    public List<LocalBook> localBooks, selectedBooks, searchResults;

    boolean searchMode = false;// false 处于书架状态，true 处于搜索状态
    private boolean flagO = false;
    /**
     * Set by onLongClick and cleared by the next shelf-item click, so the click that follows a
     * long press does not open the book.
     */
    private boolean longPressed = false;
    public int currentTab = 0;

    private Button deleteButton, modeButtonOne, modeButtonTwo;// 备用按钮本版本没有使用
    /**
     * 为 false 时 onResume 会延迟投递任务
     */
    boolean resumed = false;
    /**
     * Created along with the activity, so tasks posted to it run on the UI thread.
     */
    private Handler handler = new Handler();
    int flagJ = 0;
    boolean flagK = false;
    PopupDialog messageDialog, bookMenuDialog;
    Button flushCacheButton;
    /**
     * 书籍菜单按钮 删除，清空，更新
     */
    private Button deleteItemButton, clearAllButton, updateItemButton;
    private ImageButton backButton, searchButton, menuButton, homeTab;
    private Button titleButton;

    /**
     * 滑动的页面
     */
    ViewPager viewPager;
    List<View> pageViews;
    private LinearLayout indicatorLayout;

    OnClickListener confirmListener, cancelListener;

    /**
     * Each call builds a new dialog and overwrites messageDialog, so dismissDialogs reaches only
     * the latest one; appending "" turns a null title or message into the text "null".
     */
    final void showConfirmDialog(String title, String string,
            OnClickListener confirmListener, OnClickListener cancelListener) {
        messageDialog = new PopupDialog(this);
        View v = getLayoutInflater().inflate(R.layout.popup_confirm_dialog,
                null);
        TextView tv = (TextView) v.findViewById(R.id.title);
        TextView message = (TextView) v.findViewById(R.id.content);
        Button confirm = (Button) v.findViewById(R.id.button_confirm);
        Button cancel = (Button) v.findViewById(R.id.button_cancel);
        tv.setText(title + "");
        message.setText(string + "");
        confirm.setOnClickListener(confirmListener);
        cancel.setOnClickListener(cancelListener);
        messageDialog.setContentView(v);
        messageDialog.setCanceledOnTouchOutside(true);
        messageDialog.show();
    }

    /**
     * 搜索功能加载
     * 
     * @param keyword
     */
    final void search(String keyword) {
        // The tab is reset to 0 and the pager moves to the list page with animation before a fresh
        // load starts.
        currentTab = 0;
        searchKeyword = keyword;
        viewPager.setCurrentItem(1, true);
        if (loadTask == null) {
            loadTask = new BookListLoadTask(this);
            loadTask.execute();
        } else {
            // A running task is only logged; in either case the old task is cancelled with
            // interruption and a new one started, so the cancelled task's onPostExecute is
            // skipped.
            if (loadTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
                System.out.println("===========  a task is running ");
            }
            loadTask.cancel(true);
            loadTask = new BookListLoadTask(this);
            loadTask.execute();
        }
        titleButton.startAnimation(AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.title_path_fade_in));
    }

    final void enterSearchMode() {
        // Page, query and previous results are reset so paging starts again from page 1 for the
        // next query.
        searchMode = true;
        currentPage = 1;
        currentQuery = null;
        if (searchResults != null) {
            searchResults.clear();
        }
        searchButton.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
        searchEdit.setVisibility(View.VISIBLE);
        searchEdit.startAnimation(AnimationUtils.loadAnimation(this,
                R.anim.title_path_fade_in));
    }

    final void exitSearchMode() {
        searchMode = false;
        currentPage = 1;
        currentQuery = null;
        if (searchResults != null) {
            searchResults.clear();
        }
        // Leaving search mode also hides the retry button and the keyboard; the back-key handler
        // refreshes the adapter afterwards.
        searchButton.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.VISIBLE);
        searchEdit.setVisibility(View.GONE);
        syncButton.setVisibility(View.GONE);
        hideKeyboard();
    }

    private void hideKeyboard() {
        try {
            // getCurrentFocus returns null when no view has focus; the resulting exception is
            // swallowed, making the call a no-op.
            InputMethodManager imm = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Throwable e) {
        }
    }

    final void dismissDialogs() {
        // Both dialogs are created on demand, so either may still be null here.
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        if (bookMenuDialog != null) {
            bookMenuDialog.dismiss();
        }
    }

    /**
     * 刷新书籍的加载
     */
    private void reloadBooks() {
        // The cache is cleared first, then the local books are loaded again on a background task.
        CacheUtil.clear();
        new LocalBooksLoadTask(this).execute();
    }

    /**
     * 删除书架上的所有书籍
     */
    void deleteAllBooks() {
        // Nothing is done unless the manager reports that clearing succeeded.
        if (BookManager.getInstance(this).clearBooks()) {
            // Ids are copied from selectedBooks up front; the shelf reload then starts and file
            // deletion runs on its own thread with that copied list.
            List<String> bookIds = new ArrayList<String>();
            for (LocalBook book : selectedBooks) {
                bookIds.add(book.getBookId() + "");
            }
            ToastUtil.show(this, "删除成功");
            new LocalBooksLoadTask(this).execute();
            new Thread(new DeleteBookFilesRunnable(this, bookIds)).start();
        }
    }

    /**
     * Shows selectedBooks on the shelf page, one view per book, each mapped to its index in
     * viewPositions.
     */
    void showShelf() {
        LinearLayout shelf = (LinearLayout) pageViews.get(2).findViewById(R.id.shelf_container);
        // Old item views are removed and the map replaced, so stale views cannot resolve to books.
        shelf.removeAllViews();
        viewPositions = new HashMap<View, Integer>();
        for (int i = 0; i < selectedBooks.size(); i++) {
            // Passing the parent with attachToRoot false gives the item proper layout params
            // without attaching it; it is added explicitly below.
            TextView item = (TextView) getLayoutInflater().inflate(
                    android.R.layout.simple_list_item_1, shelf, false);
            item.setText(selectedBooks.get(i).getName());
            // Shelf items route clicks and long clicks to this activity, where they reach the
            // final branch of onClick and onLongClick.
            item.setOnClickListener(this);
            item.setOnLongClickListener(this);
            viewPositions.put(item, i);
            shelf.addView(item);
        }
        // The empty placeholder shows only when selectedBooks has no entries.
        emptyView.setVisibility(selectedBooks.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onLoadFinished() {
        // runOnUiThread runs the handler at once when called on the UI thread and posts it there
        // from any other thread.
        runOnUiThread(new LoadFinishedRunnable(this));
    }

    @Override
    public final void onProgress(float percent) {
    }

    @Override
    public final void onLoadFailed(String msg) {
        // Failures go through the same hop to the UI thread as completions.
        runOnUiThread(new LoadFailedRunnable(this));
    }

    @Override
    public final void onBooksChanged() {
        // Any change to the stored books triggers a full reload of the local list.
        new LocalBooksLoadTask(this).execute();
    }

    /**
     * 执行搜索
     * 
     * @param query
     */
    protected final void runSearch(String query) {
        titleButton.setText("搜索结果");
        if (searchResults != null) {
            // Old results are cleared and the adapter notified before the new query starts, so the
            // list empties at once.
            searchResults.clear();
            bookAdapter.notifyDataSetChanged();
        }
        currentQuery = query;
        // A new query restarts at page 1; the scroll listener advances from there.
        currentPage = 1;
        hideKeyboard();
        new SearchTask(this).execute(query);
    }

    /**
     * 同步配置信息
     */
    public final void syncConfig() {
        // Runs only when more than ONE_DAY_MS has passed since the saved sync time; for example, a
        // sync 23 hours ago is skipped.
        if (System.currentTimeMillis() - PrefsHelper.getLastSyncTime(this) > ONE_DAY_MS) {
            System.out.println("in syn ============");
            // Looper.prepare throws if the thread already has a Looper, so this method must be
            // called on a thread without one, never on the UI thread.
            Looper.prepare();// 在子线程中准备 Looper
            // 检查更新
            UmengUpdateAgent.setUpdateOnlyWifi(false);
            UmengUpdateAgent.setUpdateAutoPopup(false);
            UmengUpdateAgent.setUpdateListener(new AppUpdateListener(this));
            UmengUpdateAgent.update(this);
            // 读取在线参数
            String adSwitchValue = MobclickAgent.getConfigParams(this,
                    "ad_switch");
            String adType = MobclickAgent
                    .getConfigParams(this, "ad_switch_detail");
            String publisherId = MobclickAgent.getConfigParams(this,
                    "publisherID");
            String appPwd = MobclickAgent.getConfigParams(this, "appPwd");
            String flushStatus = MobclickAgent.getConfigParams(this,
                    "flush_switch");
            String hiapktabId = MobclickAgent.getConfigParams(this, "hiapkId");
            // Publisher id and app password are saved only when longer than 2 characters; the ad,
            // flush and hiapk values are passed on as read, without checks.
            if ((publisherId != null) && (publisherId.length() > 2)) {
                PrefsHelper.savePublisherId(this, publisherId);
            }
            if ((appPwd != null) && (appPwd.length() > 2)) {
                PrefsHelper.saveAppPassword(this, appPwd);
            }
            PrefsHelper.saveAdSwitch(this, adSwitchValue);
            PrefsHelper.saveAdSwitchDetail(this, adType);
            PrefsHelper.saveFlushSwitch(this, flushStatus);
            PrefsHelper.saveHiapkId(this, hiapktabId);
            // 更新同步时间
            PrefsHelper.saveSyncTime(this);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The switch is on resultCode, so a result of 1 from any started activity reloads the
        // books; the case then falls through to the empty default.
        switch (resultCode) {
        // 重新加载
            case 0x01: {
                System.out.println(" ===============  reload books");
                new LocalBooksLoadTask(this).execute();
            }
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        if (v == deleteButton) {
            AppConfig.shelfMode = 3;
            reloadBooks();
        } else if (v == modeButtonOne) {
            AppConfig.shelfMode = 1;
            reloadBooks();
        } else if (v == modeButtonTwo) {
            AppConfig.shelfMode = 2;
            reloadBooks();
        } else if (v == deleteItemButton) {
            try {
                // The tag is the book set on this button when its menu was opened in onLongClick;
                // files are deleted and the list reloaded only if the manager deletes the record,
                // and the dialogs close either way.
                LocalBook book = (LocalBook) v.getTag();
                if (BookManager.getInstance(this).deleteBook(book)) {
                    BookDeleter.delete(book.getBookId());
                    ToastUtil.show(this, "删除成功");
                    new LocalBooksLoadTask(this).execute();
                }
            } catch (Exception e) {
            }
            dismissDialogs();
        } else if (v == clearAllButton) {
            // Deletion of all books is left to the confirm dialog's listener; nothing is removed
            // here.
            showConfirmDialog("警告！", " 确定删除所有的书籍吗？", new DeleteAllConfirmListener(this),
                    new DeleteAllCancelListener(this));
        } else if (v == updateItemButton) {
            try {
                LocalBook b = (LocalBook) v.getTag();
                // The menu closes before the check; exceptions in this branch are swallowed.
                dismissDialogs();
                if (updateTimes.get(b.getBookId()) != null) {
                    new BookUpdateTask(this).execute(b);
                } else {
                    ToastUtil.show(this, "没有更新");
                }
            } catch (Exception e) {
            }

        } else if (homeTab == v) {
            // The home tab returns the pager to page 0.
            viewPager.setCurrentItem(0);
        } else if (syncButton == v) {
            // The retry button repeats the last keyword through search(), replacing any running
            // load.
            search(searchKeyword);
        } else {
            try {
                // onLongClick returns false, so Android still delivers a click when the finger
                // lifts after a long press; longPressed makes that click skip opening the book,
                // and the reset below re-arms normal clicks.
                if (!longPressed) {
                    // The view's index in viewPositions selects the book, which opens in
                    // ReadingActivity at its saved chapter index, with a slide-left transition on
                    // API levels above 4.
                    LocalBook b = selectedBooks.get(viewPositions.get(v));
                    startActivity(new Intent(this, ReadingActivity.class).putExtra(AppConfig.EXTRA,
                            new ReadIntentPackage(b, b.getChapterIndex())));
                    try {
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.DONUT)
                            overridePendingTransition(R.anim.push_left_in,
                                    R.anim.push_left_out);
                    } catch (Throwable e) {
                    }
                }
            } catch (Exception e) {
            }
            longPressed = false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // resumed is cleared so the first onResume schedules the delayed start task.
        resumed = false;
        flagK = false;
        // Startup work, crash reporting and the online config refresh are wrapped so a failure
        // there does not stop the layout from being built.
        try {
            AppConfig.init(this);
            new Thread(new StartupRunnable(this)).start();
            MobclickAgent.onError(this);
            MobclickAgent.updateOnlineConfig(this);
        } catch (Exception e) {
        }

        setContentView(R.layout.book_shelf);
        titleView = (TextView) findViewById(R.id.title_view);
        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setOnPageChangeListener(this);
        indicatorLayout = (LinearLayout) findViewById(R.id.indicator_container);
        pageViews = new ArrayList<View>();
        // The pager's pages: 0 the search list, 1 the book list (store or search results), 2 the shelf.
        pageViews.add(getLayoutInflater().inflate(R.layout.home_page_search, null));
        pageViews.add(getLayoutInflater().inflate(R.layout.home_page_list, null));
        pageViews.add(getLayoutInflater().inflate(R.layout.home_page_shelf, null));
        homeTab = (ImageButton) findViewById(R.id.home_tab);
        searchListView = (ListView) pageViews.get(0).findViewById(R.id.search_list);
        titleButton = (Button) pageViews.get(1).findViewById(R.id.title_button);
        syncButton = (TextView) pageViews.get(1).findViewById(R.id.sync_button);
        loadingView = pageViews.get(1).findViewById(R.id.loading);
        bookListView = (ListView) pageViews.get(1).findViewById(R.id.book_list);
        emptyView = pageViews.get(2).findViewById(R.id.shelf_empty);
        homeTab.setOnClickListener(this);
        searchListView.setOnItemLongClickListener(this);

        syncButton.setOnClickListener(this);
        bookAdapter = new BookListAdapter(this);
        bookListView.setAdapter(bookAdapter);
        viewPager.setAdapter(new ShelfPagerAdapter(this));
        bookListView.setOnItemLongClickListener(this);
        bookListView.setOnScrollListener(this);
        menuButton = (ImageButton) findViewById(R.id.title_menu_button);
        menuButton.setOnClickListener(new MenuClickListener(this));
        searchButton = (ImageButton) findViewById(R.id.title_search);
        backButton = (ImageButton) findViewById(R.id.title_back);
        backButton.setOnClickListener(new BackClickListener(this));
        searchEdit = (EditText) findViewById(R.id.edit_search);
        searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
        searchButton.setOnClickListener(new SearchClickListener(this));
        // The pager opens on the shelf page without animation.
        viewPager.setCurrentItem(2, false);
        // The ad SDK is initialised with the AppConfig values present now; values restored from
        // preferences in onResume are applied only after this call.
        AdManager.getInstance(this).init(AppConfig.publisherId, AppConfig.appPassword, false);
        // The first local book load starts once all views and listeners are in place.
        new LocalBooksLoadTask(this).execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Shutdown work runs on its own thread, so onDestroy returns without waiting for it.
        new Thread(new ShutdownRunnable(this)).start();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Returning false leaves the long press unconsumed.
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always reported as handled, so the default finish never runs; any other key,
        // including the search key after it enters search mode, returns the superclass result.
        boolean consumed = true;
        if ((keyCode == KeyEvent.KEYCODE_SEARCH) && (!searchMode)) {
            enterSearchMode();
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A visible search field means search mode, so back first leaves it; otherwise an exit
            // confirmation appears and an interstitial ad is shown.
            if (searchEdit.getVisibility() == View.VISIBLE) {
                exitSearchMode();
                bookAdapter.notifyDataSetChanged();
            } else {

                confirmListener = new ExitConfirmListener(this);
                cancelListener = new ExitCancelListener(this);
                showConfirmDialog("提示信息", "确定退出程序吗？", confirmListener,
                        cancelListener);

                // 插屏广告
                SpotManager.getInstance(this).showSpotAds(this);
            }
        } else {
            consumed = super.onKeyDown(keyCode, event);
        }
        return consumed;
    }

    @Override
    public boolean onLongClick(View v) {
        longPressed = true;
        CacheUtil.update(this);
        // The long-clicked view resolves to its book through viewPositions; the same book is
        // tagged on the delete, clear-all and update buttons so onClick can read it back from
        // whichever is pressed.
        LocalBook book = selectedBooks.get(viewPositions.get(v));
        if (book != null) {
            bookMenuDialog = new PopupDialog(this);
            View dialogLayout = getLayoutInflater().inflate(
                    R.layout.popup_book_menu_dialog, null);
            TextView titleView = (TextView) dialogLayout
                    .findViewById(R.id.title);
            deleteItemButton = (Button) dialogLayout
                    .findViewById(R.id.button_delete);
            clearAllButton = (Button) dialogLayout
                    .findViewById(R.id.button_delete_all);
            updateItemButton = (Button) dialogLayout
                    .findViewById(R.id.button_update_book);
            deleteItemButton.setTag(book);
            clearAllButton.setTag(book);
            updateItemButton.setTag(book);
            deleteItemButton.setOnClickListener(this);
            clearAllButton.setOnClickListener(this);
            updateItemButton.setOnClickListener(this);
            flushCacheButton = (Button) dialogLayout
                    .findViewById(R.id.button_flush_cache);
            // Flush-cache uses its own listener instead of onClick.
            flushCacheButton.setOnClickListener(new FlushCacheClickListener(this));
            bookMenuDialog.setContentView(dialogLayout);
            bookMenuDialog.setCanceledOnTouchOutside(true);
            bookMenuDialog.show();
        }
        return false;
    }

    public void onPageScrollStateChanged(int state) {

    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int index) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        MobclickAgent.onResume(this);
        // Stored values override AppConfig only when longer than 4 characters, a stricter limit
        // than the 2 used when saving, so a 3-character id is stored but never applied.
        String publisherId = PrefsHelper.getPublisherId(this);
        if ((publisherId != null) && (publisherId.length() > 4)) {
            AppConfig.publisherId = publisherId;
        }
        String appPwd = PrefsHelper.getAppPassword(this);
        if ((appPwd != null) && (appPwd.length() > 4)) {
            AppConfig.appPassword = appPwd;
        }
        String adSwitchValue = PrefsHelper.getAdSwitch(this);

        // An ad switch of "0" turns ads off; any other value turns them on.
        if (adSwitchValue.equals("0")) {
            AppConfig.adEnabled = false;
        } else {
            AppConfig.adEnabled = true;
        }

        // While resumed is false, every resume posts a DelayedStartRunnable that runs 5000 ms
        // later.
        if (!resumed) {
            DelayedStartRunnable task = new DelayedStartRunnable(this);
            handler.postDelayed(task, 5000);
        }
    }

    public void onScroll(AbsListView view, int first, int item, int total) {
        String message = "onScroll" + first + "  " + item + "  " + total;
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // More data loads only when scrolling stops with the end of the list in view: with 20
        // results and last visible index 19, 19 + 1 >= 20 requests the next page.
        switch (scrollState) {
        // 滚动停止且已滚动到列表末尾
            case OnScrollListener.SCROLL_STATE_IDLE: {
                // In search mode the next page of the current query is fetched; the counter is
                // incremented first, so successive requests ask for pages 2, 3 and so on.
                if (searchMode) {
                    // Search mode.
                    if ((searchResults != null)
                            && (bookListView.getLastVisiblePosition() + 1 >= searchResults
                                    .size())) {
                        // 页码加一
                        currentPage += 1;
                        SearchTask task = new SearchTask(this);
                        task.page = currentPage;
                        task.execute(currentQuery);
                    }
                } else if (localBooks != null
                        && (bookListView.getLastVisiblePosition() + 1 >= localBooks.size())) {
                    String keyword = searchKeyword;
                    int tab = this.currentTab;
                    // Outside search mode, reaching the end of localBooks starts a list load;
                    // unlike search(), a running task is left to finish and no second one starts.
                    if (loadTask == null) {
                        loadTask = new BookListLoadTask(this);
                        loadTask.execute();
                    } else if (loadTask.getStatus().equals(AsyncTask.Status.RUNNING)) {
                        System.out.println("===========  a task is running ");
                    } else {
                        loadTask.cancel(true);
                        loadTask = new BookListLoadTask(this);
                        loadTask.execute();
                    }
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
