package com.jalbebex.miriza.cloud.iot.data

/** What happened to a device, sent as the state of a device info update. */
enum class DeviceInfoUpdateType(val value: String) {
    ADDED("Added"),
    CHANGED("Changed"),
    REMOVED("Removed")
}
