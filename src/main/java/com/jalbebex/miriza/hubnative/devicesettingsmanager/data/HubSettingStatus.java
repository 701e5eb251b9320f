/*
 * Enumerates the results of a device setting operation: success, a missing device or setting, an
 * invalid value, read or write failures, a read-back mismatch, a restart, or Unknown.
 */
package com.jalbebex.miriza.hubnative.devicesettingsmanager.data;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum HubSettingStatus {
    OK,
    NoDevice,
    DeviceSettingNotFound,
    DeviceSettingValueInvalid,
    WriteError,
    ReadError,
    WriteReadUnmatched,
    RestartDevice,
    Unknown;

    private static final EnumEntries<HubSettingStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<HubSettingStatus> getEntries() {
        return $ENTRIES;
    }
}
