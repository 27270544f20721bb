/*
 * An EditText that shows a clear icon at its right edge while it is focused and holds text.
 * Tapping the icon clears the field, and the view reports length changes. It listens to its own
 * focus and text events. beforeTextChanged keeps the old text, onTextChanged and onFocusChange
 * recompute the icon, and afterTextChanged passes the old and new lengths to the callback. The
 * icon appears only when clearing is enabled, the view has focus and the length is above zero.
 */
package org.dorlerio.android.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.ali.fixHelper;

import org.intellij.newnovel.R;

public class ExpandEditText extends EditText implements TextWatcher,
		View.OnFocusChangeListener {
	  // method bodies are supplied by the hotfix framework
	  static{ fixHelper.fixfunc(new int[]{7129,7130,7131,7132,7133,7134,7135,7136,7137,7138,7139,7140,7141,7142,7143});}
	/**
	 * The right compound drawable from the layout, or the default clear drawable when the layout
	 * has none.
	 */
	private Drawable   clearIcon;
	/**
	 * Records whether the icon is currently set, so onTouchEvent reacts to taps on the right
	 * padding only while the icon is shown.
	 */
	private boolean    clearIconVisible;
	private ClearCallback clearCallback;
	private boolean    clearableEnabled, focused;
	 private int maxCharCount;
	  /**
	   * The text before the current edit, captured in beforeTextChanged so afterTextChanged can
	   * report the old length.
	   */
	  private String text;
   //textchange 获取text
	   private TextChangeCallback textChangeCallback;
	  
	public ExpandEditText(Context context) {
		super(context);
	}

	public ExpandEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}

	public ExpandEditText(Context context, AttributeSet attrs, int style) {
		super(context, attrs, style);
		initView(context, attrs);
	}
	
	private void initView(Context context, AttributeSet attrs) {
		// Index 2 is the right drawable in the left, top, right, bottom array.
		clearIcon = getCompoundDrawables()[2];
		if (clearIcon == null) {
			clearIcon = context.getResources().getDrawable(R.drawable.ic_clear);
		}
		// setCompoundDrawables needs explicit bounds, and the intrinsic size keeps the icon at its
		// natural size.
		clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
		clearableEnabled = true;
		// Starts hidden; focus and text events show it later.
		setClearIconVisible(false);
		setOnFocusChangeListener(this);
		addTextChangedListener(this);
	}
	
	/**
	 * Only the right slot changes; the other three drawables are passed back unchanged.
	 */
	private void setClearIconVisible(boolean visible) {
		clearIconVisible = visible && clearableEnabled;
		Drawable[] d = getCompoundDrawables();
		setCompoundDrawables(d[0], d[1], clearIconVisible ? clearIcon : null, d[3]);
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		focused = hasFocus;
		// Uses length(), the current text, because a focus change brings no text event.
		setClearIconVisible(hasFocus && length() > 0);
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		if (textChangeCallback != null) {
			textChangeCallback.onTextChange(text.length(), s.length());
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		text = s.toString();
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before,
			int count) {
		// focused comes from onFocusChange, so text set while the view is unfocused, for example
		// through setText, leaves the icon hidden.
		setClearIconVisible(focused && s.length() > 0);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The hit test asks whether x is at or beyond the width minus the total right padding,
		// which includes the drawable. For example, with width 400 and right padding 60, any x of
		// 340 or more is a hit. Only ACTION_UP is tested; down and move events go to the default
		// handling.
		if (clearIconVisible && event.getAction() == MotionEvent.ACTION_UP
				&& event.getX() >= getWidth() - getTotalPaddingRight()) {
			// The callback can take over clearing by returning true. With no callback, or a false
			// return, the text is cleared here.
			if (clearCallback == null || !clearCallback.onClear(this)) {
				setText("");
			}
			// Consuming the release stops the tap from also being handled as a normal touch.
			return true;
		}
		return super.onTouchEvent(event);
	}
	
	
	public void setTextString(String text) {
		setText(text);
		// Places the cursor after the new text.
		setSelection(length());
	}
	
	public interface  TextChangeCallback{
		void onTextChange(int lenBefore,int lenAfter);
	}
	
	
    public interface ClearCallback{
		/**
		 * Returns true when the clear was handled and the text must be kept.
		 */
		public boolean onClear(ExpandEditText focusEditText);
	}
    
	public void setTextChangeCallBack(TextChangeCallback callback) {
		textChangeCallback = callback;
	}
	
	public void setClearCallBack(ClearCallback clearCallback) {
		this.clearCallback = clearCallback;
	}
	
	public void setMaxCharCount(int maxCount) {
		maxCharCount = maxCount;
		// Replaces any earlier filters, for example those set in XML, with a single length limit.
		setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCount)});
	}
   public void setClearableEnable(boolean enabled) {
       clearableEnabled = enabled;
       // Recomputes at once, so disabling clearing also hides an icon that is already shown.
       setClearIconVisible(focused && length() > 0);
   }
}
