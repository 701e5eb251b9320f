/*
 * Eight states a device notification can report, from update results to battery, pairing,
 * connection and charging; getEntries lists them in declaration order.
 */
package com.jalbebex.miriza.notification.model;

import notification.NotificationDeviceStateCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum NotificationDeviceState {
    UPDATE_SUCCESS,
    UPDATE_FAILED,
    UPDATE_IN_PROGRESS,
    UPDATE_AVAILABLE,
    LOW_BATTERY,
    DEVICE_UNPAIRED,
    DEVICE_DISCONNECTED,
    DEVICE_CHARGING;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * One shared NotificationDeviceStateCompanion instance, created when the enum class
     * initialises.
     */
    public static final NotificationDeviceStateCompanion Companion = new NotificationDeviceStateCompanion();

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
