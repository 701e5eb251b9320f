/*
 * Names sixteen kinds of device status, from battery and wearing state to call status and set id,
 * as plain constants without attached data.
 */
package com.jalbebex.miriza.devicestatusprovider.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeviceStatusType {
    BATTERY,
    WEARING_STATE,
    OTADFUREADY,
    WEARING_SENSOR_MODE,
    MUTE_STATUS,
    COMPONENTS_BATTERY,
    COMPONENTS_BATTERY_HEADSET,
    COMPONENTS_CONNECTION,
    DEVICE_NAME,
    PORT_CONNECTION,
    PORT_DISCONNECTION,
    DEVICE_ENCRYPTION,
    ANC_TRANSPARENCY,
    CCL_MODE,
    CALL_STATUS,
    SET_ID;

    /**
     * Built once from values() when the class loads, so getEntries hands back the same shared list
     * on every call.
     */
    private static final EnumEntries<DeviceStatusType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DeviceStatusType> getEntries() {
        return $ENTRIES;
    }
}
