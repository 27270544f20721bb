package org.intellij.newnovel.controller;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;

import com.ali.fixHelper;
import com.baoyz.swipemenulistview.SwipeMenuListView;

import java.util.List;

import org.intellij.newnovel.adapter.FavoAdapter;
import org.intellij.newnovel.entity.BaseBook;

public class FavoListActivity extends BaseSwapBackActivity implements
	AdapterView.OnItemClickListener {

    SwipeMenuListView favoListView;
    View emptyView;
    FavoAdapter<BaseBook> favoAdapter;
    List<BaseBook> favos;
    private ImageButton backButton4;

    // The native method bodies of this class are bound by fixHelper when the class loads.
    static {
	fixHelper.fixfunc(new int[]{7683, 7684, 7685, 7686, 7687, 7688, 7689, 7690, 7691, 7692});
    }

    /**
     * Android instantiates activities through this public no-arg constructor, so its signature
     * must not change.
     */
    public FavoListActivity() {
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void setupListeners();

    public native void deleteFavo(String bookId);

    public native void loadInterstitialAd();

    @Override
    protected native void onResume();

    private native void loadFavos();

    @Override
    public native void onClick(View v);

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position,
	    long id);

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    class FavoLoadTask extends AsyncTask {

	/**
	 * The empty constructor leaves this null until the creator sets it.
	 */
	FavoListActivity activity;

	static {
	    fixHelper.fixfunc(new int[]{4117, 4118, 4119, 4120, 4121, 4122});
	}

	FavoLoadTask() {
	}

	@Override
	protected native void onPreExecute();

	@Override
	protected native Object doInBackground(Object[] params);

	/**
	 * With varargs, a caller passing nothing gets an empty array, while an explicit null arrives
	 * as null.
	 */
	protected native List<BaseBook> queryFavos(String... params);

	@Override
	protected native void onPostExecute(Object result);

	protected native void onFavosLoaded(List<BaseBook> result);
    }

    /**
     * This task overrides no onPreExecute, so nothing runs on the UI thread before the removal
     * starts.
     */
    class FavoRemoveTask extends AsyncTask {

	/**
	 * The empty constructor leaves this null. It is separate from any id passed to removeFavo.
	 */
	String bookId;
	FavoListActivity activity;

	static {
	    fixHelper.fixfunc(new int[]{4078, 4079, 4080, 4081, 4082});
	}

	FavoRemoveTask() {
	}

	@Override
	protected native Object doInBackground(Object[] params);

	protected native Boolean removeFavo(String... params);

	@Override
	protected native void onPostExecute(Object result);

	protected native void onFavoRemoved(Boolean result);
    }
}
