package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.settings.SettingExecutorCallback;
import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.miriza.storage.AndroidWearPreferences;
import com.jalbebex.pdp.protocol.IncomingMessage;

/**
 * Keeps the Android Wear extension switch in local preferences rather than on the device. Any
 * incoming message reads as activeValue when the stored flag is set and inactiveValue otherwise. A
 * successful command stores the target flag before the row is reported as changed.
 */
public class AndroidWearController extends SingleValueSettingController {
    @Override
    protected int getValueFromMessage(IncomingMessage message) {

        boolean extensionEnabled = AndroidWearPreferences.isWearExtensionEnabled(ApplicationObject.getAppInstance().getApplicationContext());
        return extensionEnabled ? activeValue : inactiveValue;
    }

    @Override
    protected void onCommandExecutionSuccess(SettingsRow row, SettingExecutorCallback callback, Boolean target) {
        AndroidWearPreferences.storeIsWearExtensionEnabled(ApplicationObject.getAppInstance().getApplicationContext(), target);

        callback.onSettingChangeSuccess(row);
    }
}
