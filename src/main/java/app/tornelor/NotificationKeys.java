/*
 * Fixed list of five notification id key strings, ordered charging, disconnected, unpaired, low
 * battery and update.
 */
package app.tornelor;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class NotificationKeys {
    public static final List<String> notificationKeys = CollectionsKt.listOf(
            new String[]{
                    "notificationDeviceChargingId",
                    "notificationDeviceDisconnectedId",
                    "notificationDeviceUnpairedId",
                    "notificationDeviceLowBatteryId",
                    "notificationDeviceUpdateId"});
}
