/*
 * Listener for the night-mode check box: it puts the new state into the shared AppState setting,
 * then saveSetting persists the setting and flags it as changed so that BACK reports RESULT_OK.
 */
package org.intellij.newnovel.controller;

import android.widget.CompoundButton;

import com.ali.fixHelper;

import org.intellij.newnovel.util.AppState;

class SettingActivity$4
        implements CompoundButton.OnCheckedChangeListener {
    SettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5159, 5160});
    }

    SettingActivity$4(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppState.setting.nightMode = isChecked;
        activity.saveSetting();
    }
}
