/*
 * Extends the next-fragment contract with two hooks: one builds a map from SettingsConstants to
 * SettingsConstants, and one prepares a row's child settings.
 */
package com.jalbebex.miriza.settings.controllers.states;

import com.jalbebex.miriza.settings.SettingsConstants;
import com.jalbebex.miriza.settings.implementations.SettingsRow;

import java.util.HashMap;

public interface NextSettingScreenFragmentState extends NextFragmentState {
    HashMap<SettingsConstants, SettingsConstants> prepareSettingsDependantMap();


    void prepareChildSettingsForRow(SettingsRow settingsRow);
}
