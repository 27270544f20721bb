/*
 * Search screen: with an empty field it lists hot words from the server, and while the user types
 * it lists server suggestions for the current text. Each text change schedules a suggestion
 * request 300 ms later, and the request is dropped if the text has changed since then. At most one
 * suggestion request runs at a time, and textChanged tells it to rerun on the newest text when it
 * finishes. Submitting or tapping a suggestion hides the keyboard and opens the result screen with
 * that keyword.
 */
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
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.BannerView;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.intellij.newnovel.AppConfig;
import org.intellij.newnovel.NovelApplication;
import org.intellij.newnovel.R;
import org.intellij.newnovel.adapter.SuggestionAdapter;
import org.intellij.newnovel.util.HttpUtil;

public class SearchActivity extends BaseSwapBackActivity implements TextWatcher, AdapterView.OnItemClickListener {
    EditText searchInput;
    ListView listView;
    ViewGroup bannerContainer;
    BannerView bannerView;
    List<String> suggestions;
    SuggestionAdapter adapter;
    /**
     * Set on every text change and cleared when a suggestion request starts; if it is true when a
     * request ends, the text changed while the request ran.
     */
    boolean textChanged;
    TextView hintView;
    /**
     * Guards hot-word loading, so at most one SuggestTask runs at a time.
     */
    AtomicBoolean loadingFlag;
    /**
     * True while a SearchTask runs; further suggestion requests are skipped until it ends.
     */
    AtomicBoolean searchingFlag;
    private ImageButton backButton8;
    private ImageButton clearButton;

    static {
        // Runs once on class initialization, before any of the methods below can be called.
        fixHelper.fixfunc(new int[]{1490, 1491, 1492, 1493, 1494, 1495, 1496, 1497, 1498, 1499, 1500, 1501, 1502, 1503,
                1504});
    }

    private void loadSuggestions(String keyword) {
        // Drops the call when the keyword is empty, when the field no longer holds it, or when a
        // request is running. For example, if the user types "ab" and then "abc" within 300 ms,
        // the "ab" call finds "abc" in the field and returns, so only "abc" is fetched.
        if (keyword.length() == 0 || !keyword.equals(searchInput.getText().toString().trim()) || searchingFlag.get()) {
            return;
        }
        // Cleared before the task starts, so only changes made during the request cause a rerun.
        textChanged = false;
        SearchTask task = new SearchTask();
        task.activity = this;
        task.execute(keyword);
    }

    // gives the nested classes access to loadSuggestions(String)
    static void loadSuggestions(SearchActivity activity, String s) {
        activity.loadSuggestions(s);
    }

