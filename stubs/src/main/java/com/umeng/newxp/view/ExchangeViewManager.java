// Stand-in for umeng's app-recommendation view: shows the (empty) list of recommended apps.
package com.umeng.newxp.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.umeng.newxp.controller.ExchangeDataService;

public class ExchangeViewManager {
    private final Context context;

    public ExchangeViewManager(Context context, ExchangeDataService service) {
        this.context = context;
    }

    /** The list gets the preloaded apps: none. */
    public void addView(ViewGroup container, ListView listView) {
        listView.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1));
    }
}
