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

import com.ali.fixHelper;

import java.io.Serializable;
import java.util.List;

import org.intellij.newnovel.adapter.BookListAdapter;
import org.intellij.newnovel.entity.BaseBook;

public class SearchResultActivity extends BaseSwapBackActivity implements AbsListView.OnScrollListener,
        AdapterView.OnItemClickListener {
    private View topView;
    int page;
    String keyword;
    ListView listView;
    View header;
    View footer;
    BookListAdapter<BaseBook> adapter;
    List<BaseBook> books;
    boolean loading;
    boolean hasMore;
    /**
     * An AsyncTask executes once, so each load needs a new instance or execute() throws
     * IllegalStateException.
     */
    ResultLoadTask loadTask;
    private ImageButton backButton9;

    static {
        fixHelper.fixfunc(new int[]{3679, 3680, 3681, 3682, 3683, 3684, 3685, 3686, 3687, 3688, 3689, 3690, 3691});
    }

    @Override
    public native void setSwipeEnabled(final boolean enabled);

    public native void b(final boolean visible);

    @Override
    @SuppressLint("NewApi")
    public native void initViews();

    @Override
    public native void loadData();

    @Override
    public native void onClick(View view);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * position includes header views, so with the header added the first book arrives as position
     * 1.
     */
    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    /**
     * totalItemCount includes header and footer. For example, 20 books with both added report 22.
     */
    @Override
    public native void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);

    /**
     * scrollState is one of SCROLL_STATE_IDLE, SCROLL_STATE_TOUCH_SCROLL or SCROLL_STATE_FLING.
     */
    @Override
    public native void onScrollStateChanged(AbsListView view, int scrollState);

    @Override
    @SuppressLint("NewApi")
    public native void startActivityWithExtra(final Context context, final Serializable extra, final Class<? extends Activity> target);

    class ResultLoadTask extends AsyncTask {
        /**
         * This is separate from the activity's own hasMore field, and setting one leaves the other
         * unchanged.
         */
        boolean hasMore;
        SearchResultActivity activity;

        static {
            fixHelper.fixfunc(new int[]{1695, 1696, 1697, 1698, 1699, 1700, 1701, 1702, 1703});
        }

        protected native List<BaseBook> a(String... params);

        @Override
        protected native void onPreExecute();

        public native void a(List<BaseBook> books);

        protected native void a(List<BaseBook>... values);

        @Override
        protected native Object doInBackground(Object[] params);

        @Override
        protected native void onPostExecute(Object result);

        /**
         * Receives the values passed to publishProgress, on the main thread.
         */
        @Override
        protected native void onProgressUpdate(Object[] values);

        protected native void b(final List<BaseBook> values);
    }

    private native void a(String keyword, int page);
}
