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

    /**
     * Android instantiates activities through this public no-arg constructor, so its signature
     * must not change.
     */
    public DownloadListActivity() {
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @SuppressLint("NewApi")
    @Override
    public native void initViews();

    @Override
    public native void setupListeners();

    @Override
    protected native void onResume();

    private native void loadDownloads();

    @Override
    public native void onClick(View v);

    /**
     * Returning true consumes the long press, so no click is delivered for it.
     */
    @Override
    public native boolean onItemLongClick(AdapterView<?> parent, View view,
	    int position, long id);

    /**
     * Returning false passes the key on to default handling, which for Back finishes the activity.
     */
    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    /**
     * The NewApi suppression affects lint only and changes nothing at runtime.
     */
    @Override
    @SuppressLint("NewApi")
    public native void startActivityWithExtra(Context from, Serializable extra,
	    Class<? extends Activity> to);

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
}
