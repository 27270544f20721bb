/*
 * Listener for the sound check box: it stores the new state in the shared AppState setting, then
 * saveSetting persists it and marks the settings as changed for the BACK result.
 */
package org.intellij.newnovel.controller;

import android.widget.CompoundButton;

import com.ali.fixHelper;

import org.intellij.newnovel.util.AppState;

class SettingActivity$2
        implements CompoundButton.OnCheckedChangeListener {
    SettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5461, 5462});
    }

    SettingActivity$2(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppState.setting.sound = isChecked;
        activity.saveSetting();
    }
}
