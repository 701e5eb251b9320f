package app.tornelor;

import java.util.List;

import app.support3.i_2;

public abstract class NotificationKeys {
    /**
     * Fixed list of the five notification id keys, kept in this order.
     */
    public static final List notificationKeys = i_2.z(
            new String[]{
                    "notificationDeviceChargingId",
                    "notificationDeviceDisconnectedId",
                    "notificationDeviceUnpairedId",
                    "notificationDeviceLowBatteryId",
                    "notificationDeviceUpdateId"});
}
