/*
 * Five support states for a device: pre-release; released with no minimum app version available;
 * released with the app needing an update; released with the app supporting it; or UNKNOWN.
 */
package com.jalbebex.miriza.ui.screens.home.support;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum DeviceSupportState {
    DEVICE_PRE_RELEASE,
    DEVICE_RELEASED_NO_MIN_APP_VERSION_AVAILABLE,
    DEVICE_RELEASED_APP_NEEDS_UPDATE,
    DEVICE_RELEASED_APP_SUPPORTING,
    UNKNOWN;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(DeviceSupportState.values());
}
