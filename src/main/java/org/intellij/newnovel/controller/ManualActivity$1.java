/*
 * Click listener for the help screen's title back button; it sends a synthetic BACK key-down, so
 * the web view steps back through its history before the screen itself handles BACK.
 */
package org.intellij.newnovel.controller;

import android.view.KeyEvent;
import android.view.View;

import com.ali.fixHelper;

class ManualActivity$1 implements View.OnClickListener
{
  ManualActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{6509, 6510});
  }

  ManualActivity$1(ManualActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
  }
}
