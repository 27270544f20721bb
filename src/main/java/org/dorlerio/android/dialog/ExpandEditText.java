package org.dorlerio.android.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.ali.fixHelper;

/**
 * An EditText that watches its own text and focus. It carries a clear icon, a clear callback and a
 * character cap.
 */
public class ExpandEditText extends EditText implements TextWatcher,
		View.OnFocusChangeListener {
	  // method bodies are supplied by the hotfix framework
	  static{ fixHelper.fixfunc(new int[]{7129,7130,7131,7132,7133,7134,7135,7136,7137,7138,7139,7140,7141,7142,7143});}
	private Drawable   clearIcon;
	private boolean    clearIconVisible;
	private ClearCallback clearCallback;
	private boolean    clearableEnabled, focused;
	 private int maxCharCount;
	  private String text;
   //textchange 获取text
	   private TextChangeCallback textChangeCallback;
	  
	/**
	 * This constructor does not call initView. A view created in code this way skips the setup
	 * that the attribute-based constructors run.
	 */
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
	
	private native void initView(Context context, AttributeSet attrs);
	
	private native void setClearIconVisible(boolean visible);
	
	@Override
	public native void onFocusChange(View v, boolean hasFocus);
	
	@Override
	public native void afterTextChanged(Editable s);

	@Override
	public native void beforeTextChanged(CharSequence s, int start, int count,
			int after);
	
	@Override
	public native void onTextChanged(CharSequence s, int start, int before,
			int count);

	@Override
	public native boolean onTouchEvent(MotionEvent event) ;
	
	
	public native void setTextString(String text);
	
	/**
	 * Receives two lengths, one before the change and one after it.
	 */
	public interface  TextChangeCallback{
		void onTextChange(int lenBefore,int lenAfter);
	}
	
	
    /**
     * The field that triggered the clear is passed in, so one callback can serve several editors.
     */
    public interface ClearCallback{
		public boolean onClear(ExpandEditText focusEditText);
	}
    
	public native void setTextChangeCallBack(TextChangeCallback callback);
	
	public native void setClearCallBack(ClearCallback clearCallback);
	
	public native  void setMaxCharCount(int maxCount);
   public native void setClearableEnable(boolean enabled);
}
