/*
 * Holds, in final package-visible fields, one settings upload: the device id, the setting names
 * mapped to values, and whether the pack is a full list or a partial change.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.settingsupdate;

import java.util.HashMap;

public final class SettingsData {
    final String deviceId;
    final HashMap<String, String> settingsPack;
    final boolean isFullList;

    public SettingsData(String deviceId, HashMap<String, String> settingsPack, boolean isFullList) {
        this.deviceId = deviceId;
        this.settingsPack = settingsPack;
        this.isFullList = isFullList;
    }
}
