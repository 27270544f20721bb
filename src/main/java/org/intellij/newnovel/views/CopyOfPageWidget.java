/*
 * A page-turning view that draws the previous, current and next page bitmaps with a slide, cover
 * or fold effect chosen by curlMode. onTouchEvent records the down point and fixes a direction
 * once the finger moves past threshold. On release it starts a 400 ms Scroller run and posts a
 * delayed message to handler. computeScroll copies the scroller position into touchPoint, so
 * onDraw renders drags and animations from the same state. Off-centre taps flip forward, while
 * centre taps and attempts to pass the first or last page go to the PageFlipListener.
 */
package org.intellij.newnovel.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import org.intellij.newnovel.AppConfig;
import org.intellij.newnovel.reader.ChapterSource;
import org.intellij.newnovel.reader.PageFlipListener;

public class CopyOfPageWidget extends View implements Runnable {

    /**
     * Zero-based page index; the first-page check is pageIndex == 0 and the last-page check is
     * pageIndex + 1 >= chapters.getCount().
     */
    int pageIndex;
    ChapterSource chapters;
    private PageFlipListener pageListener;

    /**
     * 整体进行Android绘画，一共有三个对象，currentPage是当前一页的内容，prevPage是上一页，nextPage是下一页
     */

    //翻页效果：0为平移，1为覆盖，2为折页
    private int curlMode = 1;

    /**
     * Where the finger went down; drag offsets in onDraw and release deltas are measured from
     * downX.
     */
    private float downX;
    private float downY;

    /**
     * Pixels a finger must exceed sideways to start a drag, and stay under on both axes to count
     * as a tap.
     */
    private final int threshold = 10;
    //方向，1左滑，-1右滑，0无动作
    private int direction = 0;

    //为true时不画折页阴影
    private boolean shadowHidden = false;
    /**
     * Set when a tap starts the forward flip; onDraw then treats it like direction == 1, but
     * measures from pageWidth instead of downX.
     */
    private boolean isTapFlip = false;
    boolean isCenterTap = false;
    /**
     * These flags make the listener hear once per gesture about an impossible flip; ACTION_DOWN
     * clears both.
     */
    boolean reachedFirstPage = false;
    boolean reachedLastPage = false;

    private GradientDrawable rightShadow;
    private GradientDrawable leftShadow;
    /**
     * Written both by the touch handler and by computeScroll, so a finger position and an
     * animation frame are drawn alike; (-1, -1) means no touch yet.
     */
    private PointF touchPoint;

    Bitmap prevPage;
    Bitmap currentPage;
    Bitmap nextPage;
    private int pageHeight;
    private int pageWidth;
    private Paint paint;

    private Scroller scroller;

    //保存最后一次触摸的x坐标
    private int lastTouchX;

    private ColorMatrixColorFilter darkFilter;
    private Handler handler;


    public CopyOfPageWidget(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        init();
    }

    public CopyOfPageWidget(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        init();
    }


    private void init() {
        touchPoint = new PointF(-1f, -1f);

        // Both shadows share two colours, the second with zero alpha, so each fades to
        // transparent; leftShadow is darkest at its right edge, rightShadow at its left.
        GradientDrawable.Orientation orien = GradientDrawable.Orientation.RIGHT_LEFT;
        int[] arrayOfColor = {0xb0333333, 0x333333};
        leftShadow = new GradientDrawable(orien, arrayOfColor);
        leftShadow.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        orien = GradientDrawable.Orientation.LEFT_RIGHT;
        rightShadow = new GradientDrawable(orien, arrayOfColor);
        rightShadow.setGradientType(GradientDrawable.LINEAR_GRADIENT);


        ColorMatrix cm = new ColorMatrix();
        float a = 0.55f;
        float b = 80.0f;  //亮度
        // Red, green and blue are scaled by 0.55 plus 80 and alpha by 0.2: white becomes about
        // 220, black becomes 80, and alpha 255 drops to 51.
        cm.set(new float[]{a, 0, 0, 0, b,
                0, a, 0, 0, b,
                0, 0, a, 0, b,
                0, 0, 0, 0.2f, 0});
        darkFilter = new ColorMatrixColorFilter(cm);

        scroller = new Scroller(getContext());

        paint = new Paint();
        paint.setAntiAlias(true);//抗锯齿
        // setFlags replaces the whole flag set, so anti-aliasing is kept only because it is listed
        // again here with bitmap filtering.
        paint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // Page size comes from AppConfig, not from the view's measured size; offsets and the
        // centre-tap area use these screen values.
        pageWidth = AppConfig.screenWidth;
        pageHeight = AppConfig.screenHeight;
        handler = new AnimHandler(this);
    }

