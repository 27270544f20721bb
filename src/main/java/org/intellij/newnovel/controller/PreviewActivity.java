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

import com.ali.fixHelper;

import java.io.Serializable;
import java.util.List;

import org.intellij.newnovel.entity.NetBook_Detail;
import org.intellij.newnovel.entity.YLShowable;

/**
 * 预览界面
 */
public class PreviewActivity extends BaseSwapBackActivity implements AdapterView.OnItemClickListener {
    private ImageButton backButton7;
    ListView listView;
    List<YLShowable> items;
    View headerView;
    View footerView;
    boolean following;
    NetBook_Detail detail;

    static {
        fixHelper.fixfunc(new int[]{8542, 8543, 8544, 8545, 8546, 8547, 8548, 8549});
    }

    /**
     * The bound on target rejects non-Activity classes at compile time.
     */
    @Override
    @SuppressLint("NewApi")
    public native void startActivityWithExtra(final Context context, final Serializable extra, final Class<? extends Activity> target);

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
     * position counts added header views, so with one header the first entry arrives as position
     * 1.
     */
    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    /**
     * Raw AsyncTask. doInBackground runs on a worker thread and must not touch views, while the
     * other callbacks run on the main thread.
     */
    class PreviewLoadTask extends AsyncTask {
        PreviewActivity activity;

        static {
            fixHelper.fixfunc(new int[]{3710, 3711, 3712, 3713, 3714, 3715});
        }

        protected native Boolean a(Void... params);

        @Override
        protected native void onPreExecute();

        protected native void a(Boolean s);

        @Override
        protected native Object doInBackground(Object[] params);

        /**
         * Receives the result of doInBackground on the main thread. It is skipped if the task was
         * cancelled.
         */
        @Override
        protected native void onPostExecute(Object result);
    }

}