    private void loadHotWords() {
        // compareAndSet takes the flag only when it is free, and onHotWordsLoaded releases it.
        if (loadingFlag.compareAndSet(false, true)) {
            SuggestTask task = new SuggestTask();
            task.activity = this;
            task.execute();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        textChanged = true;
        // The trimmed keyword drives the requests, while the clear button's parent is shown for
        // any text at all, even spaces only.
        String keyword = s.toString().trim();
        ((View) clearButton.getParent()).setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        if (keyword.length() == 0) {
            loadHotWords();
        } else {
            // Each change posts its own delayed call, and loadSuggestions drops the stale ones, so
            // only a call whose keyword still matches the field gets through.
            searchInput.postDelayed(new SearchActivity$3(this, keyword), 300);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // afterTextChanged reacts to the new text
    }

    @Override
    @SuppressLint("NewApi")
    public void initViews() {
        setContentView(R.layout.activity_search);
        super.initViews();
        searchInput = (EditText) findViewById(R.id.search_input);
        listView = (ListView) findViewById(R.id.search_list);
        hintView = (TextView) findViewById(R.id.search_hint_text);
        bannerContainer = (ViewGroup) findViewById(R.id.search_banner);
        backButton8 = (ImageButton) findViewById(R.id.title_back);
        clearButton = (ImageButton) findViewById(R.id.search_clear);
        suggestions = new ArrayList<String>();
        adapter = new SuggestionAdapter(this, suggestions);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        searchInput.addTextChangedListener(this);
        searchInput.setOnKeyListener(new SearchActivity$1(this));
        clearButton.setOnClickListener(this);
        // The flags are created here, before loadData starts the first hot-word request.
        loadingFlag = new AtomicBoolean();
        searchingFlag = new AtomicBoolean();
        // The banner is built only when ads are on and freeAdsEnabled is false.
        if (AppConfig.adEnabled && !NovelApplication.freeAdsEnabled) {
            bannerView = new BannerView(this, ADSize.BANNER, AppConfig.publisherId, "search");
            bannerView.setADListener(new SearchActivity$2(this));
            bannerContainer.addView(bannerView);
            bannerView.loadAD();
        }
    }

    @Override
    public void loadData() {
        loadHotWords();
    }

    public void submitSearch() {
        String keyword = searchInput.getText().toString().trim();
        // Input of only spaces counts as empty and shows a toast instead of searching.
        if (keyword.length() == 0) {
            showToast(getString(R.string.search_empty));
        } else {
            startActivityWithExtra(this, keyword, SearchResultActivity.class);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == clearButton) {
            // Emptying the field triggers afterTextChanged, which loads the hot words again.
            searchInput.setText("");
        } else {
            super.onClick(view);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list has no header, so the position indexes suggestions directly.
        startActivityWithExtra(this, suggestions.get(position), SearchResultActivity.class);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focus returns to the field each time the screen comes back.
        searchInput.requestFocus();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // afterTextChanged reacts to the new text
    }

    /**
     * The soft keyboard is hidden before any screen is started, so it does not stay over the next
     * screen.
     */
    @Override
    @SuppressLint("NewApi")
    public void startActivityWithExtra(final Context context, final Serializable extra, final Class<? extends Activity> target) {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        super.startActivityWithExtra(context, extra, target);
    }

    /** Lists the words under the hint; null when the server did not answer. */
    void showWords(List<String> words, int hint) {
        // The list is cleared and refilled in place, because the adapter holds this same list
        // instance.
        suggestions.clear();
        if (words != null) {
            suggestions.addAll(words);
        }
        adapter.notifyDataSetChanged();
        // null shows load_failed, an empty list shows no_suggestion, and anything else shows the
        // given hint, for example hot_words or suggestions.
        hintView.setText(words == null ? R.string.load_failed : words.isEmpty() ? R.string.no_suggestion : hint);
    }

    class SuggestTask extends AsyncTask {
        SearchActivity activity;

        static {
            fixHelper.fixfunc(new int[]{1304, 1305, 1306, 1307, 1308, 1309});
        }

        protected List<String> fetchHotWords(Void... voids) {
            try {
                return Arrays.asList(HttpUtil.getJson(activity, "suggest?keyword=", String[].class));
            } catch (IOException e) {
                // null is turned into the load-failed hint by showWords.
                return null;
            }
        }

        @Override
        protected void onPreExecute() {
            activity.hintView.setText(R.string.loading);
        }

        protected void onHotWordsLoaded(List<String> strings) {
            // The flag is released before the check, so a later empty field can start a new load.
            activity.loadingFlag.set(false);
            // Results that arrive after the user has started typing are dropped, so they do not
            // replace suggestions.
            if (activity.searchInput.length() == 0) {
                activity.showWords(strings, R.string.hot_words);
            }
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return fetchHotWords();
        }

        @Override
        protected void onPostExecute(Object result) {
            onHotWordsLoaded((List<String>) result);
        }
    }

    class SearchTask extends AsyncTask {
        SearchActivity activity;

        static {
            fixHelper.fixfunc(new int[]{1477, 1478, 1479, 1480, 1481, 1482});
        }

        protected List<String> fetchSuggestions(String... params) {
            try {
                return Arrays.asList(HttpUtil.getJson(activity, "suggest?keyword=" + HttpUtil.encode(params[0]), String[].class));
            } catch (IOException e) {
                return null;
            }
        }

        @Override
        protected void onPreExecute() {
            // Set on the main thread inside execute, before any later loadSuggestions call can
            // check it.
            activity.searchingFlag.set(true);
        }

        protected void onSuggestionsLoaded(List<String> strings) {
            activity.searchingFlag.set(false);
            // If the text changed during the request, its result is discarded and a new request
            // starts for the current text. An empty field is skipped there, because
            // afterTextChanged has already loaded the hot words.
            if (activity.textChanged) {
                activity.loadSuggestions(activity.searchInput.getText().toString().trim());
            } else {
                activity.showWords(strings, R.string.suggestions);
            }
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return fetchSuggestions((String) params[0]);
        }

        @Override
        protected void onPostExecute(Object result) {
            onSuggestionsLoaded((List<String>) result);
        }
    }
}
