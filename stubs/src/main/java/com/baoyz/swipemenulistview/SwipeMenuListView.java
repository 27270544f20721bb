// Replacement for the SwipeMenuListView library (not served): a list whose rows open a menu when
// swiped. A swipe to the left opens the row's menu at its right end, a swipe to the right closes
// it; a tap on a menu item reports the row and the item to the OnMenuItemClickListener.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class SwipeMenuListView extends ListView {
    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    public interface OnMenuStateChangeListener {
        void onMenuOpen(int position);

        void onMenuClose(int position);
    }

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener itemClickListener;
    private OnMenuStateChangeListener stateListener;
    private int openPosition = INVALID_POSITION;
    private int downPosition;
    private float downX, downY;
    private RowAdapter rows;

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMenuCreator(SwipeMenuCreator creator) {
        menuCreator = creator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnMenuStateChangeListener(OnMenuStateChangeListener listener) {
        stateListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        rows = adapter == null ? null : new RowAdapter(adapter);
        super.setAdapter(rows);
    }

    /**
     * Opens at once by rebuilding the rows, without the sliding animation that the library's
     * smoothOpenMenu plays; a menu already open is closed first.
     */
    public void smoothOpenMenu(int position) {
        smoothCloseMenu();
        openPosition = position;
        rows.notifyDataSetChanged();
        if (stateListener != null) {
            stateListener.onMenuOpen(position);
        }
    }

    /**
     * Also closes at once, with no animation, and does nothing while no menu is open.
     */
    public void smoothCloseMenu() {
        int position = openPosition;
        if (position < 0) {
            return;
        }
        openPosition = INVALID_POSITION;
        rows.notifyDataSetChanged();
        if (stateListener != null) {
            stateListener.onMenuClose(position);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Unlike the library, where the row follows the finger, the menu opens or closes only when
        // the finger lifts, after a horizontal move larger than three touch slops and larger than
        // the vertical move; a swipe to the left opens the menu and any other swipe closes it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            downPosition = pointToPosition((int) downX, (int) downY);
        } else if (ev.getAction() == MotionEvent.ACTION_UP && rows != null) {
            float dx = ev.getX() - downX;
            if (Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop() * 3
                    && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                if (dx < 0 && downPosition != INVALID_POSITION) {
                    smoothOpenMenu(downPosition);
                } else {
                    smoothCloseMenu();
                }
                // a swipe is no tap on the row
                ev.setAction(MotionEvent.ACTION_CANCEL);
            }
        }
        return super.onTouchEvent(ev);
    }

    /** Shows each row of the app's adapter with its menu beside it while that menu is open. */
    class RowAdapter extends BaseAdapter {
        final ListAdapter inner;

        RowAdapter(ListAdapter inner) {
            this.inner = inner;
            inner.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            });
        }

        @Override
        public int getCount() {
            return inner.getCount();
        }

        @Override
        public Object getItem(int position) {
            return inner.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return inner.getItemId(position);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(getContext());
                row.setGravity(Gravity.CENTER_VERTICAL);
            }
            View content = inner.getView(position, row.getChildCount() > 0 ? row.getChildAt(0) : null, row);
            row.removeAllViews();
            row.addView(content, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (position == openPosition && menuCreator != null) {
                final SwipeMenu menu = new SwipeMenu(getContext());
                menuCreator.create(menu);
                for (int i = 0; i < menu.getMenuItems().size(); i++) {
                    SwipeMenuItem item = menu.getMenuItems().get(i);
                    TextView button = new TextView(getContext());
                    button.setText(item.title);
                    button.setBackground(item.background);
                    button.setGravity(Gravity.CENTER);
                    final int index = i;
                    button.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickListener == null || !itemClickListener.onMenuItemClick(position, menu, index)) {
                                smoothCloseMenu();
                            }
                        }
                    });
                    row.addView(button, new LinearLayout.LayoutParams(item.width, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
            return row;
        }
    }
}
