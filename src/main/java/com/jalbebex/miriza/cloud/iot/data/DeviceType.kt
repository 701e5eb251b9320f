package com.jalbebex.miriza.cloud.iot.data

/** The kind of device a device info entity describes. */
enum class DeviceType(val type: String) {
    HEADSET("Headset")
}
