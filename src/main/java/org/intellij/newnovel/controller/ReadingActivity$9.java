package org.intellij.newnovel.controller;

import android.os.AsyncTask;

import com.ali.fixHelper;
import android.view.View;
import java.io.IOException;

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
    protected void onPreExecute() {
        val$a.loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * AsyncTask calls only the overrides; these a overloads run only when called explicitly.
     */
    protected String a(String... params) {
        // the chapter list first when it is missing, then the text of chapter params[0]; null when either fails
        try {
            if (val$a.chapters == null) {
                val$a.chapters = ReadingActivity.fetchChapters(val$a, val$a.book.getBookId(), val$a.site);
            }
            int index = Integer.parseInt(params[0]);
            return ReadingActivity.getChapterText(val$a, val$a.book.getBookId(), index, val$a.chapters.get(index).getPageHtmlUrl());
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    protected void a(String result) {
        // shows the text, or offers to try again or leave
        val$a.loadingView.setVisibility(View.GONE);
        if (result == null) {
            val$a.new c().show();
        } else {
            val$a.showChapter(result);
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return a(new String[]{(String) params[0]});
    }

    @Override
    protected void onPostExecute(Object result) {
        a((String) result);
    }
}
