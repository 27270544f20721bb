/*
 * A page View whose drawing, touch, long-click, scroll-range and listener methods are all declared
 * native, so only construction runs as Java code here. The static block registers with fixHelper
 * once, when the class loads, before any instance exists. The fields hold the state those methods
 * share: view size, segment, page source, animation provider and touch settings. Volatile flags
 * for animating, scrolling and long-press make a write on one thread visible on others. Two nested
 * Runnables each carry a back-reference to a widget.
 */
package org.intellij.newnovel.page;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

import org.intellij.newnovel.page.animation.Animation;
import org.intellij.newnovel.page.animation.PageListener;
import org.intellij.newnovel.reader.Segment;
import org.intellij.newnovel.reader.UserActionListener;

public class CorePageWidget extends View implements View.OnLongClickListener, PageListener {
    private Paint paint;

    /**
     * Volatile, so a thread that reads animation or flipRunnable sees the runnable most recently
     * assigned, not a stale copy.
     */
    private volatile ScrollRunnable animation;

    private volatile FlipRunnable flipRunnable;

    private volatile boolean isAnimating = false;

    private volatile boolean isScrolling = false;

    /**
     * Package-private, so other classes in this package can read or replace the listener directly,
     * not only through setUserActionListener.
     */
    UserActionListener userActionListener;

    private volatile boolean isLongPressed = false;

    /**
     * Both stay 0 until something records a size; the constructors do not set them.
     */
    private int viewWidth = 0;
    private int viewHeight = 0;

    private Segment mSegment;
    private PageSource pageProvider;
    private AnimationProvider animationProvider;
    private boolean isTouchEnabled;
    private Animation.TouchSegment touchSegment;

    // Method bodies are bound natively by index
    static {
        // Thirty-one consecutive indexes, 284 to 314, passed in one call when the class is
        // initialized.
        fixHelper.fixfunc(new int[]{284, 285, 286, 287, 288, 289, 290, 291, 292, 293, 294, 295, 296, 297, 298, 299, 300,
                301, 302, 303, 304, 305, 306, 307, 308, 309, 310, 311, 312, 313, 314});
    }

    /**
     * Each constructor only calls super, so every field starts at its Java default: null
     * references, zero sizes and false flags.
     */
    public CorePageWidget(Context context) {
        super(context);
    }

    public CorePageWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CorePageWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private native void a(Canvas canvas);

    private native void b(Canvas canvas);

    private native void e();

    private native void f();

    private native AnimationProvider getAnimationProvider();

    private native int getMainAreaHeight();

    @Override
    public native void a();

    @Override
    public native void a(int x, int y);

    @Override
    public native void a(int x, int y, int flipTime);

    @Override
    public native void a(int x, int y, Animation.Direction direction);

    native void a(Bitmap bitmap, Animation.Frame frame);

    @Override
    public native void a(Animation.Frame frame, int speed, int startTime, Animation.Direction direction, int flipTime);

    public native void a(Animation.Frame frame, Animation.Direction direction, int flipTime);

    public native void a(boolean animating);

    @Override
    public native void b();

    public native boolean c();

    @Override
    protected native int computeVerticalScrollExtent();

    @Override
    protected native int computeVerticalScrollOffset();

    @Override
    protected native int computeVerticalScrollRange();

    public native boolean d();

    public native Segment getmSegment();

    @Override
    protected native void onDraw(Canvas canvas);

    @Override
    public native boolean onLongClick(View v);

    @Override
    protected native void onSizeChanged(int w, int h, int oldw, int oldh);

    @Override
    public native boolean onTouchEvent(MotionEvent event);

    @Override
    public native boolean onTrackballEvent(MotionEvent event);

    public native void setUserActionListener(UserActionListener listener);

    public native void setmSegment(Segment mSegment);

    /**
     * The private constructor sets nothing, so widget stays null until someone assigns it.
     */
    private static class FlipRunnable implements Runnable {
        CorePageWidget widget;

        static {
            fixHelper.fixfunc(new int[]{7734, 7735, 7736});
        }

        private FlipRunnable() {
        }

        @Override
        public native void run();
    }
    /**
     * Same shape as FlipRunnable; an instance of this type is what the volatile animation field
     * holds.
     */
    private static class ScrollRunnable implements Runnable {
        CorePageWidget widget;

        static {
            fixHelper.fixfunc(new int[]{7705, 7706, 7707});
        }

        private ScrollRunnable() {
        }

        @Override
        public native void run();
    }
}
