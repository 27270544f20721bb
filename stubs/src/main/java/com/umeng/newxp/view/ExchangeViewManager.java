// Stand-in for umeng's app-recommendation view: shows the (empty) list of recommended apps.
package com.umeng.newxp.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ListView;

import com.umeng.newxp.controller.ExchangeDataService;

public class ExchangeViewManager {
    private final Context context;

    public ExchangeViewManager(Context context, ExchangeDataService service) {
        this.context = context;
    }

    public void addView(ViewGroup container, ListView listView) {
    }
}