    private void drawCurrentPage(Canvas paramCanvas) {
        if (this.currentPage != null)
            paramCanvas.drawBitmap(this.currentPage, 0.0F, 0.0F, this.paint);
    }

    /**
     * Draws the page that follows the finger. For a tap flip it goes at touchPoint.x - pageWidth,
     * and for a forward drag at the finger's offset from downX, but only while that offset is
     * negative. A backward drag puts it one page width further left, so it slides in from the left
     * edge.
     */
    private void drawMovingImage(Canvas paramCanvas, Bitmap paramBitmap) {
        System.out.println("drawMovingForceImage --- " + touchPoint.x);

        if (paramBitmap != null) {
            if ((direction == 1) || (isTapFlip)) { //下一页 tab下一页
                if (isTapFlip) {
                    paramCanvas.drawBitmap(paramBitmap, touchPoint.x - pageWidth, 0.0F, this.paint);
                } else {
                    if ((touchPoint.x - downX) < 0) {
                        paramCanvas.drawBitmap(paramBitmap, touchPoint.x - downX, 0.0F, this.paint);
                    }
                }
            } else if (direction == -1) { //上一页
                paramCanvas.drawBitmap(paramBitmap, touchPoint.x - downX - pageWidth, 0.0F, this.paint);
            }
        }
    }

    // 更新页码并在新线程中启动翻页任务
    static void turnPage(CopyOfPageWidget widget, int step) {
        // pageIndex changes before the task starts, so the task and later touches already see the
        // new page number.
        widget.pageIndex += step;
        new Thread(new PageTurnTask(widget, step)).start();
    }

    private void drawSavedPage(Canvas paramCanvas, Bitmap paramBitmap) {
        if (paramBitmap != null) {
            paramCanvas.save();
            paramCanvas.drawBitmap(paramBitmap, 0, 0, this.paint);
            paramCanvas.restore();
        }
    }

