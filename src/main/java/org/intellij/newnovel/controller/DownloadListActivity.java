/*
 * Lists every task held by DownloadManager; clicking a view tagged with a task pauses or resumes
 * it, and a long press asks before removing it. The activity listens to DownloadManager from
 * onCreate until onDestroy and reloads the whole task list on resume, after each pause or resume,
 * and on every download event. The adapter gets its data only through loadDownloads, which copies
 * the manager's current tasks into it.
 */
package org.intellij.newnovel.controller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.ali.fixHelper;

import java.io.Serializable;

import org.intellij.newnovel.R;
import org.intellij.newnovel.adapter.DownloadAdapter;
import org.intellij.newnovel.download.DownloadManager;
import org.intellij.newnovel.entity.BookDownloadInfoPackage;

public class DownloadListActivity extends BaseSwapBackActivity implements
	AdapterView.OnItemLongClickListener, DownloadManager.DownloadListener {

    ListView listView;
    View emptyView;
    boolean isEditing;
    DownloadAdapter<BookDownloadInfoPackage> adapter;
    private ImageButton backButton;

    // The native method bodies of this class are bound by fixHelper when the class loads.
    static {
	fixHelper.fixfunc(new int[]{7884, 7885, 7886, 7887, 7888, 7889, 7890, 7891, 7892, 7893, 7894, 7895, 7896, 7897,
		7898});
    }

    public DownloadListActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here rather than in onStart, so events keep arriving while the screen is in
        // the background until onDestroy.
        DownloadManager.getInstance(this).addListener(this);
    }

    @SuppressLint("NewApi")
    @Override
    public void initViews() {
        setContentView(R.layout.activity_download_list);
        super.initViews();
        titleText.setText(R.string.download_title);
        listView = (ListView) findViewById(R.id.download_list);
        emptyView = findViewById(R.id.download_empty);
        listView.setEmptyView(emptyView);
        // This activity is passed as both constructor arguments.
        adapter = new DownloadAdapter<BookDownloadInfoPackage>(this, this);
        listView.setAdapter(adapter);
    }

    @Override
    public void setupListeners() {
        listView.setOnItemLongClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadDownloads();
    }

    void loadDownloads() {
        // Replaces the adapter's data with the manager's current task list.
        adapter.setTasks(DownloadManager.getInstance(this).getTasks());
    }

    @Override
    public void onClick(View v) {
        // Views with no task tag, such as the back button, are handled by the base class.
        if (!(v.getTag() instanceof BookDownloadInfoPackage)) {
            super.onClick(v);
            return;
        }
        BookDownloadInfoPackage task = (BookDownloadInfoPackage) v.getTag();
        // A task that is waiting or downloading is paused; a task in any other state is resumed.
        if (task.getState() == BookDownloadInfoPackage.STATE_WAITING || task.getState() == BookDownloadInfoPackage.STATE_DOWNLOADING) {
            DownloadManager.getInstance(this).pause(task.getBookId());
        } else {
            DownloadManager.getInstance(this).resume(task.getBookId());
        }
        // Reloads at once so the row shows the new state without waiting for a download event.
        loadDownloads();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view,
	    int position, long id) {
        BookDownloadInfoPackage task = adapter.getItem(position);
        // The dialog shows the book's name, and DownloadRemoveListener gets only the id; no
        // listener is passed for cancel.
        showAlertDialog(getString(R.string.download_remove), task.getBook().getName(),
                new DownloadRemoveListener(this, task.getBookId()), null, getString(R.string.confirm), getString(R.string.cancel));
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    @SuppressLint("NewApi")
    public void startActivityWithExtra(Context from, Serializable extra,
	    Class<? extends Activity> to) {
        super.startActivityWithExtra(from, extra, to);
    }

    @Override
    public void onDownloadProgress(BookDownloadInfoPackage info, float percent) {
        // Every event, for any book, rebuilds the whole list.
        loadDownloads();
    }

    @Override
    public void onDownloadError(BookDownloadInfoPackage info, String errmsg) {
        loadDownloads();
    }

    @Override
    public void onDownloadStart(BookDownloadInfoPackage info) {
        loadDownloads();
    }

    @Override
    public void onDownloadFinished(BookDownloadInfoPackage info) {
        loadDownloads();
    }

    @Override
    public void onDownloadPaused(BookDownloadInfoPackage info) {
        loadDownloads();
    }

    /** The manager keeps its listeners: a closed list leaves them. */
    @Override
    protected void onDestroy() {
        DownloadManager.getInstance(this).removeListener(this);
        super.onDestroy();
    }
}
