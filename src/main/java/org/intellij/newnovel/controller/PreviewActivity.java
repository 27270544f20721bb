/*
 * Preview screen for one book. It first shows the book passed in the intent in a list header, then
 * a background task fetches the book's detail and a list of preview items and, on success,
 * refreshes the header and replaces the list's adapter. The header's follow button puts the book
 * on the shelf, and tapping any row below the header opens the reader. While the detail has not
 * loaded, both actions fall back to the book from the intent.
 */
package org.intellij.newnovel.controller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.intellij.newnovel.AppConfig;
import org.intellij.newnovel.R;
import org.intellij.newnovel.adapter.PreviewAdapter;
import org.intellij.newnovel.data.BookManager;
import org.intellij.newnovel.entity.BaseBook;
import org.intellij.newnovel.entity.ImgShowable;
import org.intellij.newnovel.entity.JsonResult;
import org.intellij.newnovel.entity.LocalBook;
import org.intellij.newnovel.entity.NetBook_Detail;
import org.intellij.newnovel.entity.ReadIntentPackage;
import org.intellij.newnovel.entity.TxtShowable;
import org.intellij.newnovel.entity.YLShowable;
import org.intellij.newnovel.util.HttpUtil;

/**
 * 预览界面
 */
public class PreviewActivity extends BaseSwapBackActivity implements AdapterView.OnItemClickListener {
    private ImageButton backButton7;
    ListView listView;
    List<YLShowable> items;
    View headerView;
    View footerView;
    /**
     * True once the book is known to be on the shelf, set either by the follow button or by the
     * shelf lookup after loading.
     */
    boolean following;
    /**
     * Filled by PreviewLoadTask when the detail request succeeds; it is null until then and after
     * a failed first load.
     */
    NetBook_Detail detail;
    /** The book the screen was started with. */
    BaseBook book;

    static {
        fixHelper.fixfunc(new int[]{8542, 8543, 8544, 8545, 8546, 8547, 8548, 8549});
    }

    @Override
    @SuppressLint("NewApi")
    public void startActivityWithExtra(final Context context, final Serializable extra, final Class<? extends Activity> target) {
        super.startActivityWithExtra(context, extra, target);
    }

    @Override
    @SuppressLint("NewApi")
    public void initViews() {
        setContentView(R.layout.activity_preview);
        super.initViews();
        titleText.setText(book.getName());
        listView = (ListView) findViewById(R.id.preview_list);
        // Inflated with the list as parent but not attached, so the list can add them as its
        // header and footer.
        headerView = getLayoutInflater().inflate(R.layout.preview_header, listView, false);
        footerView = getLayoutInflater().inflate(android.R.layout.simple_list_item_1, listView, false);
        listView.addHeaderView(headerView);
        listView.addFooterView(footerView);
        items = new ArrayList<YLShowable>();
        listView.setAdapter(new PreviewAdapter(this, items));
        showHeader(book);
        // This activity is the follow button's click listener, and onClick picks the button out by
        // its id.
        headerView.findViewById(R.id.preview_follow).setOnClickListener(this);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void loadData() {
        // A new task is made for each call, since an AsyncTask can be executed only once.
        PreviewLoadTask task = new PreviewLoadTask();
        task.activity = this;
        task.execute();
    }

    @Override
    public void onClick(View view) {
        // Clicks other than the follow button go to the base handling.
        if (view.getId() != R.id.preview_follow) {
            super.onClick(view);
            return;
        }
        // The detail, once loaded, carries the chapter count; without it, the intent's book is
        // shelved with 0 chapters.
        LocalBook local = new LocalBook(detail == null ? book : detail);
        local.setChapterCount(detail == null ? 0 : detail.getChapterCount());
        // addBook's result picks the toast: true means newly added, false means the shelf already
        // had the book. Either way the button then reads as following.
        boolean added = BookManager.getInstance(this).addBook(local);
        following = true;
        ((TextView) view).setText(R.string.preview_following);
        showToast(getString(added ? R.string.detail_shelf_added : R.string.detail_shelf_exists));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, because initViews and the load task dereference book.
        book = (BaseBook) getIntent().getSerializableExtra(AppConfig.EXTRA);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the header, so only rows below it, the footer included, open the reader.
        // They pass the detail if it loaded and the intent's book otherwise.
        if (position > 0) {
            startActivityWithExtra(this, new ReadIntentPackage(detail == null ? book : detail, 0), ReadingActivity.class);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Loads the detail and the preview items off the main thread, then hands them to the activity
     * in onPostExecute.
     */
    class PreviewLoadTask extends AsyncTask {
        PreviewActivity activity;
        /** The items read from the server, shown when the task is done. */
        List<YLShowable> loaded = new ArrayList<YLShowable>();

        static {
            fixHelper.fixfunc(new int[]{3710, 3711, 3712, 3713, 3714, 3715});
        }

        protected Boolean loadPreview(Void... params) {
            try {
                // The same encoded id is used for both the detail request and the preview request.
                String id = HttpUtil.encode(activity.book.getBookId());
                JsonResult result = HttpUtil.getJson(activity, "detail?id=" + id, JsonResult.class);
                // Only an ok result fills detail; otherwise detail keeps its old value, which is
                // null on a first load.
                if (result.isOk()) {
                    activity.detail = new Gson().fromJson(result.getData(), NetBook_Detail.class);
                }
                JsonArray preview = HttpUtil.getJson(activity, "preview?id=" + id, JsonArray.class);
                for (JsonElement e : preview) {
                    JsonObject item = e.getAsJsonObject();
                    // An item whose type equals TPYE_TXT becomes a text item; any other type value
                    // becomes an image item.
                    YLShowable shown = item.get("type").getAsInt() == YLShowable.TPYE_TXT ? new TxtShowable() : new ImgShowable();
                    shown.setContent(item.get("content").getAsString());
                    loaded.add(shown);
                }
                // Success means the detail arrived. Preview items may have loaded even when this
                // returns false, but they are then not shown.
                return activity.detail != null;
            } catch (IOException e) {
                return false;
            }
        }

        @Override
        protected void onPreExecute() {
            ((TextView) activity.footerView).setText(R.string.detail_loading);
        }

        protected void onPreviewLoaded(Boolean found) {
            ((TextView) activity.footerView).setText(found ? R.string.preview_read : R.string.detail_load_failed);
            // On failure the footer shows the error text and the header keeps the intent's book.
            if (found) {
                activity.showHeader(activity.detail);
                // The loaded list replaces items and gets a fresh adapter, because the first
                // adapter was built on the old list.
                activity.items = loaded;
                activity.listView.setAdapter(new PreviewAdapter(activity, loaded));
                // Whether the book is already shelved is decided by the detail's id, and the
                // follow button's text is set to match.
                activity.following = BookManager.getInstance(activity).getBook(activity.detail.getBookId()) != null;
                ((TextView) activity.headerView.findViewById(R.id.preview_follow))
                        .setText(activity.following ? R.string.preview_following : R.string.preview_follow);
            }
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return loadPreview();
        }

        @Override
        protected void onPostExecute(Object result) {
            onPreviewLoaded((Boolean) result);
        }
    }

    /**
     * Fills the header's name, author and intro from either the intent's book or the loaded
     * detail.
     */
    void showHeader(BaseBook shown) {
        ((TextView) headerView.findViewById(R.id.preview_name)).setText(shown.getName());
        ((TextView) headerView.findViewById(R.id.preview_author)).setText(shown.getAuthor());
        ((TextView) headerView.findViewById(R.id.preview_intro)).setText(shown.getIntro());
    }
}
