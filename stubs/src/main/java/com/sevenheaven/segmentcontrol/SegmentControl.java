// Replacement for the SegmentControl library (not served): a row of segments, one of them chosen.
package com.sevenheaven.segmentcontrol;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The segments' texts come from the layout's android:entries (a string array). */
public class SegmentControl extends LinearLayout implements View.OnClickListener {
    public interface OnSegmentControlClickListener {
        void onSegmentControlClick(int index);
    }

    static final int CHOSEN = 0xFF3F7FBF;
    static final int OTHER = 0xFF555555;
    private OnSegmentControlClickListener listener;

    public SegmentControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        int entriesId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "entries", 0);
        for (CharSequence text : entriesId == 0 ? new CharSequence[0] : getResources().getTextArray(entriesId)) {
            TextView segment = new TextView(context);
            segment.setText(text);
            segment.setGravity(Gravity.CENTER);
            segment.setPadding(0, 12, 0, 12);
            segment.setTextColor(Color.WHITE);
            segment.setBackgroundColor(OTHER);
            segment.setOnClickListener(this);
            LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            lp.setMargins(1, 1, 1, 1);
            addView(segment, lp);
        }
    }

    public void setOnSegmentControlClickListener(OnSegmentControlClickListener listener) {
        this.listener = listener;
    }

    /** Shows segment index as the chosen one (-1: none). */
    public void setSelectedIndex(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
            getChildAt(i).setBackgroundColor(i == index ? CHOSEN : OTHER);
        }
    }

    @Override
    public void onClick(View segment) {
        int index = indexOfChild(segment);
        setSelectedIndex(index);
        if (listener != null) {
            listener.onSegmentControlClick(index);
        }
    }
}
