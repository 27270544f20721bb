/*
 * A RelativeLayout with no behaviour of its own in Java: its three constructors only call super.
 * The static block registers indexes 5680 to 5682 with fixHelper when the class loads.
 */
package org.intellij.newnovel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ali.fixHelper;

public class SwipeBackLayout extends RelativeLayout{
    static {
        fixHelper.fixfunc(new int[]{5680, 5681, 5682});
    }

    public SwipeBackLayout(Context context) {
        super(context);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
