package org.intellij.newnovel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ali.fixHelper;

public class ToolSlider2 extends LinearLayout {
    static {
        fixHelper.fixfunc(new int[]{7972, 7973, 7974});
    }

    public ToolSlider2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Called after super() so the LinearLayout is set up from attrs first. Being private, a
        // subclass cannot override it during construction.
        a();

    }

    private native void a();

    public native void a(int position);
}
