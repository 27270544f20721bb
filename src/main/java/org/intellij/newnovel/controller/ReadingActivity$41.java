package org.intellij.newnovel.controller;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class ReadingActivity$41 implements AdapterView.OnItemClickListener {
    ReadingActivity activity;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{7650, 7651});
    }

    ReadingActivity$41(ReadingActivity activity) {
        this.activity = activity;
    }

    /**
     * Called only for clicks on an item; position and id come from the adapter view.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // a site of the source list: asks before reloading the chapter from it
        activity.new d(activity.sources[position]).confirm();
    }
}
