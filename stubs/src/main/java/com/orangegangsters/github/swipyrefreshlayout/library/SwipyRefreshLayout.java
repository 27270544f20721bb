// Replacement for the SwipyRefreshLayout library (not served): a layout that reports a pull at
// its top or bottom edge. A drag down while its content cannot scroll up is a pull at the top, a
// drag up while it cannot scroll down one at the bottom; a bar shows at that edge while refreshing.
package com.orangegangsters.github.swipyrefreshlayout.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class SwipyRefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh(SwipyRefreshLayoutDirection direction);
    }

    private OnRefreshListener listener;
    private ProgressBar bar;
    private float downY;
    private SwipyRefreshLayoutDirection pulled;

    public SwipyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return bar != null && bar.getVisibility() == VISIBLE;
    }

    public void setRefreshing(boolean refreshing) {
        if (bar == null) {
            bar = new ProgressBar(getContext());
            addView(bar, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ((LayoutParams) bar.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL
                | (pulled == SwipyRefreshLayoutDirection.BOTTOM ? Gravity.BOTTOM : Gravity.TOP);
        bar.setVisibility(refreshing ? VISIBLE : GONE);
        bar.requestLayout();
    }

    /** True when the finger moved past the touch slop towards an edge the content cannot scroll to. */
    private boolean pulling(MotionEvent ev) {
        float dy = ev.getY() - downY;
        return !isRefreshing() && Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && !getChildAt(0).canScrollVertically(dy > 0 ? -1 : 1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        return ev.getAction() == MotionEvent.ACTION_MOVE && pulling(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP && listener != null && pulling(ev)) {
            pulled = ev.getY() > downY ? SwipyRefreshLayoutDirection.TOP : SwipyRefreshLayoutDirection.BOTTOM;
            setRefreshing(true);
            listener.onRefresh(pulled);
        }
        return true;
    }
}
