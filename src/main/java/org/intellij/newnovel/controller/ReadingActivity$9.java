package org.intellij.newnovel.controller;

import android.os.AsyncTask;

import com.ali.fixHelper;

/**
 * Raw AsyncTask; doInBackground runs on a worker thread, the other overrides on the main thread.
 */
class ReadingActivity$9 extends AsyncTask {
    ReadingActivity val$a;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{6314, 6315, 6316, 6317, 6318, 6319});
    }

    ReadingActivity$9(ReadingActivity activity) {
        this.val$a = activity;
    }

    @Override
    protected native void onPreExecute();

    /**
     * AsyncTask calls only the overrides; these a overloads run only when called explicitly.
     */
    protected native String a(String... params);

    protected native void a(String result);

    @Override
    protected native Object doInBackground(Object[] params);

    @Override
    protected native void onPostExecute(Object result);
}
