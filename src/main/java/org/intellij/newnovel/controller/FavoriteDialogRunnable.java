package org.intellij.newnovel.controller;

import com.ali.fixHelper;

/**
 * This reaches its activity only through the listener it holds, and keeps both alive until it
 * runs.
 */
class FavoriteDialogRunnable implements Runnable {
    FavoriteDialogListener listener;

    // The native method bodies of this class are bound by fixHelper when the class loads.
    static {
	fixHelper.fixfunc(new int[]{1463, 1464});
    }

    FavoriteDialogRunnable(FavoriteDialogListener listener){
	this.listener=listener;
    }
    @Override
    public void run() {
        BookDetailActivity.FavoriteTask task = listener.activity.new FavoriteTask();
        task.activity = listener.activity;
        task.execute();
    }
}
