/*
 * A ViewGroup whose measure, layout, touch-intercept, touch and scroll-compute methods are all
 * native. The fields hold the state they share: a Scroller, the current screen, the last touch
 * point, a touch slop, a VelocityTracker and a listener told which screen it scrolls to.
 */
package org.intellij.newnovel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.ali.fixHelper;

public class FriendlyScrollLayout extends ViewGroup {
    // Registered before the static fields below are initialized
    static {
        fixHelper.fixfunc(new int[]{386, 387, 388, 389, 390, 391, 392, 393, 394, 395, 396, 397, 398, 399});
    }

    /**
     * Static, so snapThreshold and defaultScreen are shared by every instance; a change through
     * any one is seen by all.
     */
    private static int snapThreshold = 2;
    
    /**
     * Public, static and mutable: any class can switch this flag for all instances at once.
     */
    public static boolean enabled = true;
    
    private Scroller scroller;
    private int currentScreen;
    private float lastTouchX;
    private float lastTouchY;
    private static int defaultScreen = 2;
    private int touchSlop;
    private VelocityTracker velocityTracker;
    private OnScrollToScreenListener onScrollToScreenListener;

    /**
     * Both constructors take an AttributeSet and only call super; the Scroller, tracker and
     * listener start null.
     */
    public FriendlyScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FriendlyScrollLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    private native void b(int whichScreen);
    
    public native void a();
    
    public native void a(int whichScreen);

    @Override
    public native void computeScroll();

    public native int getCurScreen();

    @Override
    public native boolean onInterceptTouchEvent(MotionEvent ev);
    
    @Override
    protected native void onLayout(boolean changed, int l, int t, int r, int b);
    
    @Override
    protected native void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

    @Override
    public native boolean onTouchEvent(MotionEvent event);

    public native void setDefaultScreen(int defaultScreen);
    
    public native void setOnScrollToScreen(OnScrollToScreenListener onScrollToScreenListener);
    
    public native void setToScreen(int whichScreen);

    /**
     * whichScreen is passed as an index, the same kind of value a(int) and setToScreen take.
     */
    public interface OnScrollToScreenListener {
        void onScrollToScreen(int whichScreen);
    }

}
