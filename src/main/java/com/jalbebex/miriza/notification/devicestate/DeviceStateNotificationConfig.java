/*
 * Notification kinds tied to device state, each with a setting ID string and two flags for when it
 * may be shown. The flags are only read back through getters. UPDATE_AVAILABLE and DFU_IN_PROGRESS
 * share the same setting ID, so one setting covers both.
 */
package com.jalbebex.miriza.notification.devicestate;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum DeviceStateNotificationConfig {
    /**
     * Only DISCONNECTED and UNPAIRED set both flags to true, while CHARGING and LOW_BATTERY set
     * both to false.
     */
    UPDATE_AVAILABLE("notificationDeviceUpdateId", true, false),
    DFU_IN_PROGRESS("notificationDeviceUpdateId", false, true),
    CHARGING("notificationDeviceChargingId", false, false),
    LOW_BATTERY("notificationDeviceLowBatteryId", false, false),
    DISCONNECTED("notificationDeviceDisconnectedId", true, true),
    UNPAIRED("notificationDeviceUnpairedId", true, true);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String settingId;
    private final boolean canShowInBackgroundOnly;
    private final boolean canShowDuringDfu;

    DeviceStateNotificationConfig(String settingId, boolean canShowInBackgroundOnly, boolean canShowDuringDfu) {
        this.settingId = settingId;
        this.canShowInBackgroundOnly = canShowInBackgroundOnly;
        this.canShowDuringDfu = canShowDuringDfu;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getSettingId() {

        return this.settingId;
    }

    public final boolean getCanShowInBackgroundOnly() {

        return this.canShowInBackgroundOnly;
    }

    public final boolean getCanShowDuringDfu() {

        return this.canShowDuringDfu;
    }
}
