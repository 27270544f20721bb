package org.intellij.newnovel.controller;

import android.os.AsyncTask;

import com.ali.fixHelper;
import android.view.View;
import java.io.IOException;

/**
 * Raw AsyncTask; doInBackground runs on a worker thread, the other overrides on the main thread.
 */
class ReadingActivity$9 extends AsyncTask {
    ReadingActivity activity;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{6314, 6315, 6316, 6317, 6318, 6319});
    }

    ReadingActivity$9(ReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        activity.loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * AsyncTask calls only the overrides; these methods run only when the overrides call them.
     */
    protected String loadChapterText(String... params) {
        // the chapter list first when it is missing, then the text of chapter params[0]; null when either fails
        try {
            if (activity.chapters == null) {
                activity.chapters = ReadingActivity.fetchChapters(activity, activity.book.getBookId(), activity.site);
            }
            int index = Integer.parseInt(params[0]);
            return ReadingActivity.getChapterText(activity, activity.book.getBookId(), index, activity.chapters.get(index).getPageHtmlUrl());
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    protected void showChapterText(String result) {
        // shows the text, or offers to try again or leave
        activity.loadingView.setVisibility(View.GONE);
        if (result == null) {
            activity.new c().show();
        } else {
            activity.showChapter(result);
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return loadChapterText((String) params[0]);
    }

    @Override
    protected void onPostExecute(Object result) {
        showChapterText((String) result);
    }
}
