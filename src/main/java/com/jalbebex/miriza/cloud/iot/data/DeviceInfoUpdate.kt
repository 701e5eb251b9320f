package com.jalbebex.miriza.cloud.iot.data

/**
 * Data format of the device info state update message interface.
 */
data class DeviceInfoUpdate(
    val name: String = "LENS_APP",
    val appName: String = "OZ_APP",
    val type: String = "telemetry",
    val payload: DeviceUpdatePayload
) : CloudMessage()
