/*
 * Lets settings code report whether an operation succeeded, and ask the screen to reload or
 * refresh its list adapter.
 */
package com.jalbebex.miriza.settings.brcommands;

import com.jalbebex.miriza.ui.adapters.SettingsScreenListAdapter;

public interface ISettingsCallback {
    void settingsCalback(boolean success);
    void reloadSettings(SettingsScreenListAdapter settingsScreenListAdapter);
    void refreshSettings(SettingsScreenListAdapter settingsScreenListAdapter);
}
