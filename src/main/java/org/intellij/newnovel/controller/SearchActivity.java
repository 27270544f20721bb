package org.intellij.newnovel.controller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.qq.e.ads.banner.BannerView;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.intellij.newnovel.adapter.SuggestionAdapter;

public class SearchActivity extends BaseSwapBackActivity implements TextWatcher, AdapterView.OnItemClickListener {
    EditText searchInput;
    ListView listView;
    ViewGroup bannerContainer;
    BannerView bannerView;
    List<String> suggestions;
    SuggestionAdapter adapter;
    boolean textChanged;
    TextView hintView;
    /**
     * Atomic, so the main thread and the task threads see each other's updates without a lock.
     */
    AtomicBoolean loadingFlag;
    AtomicBoolean searchingFlag;
    private ImageButton backButton8;
    private ImageButton clearButton;

    static {
        // Runs once on class initialization, before any of the native methods below can be called.
        fixHelper.fixfunc(new int[]{1490, 1491, 1492, 1493, 1494, 1495, 1496, 1497, 1498, 1499, 1500, 1501, 1502, 1503,
                1504});
    }

    private native void a(String keyword);

    // gives the nested classes access to a(String)
    static void access$2300(SearchActivity activity, String s) {
        // A null activity throws NullPointerException here.
        activity.a(s);
    }

    private native void h();

    /**
     * Editing s here fires the watcher again, so an unguarded edit recurses.
     */
    @Override
    public native void afterTextChanged(Editable s);

    /**
     * s must not be changed here or in onTextChanged. Only afterTextChanged may edit it.
     */
    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    @SuppressLint("NewApi")
    public native void initViews();

    @Override
    public native void loadData();

    public native void g();

    @Override
    public native void onClick(View view);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    @Override
    protected native void onResume();

    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);

    @Override
    @SuppressLint("NewApi")
    public native void startActivityWithExtra(final Context context, final Serializable extra, final Class<? extends Activity> target);

    /**
     * Only doInBackground runs off the main thread, so views may be touched only in the other
     * callbacks.
     */
    class SuggestTask extends AsyncTask {
        SearchActivity activity;

        static {
            fixHelper.fixfunc(new int[]{1304, 1305, 1306, 1307, 1308, 1309});
        }

        protected native List<String> a(Void... voids);

        @Override
        protected native void onPreExecute();

        protected native void a(List<String> strings);

        @Override
        protected native Object doInBackground(Object[] params);

        @Override
        protected native void onPostExecute(Object result);
    }

    /**
     * As with SuggestTask, one instance executes at most once.
     */
    class SearchTask extends AsyncTask {
        SearchActivity activity;

        static {
            fixHelper.fixfunc(new int[]{1477, 1478, 1479, 1480, 1481, 1482});
        }

        /**
         * params is empty when execute() is called without arguments.
         */
        protected native List<String> a(String... params);

        @Override
        protected native void onPreExecute();

        protected native void a(List<String> strings);

        @Override
        protected native Object doInBackground(Object[] params);

        @Override
        protected native void onPostExecute(Object result);
    }
}
