package org.intellij.newnovel.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.ali.fixHelper;

import org.intellij.newnovel.reader.PageProvider;
import org.intellij.newnovel.reader.UserActionListener;

/**
 * A View that is also a Runnable, so it can post itself; run() draws the current page anew.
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
		init();
	}

	public PageWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
		init();
	}

	private void init() {
		paint = new Paint(Paint.FILTER_BITMAP_FLAG);
		scroller = new Scroller(getContext());
		frontShadow = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0x55000000, Color.TRANSPARENT});
		touchPoint = new PointF();
		handler = new PageWidget$1(this);
	}

	/** The x of the turning page's right edge. */
	private int edge() {
		int edge = (int) touchX - startX + (isTurningForward ? pageWidth : 0);
		return Math.max(0, Math.min(pageWidth, edge));
	}

	/** The page drawn into a bitmap of the view's size. */
	private Bitmap drawPage(int index) {
		Bitmap bitmap = Bitmap.createBitmap(pageWidth, pageHeight, Bitmap.Config.ARGB_8888);
		pageProvider.drawPage(new Canvas(bitmap), index);
		return bitmap;
	}

	/**
	 * Gets the next (forward) or the previous page ready to turn to; at either end of the chapter the
	 * listener hears it instead and false comes back.
	 */
	private boolean startTurn(boolean forward) {
		isTurningForward = forward;
		int target = currentIndex + (forward ? 1 : -1);
		if (target < 0 || target >= pageProvider.getPageCount()) {
			if (forward) {
				userActionListener.onLastPage();
			} else {
				userActionListener.onFirstPage();
			}
			return false;
		}
		nextBitmap = drawPage(target);
		isFlipping = true;
		return true;
	}

	/** Turns to the next (forward) or the previous page by itself, as a tap in a side zone does. */
	private void turn(boolean forward) {
		if (startTurn(forward)) {
			startX = forward ? pageWidth : 0;
			touchX = startX;
			cornerX = forward ? 0 : pageWidth;
			animateTurn(400);
		}
	}

	/** Draws a turn: the page under it where it shows, the shadow, then the turning page. */
	private void drawTurn(Canvas canvas) {
		Path path = new Path();
		path.addRect(edge(), 0, pageWidth, pageHeight, Path.Direction.CW);
		drawPageUnder(canvas, path, isTurningForward ? nextBitmap : currentBitmap);
		drawShadow(canvas, path);
		drawTurningPage(canvas, isTurningForward ? currentBitmap : nextBitmap);
	}
	
	/** Draws the turning page with its right edge at edge(). */
	private void drawTurningPage(Canvas canvas, Bitmap bitmap) {
		canvas.drawBitmap(bitmap, edge() - pageWidth, 0, paint);
	}
	
	/**
	 * Only silences the lint warning for newer APIs; it adds no runtime version check.
	 */
	@SuppressLint("NewApi")
	private void drawShadow(Canvas canvas, Path path) {
		// the turning page's shadow along the left side of the part it uncovers (path)
		RectF bounds = new RectF();
		path.computeBounds(bounds, true);
		frontShadow.setBounds((int) bounds.left, 0, (int) bounds.left + 24, pageHeight);
		frontShadow.draw(canvas);
	}
	
	/** Draws the page under the turning one, where the path shows it. */
	@SuppressLint("NewApi")
	private void drawPageUnder(Canvas canvas, Path path, Bitmap bitmap) {
		canvas.save();
		canvas.clipPath(path);
		canvas.drawBitmap(bitmap, 0, 0, paint);
		canvas.restore();
	}

	/** true for a point in the centre zone (the middle third), whose tap shows or hides the bars. */
	private boolean isCenterZone(PointF touchPoint) {
		return touchPoint.x > pageWidth / 3f && touchPoint.x < pageWidth * 2 / 3f;
	}

	/** Lets the turn run by itself to cornerX in duration ms; the handler ends it then. */
	private void animateTurn(int duration) {
		isAutoFlipping = true;
		scroller.startScroll((int) touchX, (int) touchY, cornerX - (int) touchX, 0, duration);
		Message msg = handler.obtainMessage(cornerX == startX ? 0 : 1, currentIndex + (isTurningForward ? 1 : -1), 0);
		handler.sendMessageDelayed(msg, duration);
		invalidate();
	}

	/** Draws the page that shows while no turn runs. */
	private void drawCurrentPage(Canvas canvas) {
		canvas.drawBitmap(currentBitmap, 0, 0, paint);
	}

	/** Stops any turn and draws the current page anew (its chapter or layout changed). */
	public void refresh() {
		scroller.forceFinished(true);
		handler.removeCallbacksAndMessages(null);
		isFlipping = false;
		isAutoFlipping = false;
		run();
	}

	/** Shows page pageIndex and tells the listener; waits for the view's size when it has none yet. */
	public void showPage(int pageIndex) {
		if (getWidth() == 0) {
			post(new PageWidget$2(this, pageIndex));
			return;
		}
		currentIndex = pageIndex;
		run();
		userActionListener.onPageChanged(pageIndex);
	}

	/** Turns to the next page, as a tap in the right zone does. */
	public void turnToNextPage() {
		turn(true);
	}

	/**
	 * Called by the framework during drawing so the Scroller can advance.
	 */
	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			touchX = scroller.getCurrX();
			invalidate();
		}
	}

	public int getCurrentIndex() {
		return currentIndex;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (currentBitmap == null) {
			return;
		}
		if (isFlipping && nextBitmap != null) {
			drawTurn(canvas);
		} else {
			drawCurrentPage(canvas);
		}
	}

	/**
	 * Returning true keeps later events of the same gesture coming here.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// no page yet (the chapter still loads), or a turn runs by itself
		if (currentBitmap == null || isAutoFlipping) {
			return true;
		}
		touchX = event.getX();
		touchY = event.getY();
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			startX = (int) touchX;
			startY = (int) touchY;
			isDragging = false;
			isFlipEnabled = false;
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			if (!isDragging && Math.abs(touchX - startX) > 10) {
				isDragging = true;
				isFlipEnabled = startTurn(touchX < startX);
			}
			invalidate();
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			touchPoint.set(touchX, touchY);
			if (!isDragging && isCenterZone(touchPoint)) {
				userActionListener.onCenterTap();
			} else if (!isDragging) {
				turn(touchX > pageWidth / 2);
			} else if (isFlipEnabled) {
				// a drag of a quarter page turns it, a shorter one lets it fall back
				boolean turned = Math.abs(touchX - startX) > pageWidth / 4;
				cornerX = turned ? startX + (isTurningForward ? -pageWidth : pageWidth) : startX;
				animateTurn(300);
			}
		}
		return true;
	}

	/** Draws the current page into its bitmap at the view's size and shows it. */
	@Override
	public void run() {
		pageWidth = getWidth();
		pageHeight = getHeight();
		if (pageWidth == 0 || pageProvider == null) {
			return;
		}
		currentBitmap = drawPage(currentIndex);
		invalidate();
	}

	public void setCurrentIndex(int currentIndex) {
		this.currentIndex = currentIndex;
	}

	public void setPageProvider(PageProvider pageProvider) {
		this.pageProvider = pageProvider;
	}

	public void setUserActionListener (UserActionListener userActionListener) {
		this.userActionListener = userActionListener;
	}
}
