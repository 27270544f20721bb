package org.intellij.newnovel.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.ali.fixHelper;

import org.intellij.newnovel.reader.PageProvider;
import org.intellij.newnovel.reader.UserActionListener;

/**
 * A View that is also a Runnable, so it can post itself; run() is native like every method below.
 */
public class PageWidget extends View implements Runnable {
	private int cornerX;
	private int cornerY;
	private int startX;
	private int startY;
	private int pageWidth;
	private int pageHeight;

	private Paint paint;
	private Scroller scroller;
	private GradientDrawable frontShadow;
	private GradientDrawable backShadow;
	private ColorMatrixColorFilter shadowFilter;
    private int currentIndex;
    /**
     * These flags are package-visible and not volatile, so PageWidget$1 and PageWidget$2 can reach
     * them. Keep all access on one thread.
     */
    boolean isTurningForward;
	boolean isFlipping;
	private boolean isDragging;
	private boolean isFlipEnabled;

	private Bitmap currentBitmap;
	private Bitmap nextBitmap;
	private Bitmap backBitmap;

	private float touchX;
	private float touchY;
	private PointF touchPoint;
	private PageProvider pageProvider;
	private UserActionListener userActionListener;
	private Handler handler;
	boolean isAutoFlipping;

	static {
		fixHelper.fixfunc(new int[]{3602, 3603, 3604, 3605, 3606, 3607, 3608, 3609, 3610, 3611, 3612, 3613, 3614, 3615,
				3616, 3617, 3618, 3619, 3620, 3621});
	}

	/**
	 * Only AttributeSet constructors, so it must be inflated from XML or given attributes.
	 */
	public PageWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PageWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
	}

	private native void a(Canvas canvas);
	
	private native void a(Canvas canvas, Bitmap bitmap);
	
	/**
	 * Only silences the lint warning for newer APIs; it adds no runtime version check.
	 */
	@SuppressLint("NewApi")
	private native void a(Canvas canvas, Path path);
	
	@SuppressLint("NewApi")
	private native void a(Canvas canvas, Path path, Bitmap bitmap);

	private native boolean a(PointF touchPoint);

	private native void b(int speed);

	private native void b(Canvas canvas);

	public native void a();

	public native void a(int pageIndex);

	public native void b();

	/**
	 * Called by the framework during drawing so the Scroller can advance.
	 */
	@Override
	public native void computeScroll();

	public native int getCurrentIndex();

	@Override
	protected native void onDraw(Canvas canvas);

	/**
	 * Returning true keeps later events of the same gesture coming here.
	 */
	@Override
	public native boolean onTouchEvent(MotionEvent event);

	@Override
	public native void run();

	public native void setCurrentIndex(int currentIndex);

	public native void setPageProvider(PageProvider pageProvider);

	public native void setUserActionListener (UserActionListener userActionListener);
}
