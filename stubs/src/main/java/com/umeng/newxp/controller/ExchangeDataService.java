// Stand-in for umeng's app-recommendation ("exchange") data (not rebuilt): there are no apps.
package com.umeng.newxp.controller;

import android.content.Context;

public class ExchangeDataService {
    public interface PreloadListener {
        void onPreloaded(int count);
    }

    public void preloadData(Context context, PreloadListener listener, int count) {
        listener.onPreloaded(0);
    }
}
