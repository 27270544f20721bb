package org.intellij.newnovel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.ali.fixHelper;

import org.intellij.newnovel.R;

public class ToolSlider3Item extends LinearLayout {
    static {
        fixHelper.fixfunc(new int[]{3921, 3922, 3923});
    }

    public ToolSlider3Item(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs once super() has applied attrs. As a private method it cannot be overridden, so
        // construction never dispatches to a subclass.
        inflateItems();

    }

    /** Inflates the three items: the action button, delete and cancel. */
    private void inflateItems() {
        LayoutInflater.from(getContext()).inflate(R.layout.tool_slider3, this);
    }

    /** Marks the item at position as on (-1: none), like ToolSlider.selectTab. */
    public void selectItem(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundColor(getResources().getColor(i == position ? R.color.tab_selected : R.color.tab_normal));
        }
    }

}
