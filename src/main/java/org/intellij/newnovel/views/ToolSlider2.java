/*
 * Inflates its tab layout into itself on construction and marks tab 0 at once; selectTab later
 * repaints every child, giving at most one the selected background.
 */
package org.intellij.newnovel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.ali.fixHelper;

import org.intellij.newnovel.R;

/** Two tabs above the chapter list's pages: chapters and bookmarks; selectTab(position) marks the chosen one. */
public class ToolSlider2 extends LinearLayout {
    static {
        fixHelper.fixfunc(new int[]{7972, 7973, 7974});
    }

    public ToolSlider2(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateTabs();

    }

    private void inflateTabs() {
        // attachToRoot true places the inflated views under this layout, so the selectTab(0) that
        // follows already finds them among the children.
        LayoutInflater.from(getContext()).inflate(R.layout.tool_slider2, this, true);
        selectTab(0);
    }

    public void selectTab(int position) {
        // A position outside 0 to childCount-1 matches no child, so every child gets the normal
        // background.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundResource(i == position ? R.color.tab_selected : R.color.tab_normal);
        }
    }
}
