/*
 * Bottom toolbar that inflates R.layout.toolbar_bottom into itself and highlights one of three
 * tabs by background colour.
 */
package org.intellij.newnovel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import org.intellij.newnovel.R;

public class ToolSlider extends LinearLayout {


    public ToolSlider(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater mInflater = LayoutInflater.from(getContext());
        mInflater.inflate(R.layout.toolbar_bottom, this);
    }

    /**
     * tab indexes views: 0 is directory, 1 adjust, 2 settings; every other tab gets the normal
     * colour, and an out-of-range value leaves all three normal.
     */
    public final void selectTab(int tab) {
        int[] views = {R.id.tab_directory, R.id.tab_adjust, R.id.tab_settings};
        for (int i = 0; i < views.length; i++) {
            View v = findViewById(views[i]);
            int background = ((i == tab) ? getResources().getColor(R.color.tab_selected) : getResources().getColor(R.color.tab_normal));
            v.setBackgroundColor(background);
        }
    }
}