    @Override
    public void computeScroll() {
        System.out.println("                   computecrollcomputeScrollcomputeScroll");
        // While the scroller runs, its position becomes touchPoint and postInvalidate keeps the
        // draw and computeScroll cycle going until it finishes.
        if (this.scroller.computeScrollOffset()) {
            this.touchPoint.x = this.scroller.getCurrX();
            this.touchPoint.y = this.scroller.getCurrY();
            postInvalidate();
        }
        super.computeScroll();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // After a backward drag hits page 0 only the current page is drawn; reachedLastPage has no
        // such branch here.
        if (!reachedFirstPage) {
            switch (curlMode) {
                case 1: {
                    Path localPath1 = new Path();
                    RectF localRectF = new RectF(0.0F, 0.0F, this.pageWidth, this.pageHeight);
                    localPath1.addRect(localRectF, Path.Direction.CW);
                    if ((direction == 1) || (isTapFlip)) { //下一页 tab下一页
                        drawSavedPage(canvas, nextPage);

                        if (isTapFlip) {
                            // In a tap flip the moving page's right edge is touchPoint.x, so the
                            // shadow runs from 2 px before it to 20 px after.
                            rightShadow.setBounds((int)(touchPoint.x - 2.0f - pageWidth) + pageWidth, 0, (int)(touchPoint.x - pageWidth + 20.0f) + pageWidth,
                                    pageHeight);
                        } else {
                            // For a drag the right edge is at pageWidth + (touchPoint.x - downX);
                            // with width 1080, downX 900 and the finger at 600 it is near 780.
                            rightShadow.setBounds((int)(touchPoint.x - downX - 2.0f) + pageWidth, 0, (int)(touchPoint.x - downX + 20.0f) + pageWidth,
                                    pageHeight);
                        }

                        rightShadow.draw(canvas);
                        drawMovingImage(canvas, currentPage);
                    } else if (direction == -1) { //上一页
                        drawSavedPage(canvas, currentPage);

                        // Going back, the previous page's right edge is at touchPoint.x - downX,
                        // where this shadow begins.
                        rightShadow.setBounds((int)(touchPoint.x - downX), 0, (int)(touchPoint.x - downX + 20.0f),
                                pageHeight);
                        rightShadow.draw(canvas);

                        drawMovingImage(canvas, prevPage);
                    }

                    // With no drag and no tap flip under way (before any touch, after a centre tap or
                    // a short drag) the current page is drawn on top.
                    if ((direction == 0) && (!isTapFlip)) {
                        drawSavedPage(canvas, currentPage);
                    }
                    break;
                }
                case 2: {
                    // Fold mode draws nothing until the first touch replaces the initial (-1, -1).
                    if ((touchPoint.x == -1) || (touchPoint.y == -1))
                        break;
                    drawCurrentPage(canvas);
                    if (!shadowHidden) {
                        this.leftShadow.setBounds((int)touchPoint.x - 20, 0, (int) touchPoint.x, pageHeight);
                        this.leftShadow.draw(canvas);
                    }
                    // temp lies halfway between the fold line and the right edge: with width 1080
                    // and touchPoint.x 600 it is 840, so the fold strip spans 600 to 840.
                    float temp = touchPoint.x + (pageWidth - touchPoint.x) / 2f;
                    Rect rect = new Rect((int)touchPoint.x, 0, (int) temp,
                            pageHeight);
                    Paint paint = new Paint();
                    int color = 0xFFDACAB0;
                    paint.setColor(color);
                    canvas.drawRect(rect, paint);

                    Paint paintBitmap = new Paint();
                    paintBitmap.setColorFilter(darkFilter);
                    Matrix matrix = new Matrix();
                    // Mirroring and then shifting maps page x = u to pageWidth + touchPoint.x - u.
                    // In the example, u = 1080 lands at 600 and u = 840 at 840, so the page's
                    // rightmost strip appears reversed and darkened in the fold.
                    matrix.preScale(-1.0f, 1.0f);
                    matrix.postTranslate(pageWidth + touchPoint.x, 0);

                    canvas.save();
                    canvas.clipRect(rect);
                    canvas.drawBitmap(currentPage, matrix, paintBitmap);
                    canvas.restore();

                    // This 50 px shadow ends on the strip's right edge and is drawn even when
                    // shadowHidden is set.
                    this.leftShadow.setBounds((int)temp - 50, 0, (int)temp, pageHeight);
                    this.leftShadow.draw(canvas);

                    Path localPath3 = new Path();
                    localPath3.addRect(new RectF(temp, 0.0F, pageWidth, pageHeight), Path.Direction.CW);
                    if (nextPage != null) {
                        canvas.save();
                        canvas.drawBitmap(nextPage, 0, 0, this.paint);
                        canvas.restore();
                    }
                    if (!shadowHidden) {
                        this.rightShadow.setBounds((int)temp, 0, (int)temp + 50, pageHeight);
                        this.rightShadow.draw(canvas);
                    }
                    break;
                }
                case 0: {
                    if ((direction == 1) || (isTapFlip)) { //下一页 tab下一页
                        if (isTapFlip) {
                            drawMovingImage(canvas, currentPage);
                            // In slide mode the current page is at touchPoint.x - pageWidth, so
                            // the next page at touchPoint.x sits flush against its right edge.
                            canvas.drawBitmap(nextPage, touchPoint.x, 0.0F, this.paint);
                        } else {
                            drawMovingImage(canvas, currentPage);
                            // The current page is offset by touchPoint.x - downX and the next page
                            // sits one width to its right.
                            canvas.drawBitmap(nextPage, pageWidth + (touchPoint.x - downX), 0.0F, this.paint);
                        }
                    } else { //上一页
                        drawMovingImage(canvas, prevPage);
                        canvas.drawBitmap(currentPage, touchPoint.x - downX, 0.0F, this.paint);
                    }
                    break;
                }
            }
        } else {
            drawCurrentPage(canvas);
        }
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchPoint.x = event.getX();
        touchPoint.y = event.getY();

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A new touch stops a running flip so the finger takes over touchPoint.
            if (!scroller.isFinished()) {
                scroller.abortAnimation();
            }
            // 初始化状态
            reachedFirstPage = false;
            reachedLastPage = false;
            isCenterTap = false;
            isTapFlip = false;
            direction = 0;
            shadowHidden = false;

            downX = touchPoint.x;
            downY = touchPoint.y;

        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            shadowHidden = false;
            lastTouchX = (int) touchPoint.x;
            // direction is fixed by the first move past threshold and kept until the next
            // ACTION_DOWN, even if the finger reverses.
            if (direction != 0) {
                if ((pageIndex == 0) && (direction == -1)) {
                    if (!reachedFirstPage) {
                        pageListener.onFirstPage();
                    }
                    reachedFirstPage = true;
                } else if ((pageIndex + 1 >= chapters.getCount()) && (direction == 1)) {
                    if (!reachedLastPage) {
                        pageListener.onLastPage();
                    }
                    reachedLastPage = true;
                } else {

                    postInvalidate();
                }
            } else {
                if (Math.abs(lastTouchX - downX) > threshold) {
                    // Moving right means going back a page (-1); moving left means going forward
                    // (1).
                    if (lastTouchX - downX > 0)
                        direction = -1;
                    else
                        direction = 1;

                    // The edge checks run as soon as the direction is chosen, so no frame of an
                    // impossible flip is drawn.
                    if ((pageIndex == 0) && (direction == -1)) {
                        if (!reachedFirstPage) {
                            pageListener.onFirstPage();
                        }
                        reachedFirstPage = true;
                    } else if ((pageIndex + 1 >= chapters.getCount()) && (direction == 1)) {
                        if (!reachedLastPage) {
                            pageListener.onLastPage();
                        }
                        reachedLastPage = true;
                    } else {

                        postInvalidate();
                    }
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // A gesture that reached the first or last page starts no animation.
            if ((reachedFirstPage) || (reachedLastPage)) return true;
            float delta;
            int dx = 0;
            if (direction == 0) {
                // A release that moved 10 px or more on either axis without choosing a direction
                // starts nothing.
                if ((Math.abs(touchPoint.x - downX) < threshold) && (Math.abs(touchPoint.y - downY) < threshold)) {

                    // dx is the tap scroll from pageWidth. Cover ends at -20 so the shadow also
                    // leaves the screen, slide ends at 0, and fold ends at -pageWidth, where temp
                    // becomes 0.
                    if (curlMode == 1)
                        dx = -pageWidth - 20;
                    else if (curlMode == 0)
                        dx = -pageWidth;
                    else {
                        dx = -pageWidth * 2;
                    }
                    PointF touchPointF = touchPoint;
                    // The centre area covers 33% to 60% of each axis, e.g. x between about 356 and
                    // 648 on a 1080 px screen.
                    boolean isCenter = (touchPointF.x > AppConfig.screenWidth * 0.33f)
                            && (touchPointF.x < AppConfig.screenWidth * 0.6f)
                            && (touchPointF.y > AppConfig.screenHeight * 0.33f)
                            && (touchPointF.y < AppConfig.screenHeight * 0.6f);
                    if (isCenter) {
                        isCenterTap = true;
                        if (pageListener != null) {
                            pageListener.onCenterTap();
                        }

                    } else {
                        // The listener is called here and on the move paths without a null check,
                        // so it must be set before touches arrive.
                        if (pageIndex + 1 >= chapters.getCount()) {// 已到最后一页
                            pageListener.onLastPage();
                            return true;
                        }

                        pageListener.onTapNextPage();

                        if ((reachedFirstPage) || (reachedLastPage)) {
                            return true;
                        }
                        isTapFlip = true;
                        // Starting at x = pageWidth draws the current page unmoved at first.
                        scroller.startScroll(pageWidth, (int) touchPoint.y, dx, 0, 400);
                        postInvalidate();
                        // The delay matches the 400 ms scroll, so the message arrives as the
                        // animation ends; what = 1 is the same value a forward drag sends.
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        handler.sendMessageDelayed(message, 400);
                    }
                }
            } else {
                // Released right of the start, the scroll covers the rest of a page width: downX
                // 100 and release at 400 give delta 780 and a final offset of 1080.
                if (downX < touchPoint.x) // left to right
                    delta = pageWidth - (touchPoint.x - downX);
                else {
                    switch (curlMode) {
                        case 0:
                            // With width 1080, downX 900 and release at 600, delta is -780 and the
                            // final offset is -1080.
                            delta = 0 - (pageWidth - Math.abs(touchPoint.x - downX));
                            break;
                        case 1:
                            delta = -pageWidth;
                            break;
                        case 2:
                            // Ends the scroll at x = -pageWidth, where temp = 0.
                            delta = -(int) touchPoint.x - pageWidth;
                            break;
                        default: // 未知模式不移动
                            delta = 0;
                            break;
                    }
                }
                if ((reachedFirstPage) || (reachedLastPage)) {
                    return true;
                }
                scroller.startScroll((int) touchPoint.x, (int) touchPoint.y, (int) delta, 0, 400);

                Message message = handler.obtainMessage();
                // The handler receives the drag direction, 1 or -1.
                message.what = direction;
                handler.sendMessageDelayed(message, 400);
            }

            if (!isCenterTap) {
                postInvalidate();
            }
        }
        return true;
    }

    @Override
    public void run() {
        // Hides the two fold-mode shadows that check shadowHidden, until the next ACTION_DOWN or
        // ACTION_MOVE clears the flag.
        shadowHidden = true;
        postInvalidate();
    }

    public void setPageFlipListener(PageFlipListener pageListener) {
        this.pageListener = pageListener;
    }
}
