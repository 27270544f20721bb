/*
 * A FrameLayout whose three constructors only forward to the superclass. Its measuring and
 * window-attach steps are native and final, and the class itself is final, so subclasses cannot
 * change them.
 */
package com.qq.e.ads.nativ;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ali.fixHelper;

/**
 * <br/>原生视频广告素材的容器类，开发者接入广点通原生广告视频广告时，需要在广告展示的容器中定义。
 * <br/>它可以是Activity布局中的组件，也可以是用于可复用的视图单元的组件。主要负责原生视频广告素材的播放和展示。<br/>
 */

public final class MediaView extends FrameLayout {
    
    @Override
    protected native final void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

    @Override
    @SuppressLint("NewApi")
    protected final native void onAttachedToWindow() ;

    /**
     * Code-only constructor; the two-argument form below is the one Android layout inflation calls
     * for views declared in XML.
     */
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
	static {
		fixHelper.fixfunc(new int[]{3592, 3593, 3594, 3595, 3596});
	}
}
