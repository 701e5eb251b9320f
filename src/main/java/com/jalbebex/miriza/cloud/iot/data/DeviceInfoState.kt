package com.jalbebex.miriza.cloud.iot.data

/**
 * Data format of the device info state message interface.
 */
data class DeviceInfoState(
    val name: String = "LENS_APP",
    val appName: String = "OZ_APP",
    val type: String = "telemetry",
    val payload: DeviceStatePayload
) : CloudMessage()
