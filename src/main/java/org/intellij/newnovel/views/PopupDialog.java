/*
 * A dialog without a title bar, for callers to fill with their own content.
 */
package org.intellij.newnovel.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * 无标题的弹出对话框，内容由调用者设置。
 */
public class PopupDialog extends Dialog {
	public PopupDialog(Context context) {
		super(context);
		// Has to run before any content is set; requestWindowFeature fails once the window's
		// content exists.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}
}
