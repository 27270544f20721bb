package org.intellij.newnovel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ali.fixHelper;

public class ToolSlider3Item extends LinearLayout {
    static {
        fixHelper.fixfunc(new int[]{3921, 3922, 3923});
    }

    public ToolSlider3Item(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs once super() has applied attrs. As a private method it cannot be overridden, so
        // construction never dispatches to a subclass.
        a();

    }

    private native void a();

    public native void a(int position);

}
