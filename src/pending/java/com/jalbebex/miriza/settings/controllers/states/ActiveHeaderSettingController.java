package com.jalbebex.miriza.settings.controllers.states;

import com.jalbebex.miriza.settings.controllers.view.ItemSelectedCallback;
import com.jalbebex.miriza.settings.implementations.SettingsRow;

/**
 * Interface indicates that setting controller is also active header. It means that is affects display of other settings
 */
public interface ActiveHeaderSettingController {

    /**
     * Called when the header toggle changes. isChecked is the toggle's new state.
     */
    void activateSettings(boolean isChecked, SettingsRow settingsRow, ItemSelectedCallback callback);
}
