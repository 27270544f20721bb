/*
 * A horizontal bar that fills from the left: onDraw paints the whole view in bgColor, then a
 * rectangle progress times the width wide in progressColor on top. Each setter calls invalidate,
 * so a change is redrawn on the next frame.
 */
package org.intellij.newnovel.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ali.fixHelper;

public class ReadingProgressView extends View{
	
	private int bgColor;
	private int progressColor;
	/**
	 * A fraction of the width, drawn as given with no clamping; for example 0.25 on a 400-px view
	 * fills 100 px.
	 */
	private float progress;
	
	private Paint paint;
	
	RectF bgRect, progressRect;

	static {
		fixHelper.fixfunc(new int[]{7795, 7796, 7797, 7798, 7799, 7800, 7801, 7802, 7803});
	}
	
	public ReadingProgressView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		this.bgColor = 0xffDADADA;
		this.progressColor = 0xff99CCCC;
		this.progress = 0;
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		
	}
	

	public ReadingProgressView(Context context, AttributeSet attrs) {

		// Delegates with defStyle 0, so both constructors set the same colors, zero progress and
		// paint.
		this(context, attrs, 0);
	}

	public int getBgColor() {
		return bgColor;
	}

	public float getProgress() {
		return progress;
	}

	public int getProgressColor() {
		return progressColor;
	}


	@Override
	protected void onDraw(Canvas canvas) {
		// Both rects are rebuilt on every draw from the current size, so a resize needs no extra
		// handling.
		bgRect = new RectF(0, 0, getWidth(), getHeight());
		progressRect = new RectF(0, 0, getWidth() * progress, getHeight());
		paint.setColor(bgColor);
		canvas.drawRect(bgRect, paint);
		paint.setColor(progressColor);
		canvas.drawRect(progressRect, paint);
	}

	public void setBgColor(int bgColor) {
		this.bgColor = bgColor;
		invalidate();
	}


	public void setProgress(float progress) {
		this.progress = progress;
		invalidate();
	}

	public void setProgressColor(int progressColor) {
		this.progressColor = progressColor;
		invalidate();
	}

}
