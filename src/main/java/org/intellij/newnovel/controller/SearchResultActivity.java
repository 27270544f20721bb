/*
 * Search results for a keyword passed in the intent, loaded one page at a time. loadData asks for
 * page 1, and onScroll asks for the next page when the last row comes into view, as long as the
 * server reported more pages and no load is running. Each ResultLoadTask appends its books through
 * publishProgress; onPostExecute then clears the loading flag, copies hasMore and advances page
 * only on success, so a failed page is requested again. Swipe-back works only while the list is
 * idle.
 */
package org.intellij.newnovel.controller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.intellij.newnovel.AppConfig;
import org.intellij.newnovel.R;
import org.intellij.newnovel.adapter.BookListAdapter;
import org.intellij.newnovel.entity.BaseBook;
import org.intellij.newnovel.entity.NetPackage_search;
import org.intellij.newnovel.util.HttpUtil;

public class SearchResultActivity extends BaseSwapBackActivity implements AbsListView.OnScrollListener,
        AdapterView.OnItemClickListener {
    private View emptyView;
    /**
     * The last page loaded successfully; it is 0 before the first load, so the first request is
     * for page 1.
     */
    int page;
    String keyword;
    ListView listView;
    View header;
    View footer;
    BookListAdapter<BaseBook> adapter;
    List<BaseBook> books;
    /**
     * True from a task's onPreExecute until its onPostExecute, and it blocks further page requests
     * meanwhile.
     */
    boolean loading;
    /**
     * Copied from the last finished task; it is false until a page reports more pages, and again
     * after a failure.
     */
    boolean hasMore;
    ResultLoadTask loadTask;
    private ImageButton backButton9;

    static {
        fixHelper.fixfunc(new int[]{3679, 3680, 3681, 3682, 3683, 3684, 3685, 3686, 3687, 3688, 3689, 3690, 3691});
    }

    @Override
    public void setSwipeEnabled(final boolean enabled) {
        super.setSwipeEnabled(enabled);
    }

    /**
     * While loading, the footer shows the loading text; otherwise its text depends on hasMore, so
     * callers must update hasMore first.
     */
    public void showFooter(final boolean loading) {
        ((TextView) footer).setText(loading ? R.string.loading : hasMore ? R.string.load_more : R.string.no_more);
    }

    @Override
    @SuppressLint("NewApi")
    public void initViews() {
        setContentView(R.layout.activity_search_result);
        super.initViews();
        titleText.setText(R.string.search_result);
        listView = (ListView) findViewById(R.id.result_list);
        emptyView = findViewById(R.id.result_empty);
        header = getLayoutInflater().inflate(R.layout.list_text_row, listView, false);
        ((TextView) header).setText(getString(R.string.result_header, keyword));
        footer = getLayoutInflater().inflate(R.layout.list_text_row, listView, false);
        books = new ArrayList<BaseBook>();
        adapter = new BookListAdapter<BaseBook>(this);
        adapter.setBooks(books);
        // Header and footer are added as not selectable, and before setAdapter, so the list wraps
        // the adapter together with them.
        listView.addHeaderView(header, null, false);
        listView.addFooterView(footer, null, false);
        listView.setAdapter(adapter);
        // The empty view stands in for the list while the adapter has no books, and each finished
        // load sets its text.
        listView.setEmptyView(emptyView);
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void loadData() {
        loadPage(keyword, page + 1);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, because initViews puts the keyword into the header text.
        keyword = (String) getIntent().getSerializableExtra(AppConfig.EXTRA);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Header rows are subtracted and out-of-range results are skipped. With one header,
        // position 1 opens books[0], while the footer's position, books.size() + 1, gives an index
        // past the end.
        int index = position - listView.getHeaderViewsCount();
        if (index >= 0 && index < books.size()) {
            startActivityWithExtra(this, books.get(index), BookDetailActivity.class);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Cancels a running page load on leaving, so its result is not applied.
        if (keyCode == KeyEvent.KEYCODE_BACK && loadTask != null) {
            loadTask.cancel(true);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, with rows 5 to 12 visible out of 13 in all (header and footer included), 5
        // + 8 >= 13, so the next page loads. The totalItemCount > 0 check skips a list with no
        // rows.
        if (hasMore && !loading && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
            loadPage(keyword, page + 1);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Swipe-back is turned off while the list scrolls, so the two gestures do not compete.
        setSwipeEnabled(scrollState == SCROLL_STATE_IDLE);
    }

    @Override
    @SuppressLint("NewApi")
    public void startActivityWithExtra(final Context context, final Serializable extra, final Class<? extends Activity> target) {
        super.startActivityWithExtra(context, extra, target);
    }

    class ResultLoadTask extends AsyncTask {
        /**
         * Set in the background and read in onPostExecute; it stays false when the request fails.
         */
        boolean hasMore;
        SearchResultActivity activity;

        static {
            fixHelper.fixfunc(new int[]{1695, 1696, 1697, 1698, 1699, 1700, 1701, 1702, 1703});
        }

        protected List<BaseBook> fetchPage(String... params) {
            try {
                NetPackage_search result = HttpUtil.getJson(activity, "search?keyword=" + HttpUtil.encode(params[0]) + "&page=" + params[1], NetPackage_search.class);
                // For example, page 2 of 5 gives true, and page 5 of 5 gives false.
                hasMore = result.pagenum < result.pagetotal;
                List<BaseBook> books = result.getNoneNullList();
                // The books reach the main thread through onProgressUpdate, where they are
                // appended before onPostExecute runs.
                publishProgress((Object[]) new List[]{books});
                return books;
            } catch (IOException e) {
                // null marks a failure for onPageLoaded.
                return null;
            }
        }

        @Override
        protected void onPreExecute() {
            activity.loading = true;
            activity.showFooter(true);
        }

        public void onPageLoaded(List<BaseBook> books) {
            activity.loading = false;
            activity.hasMore = hasMore;
            // showFooter(false) runs after hasMore is set; on failure the footer text is then
            // replaced with the error.
            activity.showFooter(false);
            if (books == null) {
                ((TextView) activity.emptyView).setText(R.string.load_failed);
                ((TextView) activity.footer).setText(R.string.load_failed);
            } else {
                // page advances only after a successful load, so the next request after a failure
                // repeats the same page.
                activity.page++;
                ((TextView) activity.emptyView).setText(R.string.no_result);
            }
        }

        protected void onBooksPublished(List<BaseBook>... values) {
            addBooks(values[0]);
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return fetchPage((String) params[0], (String) params[1]);
        }

        @Override
        protected void onPostExecute(Object result) {
            onPageLoaded((List<BaseBook>) result);
        }

        @Override
        protected void onProgressUpdate(Object[] values) {
            onBooksPublished((List<BaseBook>[]) values);
        }

        protected void addBooks(final List<BaseBook> books) {
            activity.books.addAll(books);
            activity.adapter.notifyDataSetChanged();
        }
    }

    /**
     * loadTask keeps the latest task so that BACK can cancel it, and the page number travels as a
     * string.
     */
    private void loadPage(String keyword, int page) {
        loadTask = new ResultLoadTask();
        loadTask.activity = this;
        loadTask.execute(keyword, String.valueOf(page));
    }
}
